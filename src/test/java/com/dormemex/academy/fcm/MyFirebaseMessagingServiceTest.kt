/*
 * Delivers data messages to the messaging service the way the platform does, then reads back the
 * notification it posted and the intent behind that notification. Each push builds the service
 * with Robolectric, calls handleIntent with a RECEIVE intent whose extras are the data keys, and
 * inspects notification id 0 through the notification manager's shadow. The first test checks
 * which activity, navigation destination and arguments each message type leads to. The second
 * switches the language in the shared repository between two identical deliveries and checks which
 * entry of the localized title and body lists is shown.
 */
package com.dormemex.academy.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.dormemex.academy.R
import com.dormemex.academy.TestHost
import com.dormemex.cartfeature.CartActivity
import com.dormemex.chatfeature.ChatActivity
import com.dormemex.home.HomeActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J80: a push handed to the messaging service as the platform hands it posts a notification that opens its screen. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * A getter, so each use reads the application Robolectric set up for the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Delivers the data message the way FCM's receiver does: a RECEIVE intent carrying the data keys as extras. */
    private fun push(vararg data: Pair<String, String>): Intent {
        // A fresh service for every push; create() runs its onCreate before the message is handed
        // over.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(*data)))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id 0 is read after every push, so these checks rely on each push replacing the
        // notification under that id; the title check below ties what is read to this push.
        val notification = shadowOf(manager).getNotification(0)
        // With no "title" pair, toMap() gives null, and the shown title must then be null too.
        assertEquals(data.toMap()["title"], shadowOf(notification).contentTitle?.toString())
        // The shadow of the pending intent records the intents it would start; last() takes the
        // final one when it carries a back stack of several.
        return shadowOf(notification.contentIntent).savedIntents.last()
    }

    /**
     * The deep-link id array runs from the graph's start to the target, so its last entry is the
     * screen that opens; the extras bundle holds that screen's arguments.
     */
    private fun destination(intent: Intent) = intent.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!.last()
    private fun args(intent: Intent) = intent.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!

    @Test
    fun eachTypeOpensItsScreenWithItsId() {
        val chat = push("title" to "New message", "body" to "Hi", "type" to "message", "notifiableId" to "7")
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals(R.id.chatFragment, destination(chat))
        assertEquals(7, args(chat).getInt("room"))
        assertTrue(args(chat).getBoolean("fromNotif"))

        val order = push("title" to "Order shipped", "body" to "On its way", "type" to "order", "notifiableId" to "12")
        assertEquals(CartActivity::class.java.name, order.component?.className)
        assertEquals(R.id.orderDetailsFragment, destination(order))
        // The order argument is a JSON string, and only its id is checked: notifiableId "12" must
        // come back as id 12.
        assertEquals(12, JsonParser.parseString(args(order).getString("order")).asJsonObject["id"].asInt)
        assertTrue(args(order).getBoolean("fromNotif"))

        // A wallet push carries no notifiableId, so only the activity and the destination are
        // checked.
        val wallet = push("title" to "Wallet charged", "body" to "+50", "type" to "wallet")
        assertEquals(HomeActivity::class.java.name, wallet.component?.className)
        assertEquals(R.id.WalletFragment, destination(wallet))

        // Any other type opens the order its id names.
        val other = push("title" to "Withdrawal done", "body" to "Sent", "type" to "withdrawalRequest", "notifiableId" to "3")
        assertEquals(CartActivity::class.java.name, other.component?.className)
        assertEquals(3, JsonParser.parseString(args(other).getString("order")).asJsonObject["id"].asInt)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // By now the pushes must have created the notification channel with id "10000".
        assertTrue(manager.getNotificationChannel("10000") != null)
    }

    @Test
    fun localizedTitlesFollowTheAppLanguage() {
        val title = """[{"text":"Order shipped"},{"text":"تم شحن الطلب"}]"""
        val body = """[{"text":"On its way"},{"text":"في الطريق"}]"""
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Pushes the same two-language message each time and returns the posted title and text, so
        // only the language setting differs between the two calls.
        fun shown(): Pair<String?, String?> {
            service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtras(bundleOf("title" to title, "body" to body, "type" to "order", "notifiableId" to "12")))
            val n = shadowOf(shadowOf(manager).getNotification(0))
            return n.contentTitle?.toString() to n.contentText?.toString()
        }
        // Entry 0 of each list must be shown under "en", and entry 1 under "ar".
        TestHost.repository.setLang("en")
        assertEquals("Order shipped" to "On its way", shown())
        TestHost.repository.setLang("ar")
        assertEquals("تم شحن الطلب" to "في الطريق", shown())
    }
}
