/*
 * Shared helpers that Robolectric tests use to drive the app against a local BackendStandIn
 * server. startBackend must run before the App is created, because it sets the system properties
 * the app reads for its URLs; server and api then reach that same instance. openLogin and login
 * walk through the real screens by clicking views and running the main looper with idle and
 * idleUntil. These interleave looper steps with short sleeps so that real network replies can
 * arrive. texts and screenshot report what is on screen.
 */
package com.dormemex.academy

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.dormemex.authfeature.AuthActivity
import com.dormemex.authfeature.R
import org.robolectric.Robolectric
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.data.repository.base.BaseRepository
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.EntryPoints
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import java.io.File
import java.time.Duration

/**
 * The host's part for the start example and the tests: the backend stand-in on 127.0.0.1, the app
 * pointed at it by its URL settings, the main looper run on, and a look at the screen.
 */
object TestHost {
    /**
     * One server at a time: startBackend stops the previous one, so each test class starts from a
     * fresh server.
     */
    private var backend: BackendStandIn? = null

    /**
     * Starts a fresh backend stand-in (seed state) for a test class and points the app's REST and socket
     * URLs at it. Call it in @BeforeClass: the app reads the URL when the App is created.
     */
    fun startBackend(): BackendStandIn {
        backend?.stop()
        return BackendStandIn.start().also {
            backend = it
            System.setProperty("backend.url", it.baseUrl())
            System.setProperty("socket.url", it.socketUrl())
        }
    }

    /** The stand-in the current test class runs against. */
    val server: BackendStandIn get() = backend ?: error("startBackend() first")

    /** The app's stored session (user, token, language), as its screens read it. */
    val repository: BaseRepository
        get() = EntryPoints.get(RuntimeEnvironment.getApplication(), BaseActivity.BaseActivityEntryPoint::class.java)
            .getBaseRepository()

    /**
     * Calls the backend stand-in as the logged-in user, if any (to set up a case or read what it stored),
     * with [form] as the body; gives the answer's `data`.
     */
    fun api(method: String, path: String, form: Map<String, String>? = null): JsonObject {
        // The token comes from the app's stored session, so calls made after login act as that
        // user; with no token, the Authorization header is left out.
        val token = repository.getToken()
        // A form map becomes a form-encoded body. Without one, GET sends no body and any other
        // method sends an empty one, because OkHttp requires a body for methods such as POST.
        val body = form?.let { f -> FormBody.Builder().apply { f.forEach { (k, v) -> add(k, v) } }.build() }
            ?: if (method == "GET") null else "".toRequestBody()
        val request = Request.Builder().url(server.baseUrl() + path).method(method, body)
            .header("Accept", "application/json").apply { if (!token.isNullOrBlank()) header("Authorization", "Bearer $token") }.build()
        OkHttpClient().newCall(request).execute().use {
            // The body is read before the status check so that a failure message can include it.
            val text = it.body!!.string()
            check(it.isSuccessful) { "$method $path: ${it.code} $text" }
            // Returns only the data object of the JSON reply, not the envelope around it.
            return JsonParser.parseString(text).asJsonObject.getAsJsonObject("data")
        }
    }

    /** The app's start up to its login form: the splash, then the intro's Login. */
    fun openLogin(): AuthActivity {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // 3.5 s of looper time lets the splash finish before the intro's login button is clicked.
        idle(3_500)
        activity.findViewById<View>(R.id.loginBtn).performClick()
        // The login form is recognised by etPhone appearing; on timeout, the check fails and
        // reports the texts on screen.
        check(idleUntil { activity.findViewById<View>(R.id.etPhone) != null }) { "no login form: ${texts(activity)}" }
        return activity
    }

    /**
     * Logs in through the app's own login screen (the splash, the intro, then the login form), so
     * the session is stored as the app stores it. Gives the intent the login started (HomeActivity
     * for a verified user).
     */
    fun login(email: String = "user@example.com", password: String = "Passw0rd!"): Intent {
        val activity = openLogin()
        activity.findViewById<EditText>(R.id.etPhone).setText(email)
        activity.findViewById<EditText>(R.id.etPass).setText(password)
        activity.findViewById<View>(R.id.loginBtn).performClick()
        var started: Intent? = null
        // Runs the looper until the activity starts another one. nextStartedActivity removes each
        // intent it returns, so the intent is kept in started at once.
        idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        return started ?: error("login did not finish: ${texts(activity)}")
    }

    /** Runs the main looper for [millis] of clock time, letting real network calls finish meanwhile. */
    fun idle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        // Each step advances the looper clock by 100 ms and sleeps 20 ms of real time. For
        // example, 3_500 gives 35 steps and about 0.7 s of real waiting; a value that is not a
        // multiple of 100 is rounded up to a whole step.
        var left = millis
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            left -= 100
        }
        // A final idle runs the tasks already due, so nothing posted during the last step is left
        // waiting.
        looper.idle()
    }

    /** Runs the main looper until [done] holds, for at most [timeoutMillis]. */
    fun idleUntil(timeoutMillis: Long = 30_000, done: () -> Boolean): Boolean {
        // Unlike idle, the limit here is real clock time, and done is tested once more after the
        // deadline so that a late success still counts.
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Every text that shows on the activity's screen, in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        // isShown is false if the view or any ancestor is not visible, so hidden branches are
        // skipped as a whole.
        !view.isShown -> emptyList()
        // Blank texts are dropped. Each TextView, including buttons and inputs that extend it,
        // gives at most one entry.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity's window into target/<name>.png (needs the native graphics mode). */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from failing on a view that has not been laid out
        // yet, whose width or height would be 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The project.root property sets the base folder; without it, the working directory is
        // used.
        val file = File(System.getProperty("project.root", "."), "target/$name.png")
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
