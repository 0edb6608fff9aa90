/*
 * Turns incoming Firebase data messages into system notifications whose tap opens a deep-linked
 * screen. onMessageReceived picks a localized title and body, then uses the "type" key to choose
 * among chat, order, wallet and the general notifications screen. Each send method builds its
 * PendingIntent with NavDeepLinkBuilder and passes it to handleNotification, which posts on one
 * shared channel. The language comes from BaseRepository, which is fetched through a Hilt entry
 * point on each message.
 */
package com.dormemex.academy.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.dormemex.academy.R
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.data.model.order_model.Record
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.cartfeature.CartActivity
import com.dormemex.chatfeature.ChatActivity
import com.dormemex.home.HomeActivity
import com.dormemex.resources_utils.Bundle_Keys
import dagger.hilt.android.EntryPointAccessors
import org.json.JSONArray

class MyFirebaseMessagingService : FirebaseMessagingService() {


    override fun onMessageReceived(message: RemoteMessage) {
        Log.e("notification_fcm", "${message.data}")
        var title = message.data["title"]?:""
        var body =  message.data["body"]?:""
        // Localized payloads arrive as JSON arrays of objects with a "text" field; they are parsed
        // only when both title and body start with "[", and otherwise both are shown as sent.
        if(title.startsWith("[") && body.startsWith("[")){
            var jsonTitle = JSONArray(message.data["title"])
            var jsonBody = JSONArray(message.data["body"])
            // Index 0 is used for "en" and index 1 for every other language. For lang "en", a
            // title of [{"text":"Hi"},{"text":"Hola"}] shows "Hi". An array with too few entries
            // throws.
            if(getBaseRep().getLang() == "en"){
                title = jsonTitle.getJSONObject(0).getString("text")
                body = jsonBody.getJSONObject(0).getString("text")
            }else{
                title = jsonTitle.getJSONObject(1).getString("text")
                body = jsonBody.getJSONObject(1).getString("text")
            }
        }
        val typeName = message.data["type"]
        val id = message.data["notifiableId"]
        // The "message" and "order" types need notifiableId as an integer; if it is missing or not
        // numeric, the !! or toInt() throws.
        when (typeName) {
            "message" -> sendChatNotification(title,body,id!!.toInt())
            "order" -> sendOrderNotification(title,body,id!!.toInt())
            "wallet" -> sendWalletNotification(title,body)
            else -> {
                // Any other or missing type still opens order details when notifiableId parses as
                // an integer: an id of "42" opens order 42, while "abc" or no id falls back to the
                // notifications screen.
                val orderId = id?.toIntOrNull()
                if (orderId != null) sendOrderNotification(title,body,orderId)
                else sendNormalNotification(title,body)
            }
        }



    }


    private fun sendWalletNotification(title:String,body:String) {
        val pendingIntent = createPendingIntentWallet()
        handleNotification(pendingIntent,title,body)
    }

    private fun sendNormalNotification(title:String,body: String) {
        val pendingIntent = createPendingIntentNotification()
        handleNotification(pendingIntent,title,body)
    }
    private fun sendOrderNotification(title:String,body:String, id: Int) {
        val pendingIntent = createPendingIntentOrder(id)
        handleNotification(pendingIntent,title,body)
    }

    private fun sendChatNotification(title:String,body:String, id: Int) {
        val pendingIntent = createPendingIntentChat(id)
        handleNotification(pendingIntent,title,body)
    }

    private fun handleNotification(pendingIntent: PendingIntent,title:String,body: String){
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id "10000" must match the channel registered below, or the notification is
        // not shown on Android 8 and later.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "10000")
            .setSmallIcon(R.drawable.splash_logo)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering an existing channel id again does not create a duplicate, so doing this
            // on every message only re-registers the same channel.
            val channel = NotificationChannel(
                "10000",
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Because the id is always 0, each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {

    }

    private fun createPendingIntentNotification(): PendingIntent {
        return NavDeepLinkBuilder(applicationContext)
            .setComponentName(HomeActivity::class.java)
            .setGraph(R.navigation.app_nav_graph)
            .setDestination(R.id.notificationsFragment)
            .createPendingIntent()
    }
    private fun createPendingIntentOrder(orderId: Int): PendingIntent {

        return NavDeepLinkBuilder(applicationContext)
            .setComponentName(CartActivity::class.java)
            .setGraph(R.navigation.cart_nav_graph)
            .setDestination(R.id.orderDetailsFragment)
            .setArguments(
                bundleOf(
                    Bundle_Keys.ORDER to Gson().toJson(Record(orderId =orderId), Record::class.java),
                    Bundle_Keys.IS_NOTIF to true
                )
            )
            .createPendingIntent()
    }

    private fun createPendingIntentChat(chatId: Int): PendingIntent {

        return NavDeepLinkBuilder(applicationContext)
            .setComponentName(ChatActivity::class.java)
            .setGraph(R.navigation.chat_nav_graph)
            .setDestination(R.id.chatFragment)
            .setArguments(
                bundleOf(
                    Bundle_Keys.ROOM to chatId,
                    Bundle_Keys.IS_NOTIF to true
                )
            )
            .createPendingIntent()
    }

    private fun createPendingIntentWallet(): PendingIntent {
        return NavDeepLinkBuilder(applicationContext)
            .setComponentName(HomeActivity::class.java)
            .setGraph(R.navigation.app_nav_graph)
            .setDestination(R.id.WalletFragment)
            .createPendingIntent()
    }

    private fun getBaseRep(): BaseRepository {
        // The service carries no Hilt annotation, so the repository is pulled from the application
        // component through BaseActivity's entry point.
        val hilt = EntryPointAccessors.fromApplication(applicationContext, BaseActivity.BaseActivityEntryPoint::class.java)
        return hilt.getBaseRepository()
    }

}
