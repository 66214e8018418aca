/*
 * Receives Firebase push messages and token updates, and turns data payloads into system
 * notifications that open MainActivity. onMessageReceived reads the numeric messageType and routes
 * mass-mailing, consultant and slots types to handlers. Each handler fills an Intent with extras,
 * wraps it in a PendingIntent and passes it to the companion's shared builder. Mass-mailing and
 * consultant pushes are posted only after the prophylaxis flag emits false, and image
 * notifications wait for Glide. The companion holds the SettingsStore, which supplies the channel
 * id and sound path, and a static cache that onCreate restores and onDestroy saves.
 */
package org.melvorix.games.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.SparseArray
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.melvorix.games.ForegroundComponentHelper
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject
import org.melvorix.games.R
import org.melvorix.games.main.MainActivity
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.util.notification.FirebasePushInteractor as NotificationInteractor
import org.melvorix.slots.util.notification.SettingsStore
import org.melvorix.slots.util.notification.getString
import org.melvorix.slots.util.notification.putString
import org.melvorix.slots.util.notification.Hashes as SlotsNotification
import org.melvorix.slots.feature.notification.presentation.SparseArrayAdapter
import org.melvorix.ui_common.utils.CacheKeyGlideUrl as ImageUrlWrapper
import org.melvorix.slots.prophylaxis.service.ProphylaxisRepository
import org.melvorix.slots.util.notification.models.NotificationType as PushMessageType
import com.melvorix.rx.applySchedulers
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository
import com.melvorix.utils.ColorAssistant

class XbetFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var settingsPrefsRepository: SettingsPrefsRepository

    @Inject
    lateinit var prophylaxisRepository: ProphylaxisRepository

    @Inject
    lateinit var interactor: NotificationInteractor

    /**
     * Lazy because settingsPrefsRepository is injected only in onCreate, and reading it at
     * construction would hit an uninitialized lateinit. The value is read once per service
     * instance, so a later change reaches only new instances.
     */
    private val settingsPrefsLazy: Lazy<Boolean> = lazy {
        settingsPrefsRepository.isNotificationLightEnabled
    }

    /**
     * TypeToken keeps the generic SparseArray<SlotsNotification> type that Gson needs to read and
     * write the cache, and the adapter below is registered for exactly this type.
     */
    val listType: Type =
        object : TypeToken<SparseArray<SlotsNotification>>() {
        }.type

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(listType, SparseArrayAdapter(SlotsNotification::class.java))
        .create()

    override fun onCreate() {
        // Injection comes first so the lateinit repositories and interactor are set before any
        // message callback can use them.
        ForegroundComponentHelper.getComponent().injectMessagingService(this)
        super.onCreate()

        // Restores the cache that onDestroy saved; a missing key or a null parse result leaves the
        // in-memory cache as it is.
        helperLazy.value.getString("HASHES_MEMORY")?.let {
            gson.fromJson<SparseArray<SlotsNotification>>(it, listType)?.let { list ->
                notificationCache = list
            }
        }
    }

    override fun onDestroy() {
        // Serialized with the same gson and listType so that onCreate can read it back.
        helperLazy.value.putString("HASHES_MEMORY", gson.toJson(notificationCache))
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Messages without a data payload are ignored, and a missing or non-numeric
            // messageType becomes code 0 before fromCode maps it.
            remoteMessage.data.takeIf { it.isNotEmpty() }?.let { data ->
                val messageType =
                    PushMessageType.fromCode(data["messageType"]?.toIntOrNull() ?: 0)
                when (messageType) {
                    PushMessageType.MASS_MAILING -> showMassMailing(data)
                    PushMessageType.CONSULTANT -> showConsultantNotification(data)
                    PushMessageType.SLOTS_NEW,
                    PushMessageType.SLOTS_TOURNAMENT_ANNOUNCEMENT,
                    PushMessageType.SLOTS_TOURNAMENT_START,
                    PushMessageType.SLOTS_TOURNAMENT_RESULT,
                    PushMessageType.SLOTS_RULES_CHANGE,
                    PushMessageType.SLOTS_BONUSES,
                    PushMessageType.SLOTS_INACTIVE_USER,
                    PushMessageType.SLOTS_STOCKS -> showSlotsNotification(messageType, data)
                    else -> Unit
                }
            }
        } catch (exception: Exception) {
            // Any exception from a handler is recorded to Crashlytics instead of leaving
            // onMessageReceived.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // For this one base URL the new token is not sent to the interactor.
        if (ApiConfig.baseUrl == "https://app-host.example") return
        interactor.sendNewToken(token)
            .applySchedulers()
            .subscribe({ onTokenSaved(it) }, Throwable::printStackTrace)
    }

    private fun onTokenSaved(successful: Boolean) {
    }

    private fun isSettingEnabled(): Boolean {
        return settingsPrefsLazy.value
    }

    private fun showSlotsNotification(type: PushMessageType, data: Map<String, String>) {
        val picUrl = data["picUrl"].orEmpty()
        val title = data["title"].orEmpty()
        val message = data["message"].orEmpty()
        val mailingKey = data["taskId"].orEmpty()
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("SLOTS_NOTIFICATION_TYPE_KEY_EXTRA", type)
            putExtra("slots_mailing_key", mailingKey)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // Each id extra is added only when its key is present; a non-numeric value throws
        // NumberFormatException here, which the catch in onMessageReceived records.
        data["slotsGameId"]?.let { intent.putExtra("SLOTS_GAME_ID_KEY_EXTRA", it.toLong()) }
        data["slotsProviderId"]?.let { intent.putExtra("SLOTS_PROVIDER_ID_KEY_EXTRA", it.toLong()) }
        data["slotsTournamentId"]?.let { intent.putExtra("SLOTS_TOURNAMENT_ID_KEY_EXTRA", it.toLong()) }

        // The request code is the clock masked to its low 28 bits. This gives a non-negative Int
        // that differs between pushes in different milliseconds, so an earlier PendingIntent is
        // not reused for a later one.
        val pendingIntent = PendingIntent.getActivity(
            ApplicationLoader.instance,
            (System.currentTimeMillis() and 0xfffffff).toInt(),
            intent,
            0
        )
        showImageNotification(type, pendingIntent, title, message, picUrl, isSettingEnabled())
    }

    private fun showMassMailing(data: Map<String, String>) {
        val picUrl = data["picUrl"].orEmpty()
        val title = data["title"].orEmpty()
        val message = data["message"].orEmpty()
        val mailingKey = data["taskId"].orEmpty()
        sendMassMailing(PushMessageType.MASS_MAILING, picUrl, message, title, mailingKey)
    }

    private fun showConsultantNotification(data: Map<String, String>) {
        val intent1 = Intent(this, MainActivity::class.java)
            .apply {
                putExtra("SHOW_SUPPORT_CHAT", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        showIntentNotification(
            PushMessageType.CONSULTANT,
            intent1,
            data["title"].orEmpty(),
            data["message"].orEmpty(), PendingIntent.FLAG_UPDATE_CURRENT,
            isSettingEnabled()
        )
    }

    private fun sendMassMailing(
        type: PushMessageType,
        picUrl: String,
        message: String,
        title: String,
        mailingKey: String
    ) {
        // Notifications are shown only outside of prophylaxis
        Single.fromObservable(prophylaxisRepository.isPushProphylaxisEnabled().toObservable())
            .filter { !it }
            .subscribe({
                val intent = Intent(this, MainActivity::class.java)
                    .putExtra("mass_mailing_key", mailingKey)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                val pendingIntent = PendingIntent.getActivity(
                    ApplicationLoader.instance,
                    (System.currentTimeMillis() and 0xfffffff).toInt(),
                    intent,
                    0
                )
                showImageNotification(type, pendingIntent, title, message, picUrl, isSettingEnabled())
            }, Throwable::printStackTrace)
    }

    private fun showIntentNotification(
        type: PushMessageType,
        intent: Intent,
        title: String,
        message: String,
        flag: Int,
        isSettingEnabled: Boolean
    ) {
        Single.fromObservable(prophylaxisRepository.isPushProphylaxisEnabled().toObservable())
            .filter { !it }
            .subscribe({
                // The tag is the type name and the id is the message hash, so a later push with
                // the same type and text replaces the earlier notification instead of stacking.
                notificationManager?.notify(
                    type.toString(), message.hashCode(), createNotification(
                        intent,
                        title, message, flag, isSettingEnabled
                    )
                )
            }, Throwable::printStackTrace)
    }

    companion object {
        /**
         * Kept in the companion so every service instance and the static builders share one
         * SettingsStore, created on first access.
         */
        private val helperLazy: Lazy<SettingsStore> = lazy {
            SettingsStore(org.melvorix.slots.util.notification.XbetFirebaseMessagingService::class.java)
        }
        /**
         * Static, so the cache outlives a service instance within the process; across processes it
         * survives only through the save in onDestroy and the restore in onCreate.
         */
        private var notificationCache = SparseArray<SlotsNotification>()

        private fun createNotification(
            intent: Intent,
            title: String,
            message: String,
            flag: Int,
            isSettingEnabled: Boolean
        ): Notification {
            // Built with the caller's flag, which is FLAG_UPDATE_CURRENT for consultant pushes,
            // and the same 28-bit clock request code the other handlers use.
            val pendingIntent = PendingIntent.getActivity(
                ApplicationLoader.instance,
                (System.currentTimeMillis() and 0xfffffff).toInt(),
                intent,
                flag
            )
            val notification = getNotificationBuilder2(
                pendingIntent,
                title, message, isSettingEnabled
            ).build()
            notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL

            return notification
        }

        private fun getNotificationBuilder2(
            intent: PendingIntent,
            title: String?,
            message: String?,
            isSettingEnabled: Boolean
        ): NotificationCompat.Builder {
            // A null or empty title falls back to the app name, and the message fills the content
            // text, the sub text and the expanded big-text body.
            val title1 = when {
                title.isNullOrEmpty() -> ApplicationLoader.instance.resources.getString(R.string.app_name)
                else -> title
            }
            // The stored ChannelId takes precedence over the default id; createNotificationChannel
            // reads the same key, so the builder and the channel agree.
            val channelId = storage.getString("ChannelId")
                ?: "id_x_bet_channel"
            val builder = NotificationCompat.Builder(ApplicationLoader.instance, channelId)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(smallIcon)
                .setContentTitle(title1)
                .setContentText(message)
                .setSubText(message)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))

            builder.setSound(soundUri)
            // A blue light, 500 ms on and 500 ms off, is set on the builder only when the
            // preference is on; from API 26 the channel's light setting applies instead.
            if (isSettingEnabled) {
                builder.setLights(Color.BLUE, 500, 500)
            }
            val color = ColorAssistant.resolveColor(
                ApplicationLoader.instance.applicationContext,
                R.attr.primaryColor
            )
            builder.setColor(color)
            // On API 26 and above the channel must exist before posting, so it is checked, and
            // rebuilt if needed, on every builder call.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                createNotificationChannel(isSettingEnabled)
                builder.setChannelId(channelId)
            }
            return builder
        }

        private val soundUri: Uri
            get() {
                var notificationSound: String? = ""
                return try {
                    // The stored sound path takes precedence; otherwise the system default
                    // notification sound is used.
                    val uri = storage.getString("GlobalSoundPath")
                        ?: Settings.System.DEFAULT_NOTIFICATION_URI.toString()
                    notificationSound = uri
                    when {
                        uri != null && uri.startsWith("file://") -> FileProvider.getUriForFile(
                            ApplicationLoader.instance,
                            "org.melvorix.games.provider",
                            File(uri.replace("file://", ""))
                        )
                        else -> Uri.parse(uri)
                    }
                } catch (e: Exception) {
                    // If the conversion throws, for instance because the file lies outside the
                    // provider's configured paths, the raw string is parsed instead, and the
                    // system default is the last fallback.
                    try {
                        Uri.parse(notificationSound)
                    } catch (ignored: Exception) {
                        Settings.System.DEFAULT_NOTIFICATION_URI
                    }
                }
            }

        private val storage: SettingsStore
            get() = helperLazy.value

        private fun notifyNotification(
            notification: Notification,
            type: PushMessageType,
            message: String?
        ) {
            // Applies the same vibration and auto-cancel flags as createNotification, for the
            // image path. Tag and id follow the type-and-message scheme, with a null message
            // treated as empty.
            notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            notificationManager?.notify(
                type.toString(),
                (message.orEmpty()).hashCode(),
                notification
            )
        }

        @TargetApi(Build.VERSION_CODES.O)
        private fun createNotificationChannel(showLights: Boolean) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val channelId =
                    storage.getString("ChannelId") ?: "id_x_bet_channel"
                val notificationManager = notificationManager ?: return

                val notificationChannel = notificationManager.getNotificationChannel(channelId)

                // The app cannot change the sound or lights of an existing channel, so a missing
                // channel, or one whose sound or lights differ from the current settings, is
                // rebuilt.
                if (notificationChannel == null ||
                    notificationChannel.sound != soundUri ||
                    notificationChannel.shouldShowLights() != showLights
                ) {
                    // Every channel of the app is deleted, not only channelId, before the new one
                    // is created.
                    notificationManager.notificationChannels.forEach {
                        notificationManager.deleteNotificationChannel(it.id)
                    }
                    val channel = NotificationChannel(
                        channelId,
                        ApplicationLoader.instance.resources.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.apply {
                        lightColor = Color.BLUE
                        enableLights(showLights)
                        enableVibration(true)
                        setShowBadge(true)
                        val audioAttributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                        setSound(soundUri, audioAttributes)
                    }
                    notificationManager.createNotificationChannel(channel)
                }
            }
        }

        val notificationManager: NotificationManager?
            get() = ApplicationLoader.instance
                .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        /**
         * Entry point for posting an image notification. The builder is shared with the Glide
         * callbacks, which change its style only when the image loads.
         */
        fun showImageNotification(
            type: PushMessageType,
            intent: PendingIntent,
            title: String?,
            message: String?,
            imageUrl: String,
            isSettingEnabled: Boolean
        ) {
            val builder = getNotificationBuilder2(intent, title, message, isSettingEnabled)
            // An empty URL skips Glide and posts the text notification at once.
            if (imageUrl.isEmpty()) {
                val notification = builder.build()
                notifyNotification(notification, type, message)
                return
            }
            // Glide loads the bitmap asynchronously and the listener posts the notification; the
            // future from submit is not kept, so nothing waits on or cancels the load.
            Glide.with(ApplicationLoader.instance)
                .asBitmap()
                .load(ImageUrlWrapper(imageUrl))
                .listener(object : RequestListener<Bitmap> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the notification is still posted with the big-text style, and
                        // returning false lets Glide continue its normal failure handling.
                        val notification = builder.build()
                        notifyNotification(notification, type, message)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // BigPictureStyle replaces the big-text style, and bigLargeIcon(null)
                        // hides the large icon while the notification is expanded.
                        builder.setStyle(
                            NotificationCompat.BigPictureStyle()
                                .bigPicture(resource)
                                .bigLargeIcon(null as Bitmap?)
                        )
                        val notification = builder.build()
                        notifyNotification(notification, type, message)
                        // Returning true marks the result as handled, so Glide does not also pass
                        // it to the target.
                        return true
                    }
                })
                .submit()
        }

        private val smallIcon: Int
            get() = R.drawable.ic_notification_1x

    }

}
