package com.dormemex.chatfeature

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dormemex.chatfeature.chat.ChatFragment
import org.robolectric.shadows.ShadowDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric

/**
 * The other side of a conversation, as a second device would be: a user of the backend stand-in
 * who talks to its REST API with their own token. Also opens the chat screens as the app does.
 */
class ChatPeer(email: String, password: String = "Passw0rd!") {
    private val client = OkHttpClient()
    private val base = System.getProperty("backend.url")!!
    private val token = call("POST", "login", mapOf("emailOrPhone" to email, "password" to password), auth = false)
        .getAsJsonObject("authorization").get("accessToken").asString

    /** Opens (or finds) this user's conversation with [otherUserId] and gives its id. */
    fun openChat(otherUserId: Int): Int =
        call("POST", "chats", mapOf("user" to "$otherUserId", "chatType" to "conversation"))
            .getAsJsonObject("record").get("id").asInt

    fun say(chatId: Int, text: String) {
        call("POST", "chats/$chatId/messages", mapOf("type" to "text", "message" to text))
    }

    /** Uploads a small PNG and sends it as an image message. */
    fun sendImage(chatId: Int) = sendFile(chatId, "image", "photo.png", PNG, "image/png")

    /** Uploads a recording (its bytes are no real sound) and sends it as a voice note. */
    fun sendAudio(chatId: Int) = sendFile(chatId, "audio", "note.3gp", ByteArray(2048) { it.toByte() }, "audio/3gpp")

    private fun sendFile(chatId: Int, type: String, name: String, bytes: ByteArray, mime: String) {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("uploads[]", name, bytes.toRequestBody(mime.toMediaType())).build()
        val hash = call("POST", "uploads", emptyMap(), body = form).getAsJsonArray("uploads")[0].asJsonObject.get("hash").asString
        call("POST", "chats/$chatId/messages", mapOf("type" to type, "attachments[]" to hash))
    }

    /** The conversation's messages, oldest first, as this user reads them. */
    fun messages(chatId: Int): JsonArray =
        call("GET", "chats/$chatId/messages", mapOf("paginate" to "false")).getAsJsonArray("records")

    private fun call(method: String, path: String, query: Map<String, String>, auth: Boolean = true, body: RequestBody? = null): JsonObject {
        val url = (base + path).toHttpUrl().newBuilder().apply { query.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        val request = Request.Builder().url(url).method(method, if (method == "GET") null else body ?: ByteArray(0).toRequestBody())
            .apply { if (auth) header("Authorization", "Bearer $token") }.build()
        client.newCall(request).execute().use { response ->
            val body = JsonParser.parseString(response.body!!.string()).asJsonObject
            check(response.isSuccessful) { "$method $path: $body" }
            return body.getAsJsonObject("data")
        }
    }

    companion object {
        const val USER_ID = 1
        const val SARA_ID = 2

        /** A 1x1 PNG. */
        val PNG: ByteArray = java.util.Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")

        /** ChatActivity as the menu's "Messages" opens it (no room: the rooms list). */
        fun openChatActivity(): ChatActivity =
            Robolectric.buildActivity(ChatActivity::class.java, Intent()).setup().get()

        /** Taps the row at [position] of the list [listId] on [activity]. */
        fun tapRow(activity: Activity, listId: Int, position: Int = 0) {
            val list = activity.findViewById<RecyclerView>(listId)
            TestHost.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        fun currentDestination(activity: ChatActivity): Int? =
            (activity.supportFragmentManager.findFragmentById(R.id.app_nav_host) as NavHostFragment).navController.currentDestination?.id

        /** Whether any view with [id] shows on [activity]'s screen. */
        fun shown(activity: Activity, id: Int): Boolean {
            fun any(v: View): Boolean = (v.id == id && v.isShown) ||
                (v is ViewGroup && (0 until v.childCount).any { any(v.getChildAt(it)) })
            return any(activity.window.decorView)
        }

        /** Logs the user in, has Sara say [opening] in their conversation, and opens it from the rooms list. */
        fun openConversationWithSara(opening: String): Pair<ChatActivity, Int> {
            val chatId = ChatPeer("sara@example.com").run { openChat(USER_ID).also { say(it, opening) } }
            TestHost.login()
            val activity = openChatActivity()
            tapRow(activity, R.id.rvMsgs)
            TestHost.idleUntil { opening in TestHost.texts(activity) }
            return activity to chatId
        }

        fun chatFragment(activity: ChatActivity): ChatFragment =
            (activity.supportFragmentManager.findFragmentById(R.id.app_nav_host) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as ChatFragment

        /** The texts of the dialog showing last (the app's warnings and errors). */
        fun dialogTexts(): List<String> {
            val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
            fun texts(v: View): List<String> = when (v) {
                is TextView -> listOf(v.text.toString())
                is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
                else -> emptyList()
            }
            return texts(dialog.window!!.decorView)
        }
    }
}
