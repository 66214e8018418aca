/*
 * Turns Firebase Cloud Messaging data messages into system notifications that open MainActivity
 * with extras describing the push. onMessageReceived reads messageType and picks a handler:
 * mass-mailing and consultant pushes first pass a prophylaxis check, while slot pushes go straight
 * to the image-capable path. The companion object holds the shared helpers, which build the
 * NotificationCompat builder, keep the Android O channel in step with the stored sound and the
 * lights setting, and post under a type tag and a message-hash id. Dependencies are injected in
 * onCreate, which also restores the hashes array, and onDestroy saves that array again.
 */
package org.melvorix.slots.util.notification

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
import androidx.annotation.RequiresApi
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
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.common.module.ServiceModule as ServerModule
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.ui_common.utils.CacheKeyGlideUrl as GlideImageUrl
import org.melvorix.slots.prophylaxis.service.ProphylaxisRepository
import org.melvorix.slots.util.notification.models.NotificationType as PushMessageType
import com.melvorix.rx.applySchedulers
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository
import com.melvorix.utils.ColorAssistant
import org.melvorix.slots.util.notification.Hashes as PushHash

class XbetFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set by injectFirebaseMessaging in onCreate; reading any of these lateinit fields before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prophylaxisRepository: ProphylaxisRepository
    @Inject
    lateinit var settingsPrefsRepository: SettingsPrefsRepository
    @Inject
    lateinit var interactor: FirebasePushInteractor

    /**
     * Read from the lights preference on first use and then cached for this service instance, so a
     * later settings change only applies to a new instance. It decides whether notifications and
     * the channel show lights.
     */
    private val isPushEnabled: Boolean by lazy {
        settingsPrefsRepository.isNotificationLightEnabled
    }

    /**
     * The same token keys the adapter registration below and is passed to fromJson, so the custom
     * adapter handles hashes in both directions.
     */
    val sparseArrayType = object : TypeToken<SparseArray<PushHash>>() {}.type

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(sparseArrayType, SparseArrayTypeAdapter<PushHash>(PushHash::class.java))
        .create()

    /**
     * Everything here is static, so the settings store and the hashes array are shared by every
     * instance of the service in the process.
     */
    companion object NotificationHelper {
        private val helperLazy by lazy { SettingsStore(XbetFirebaseMessagingService::class.java) }
        // onCreate replaces this with the stored copy when one parses, and onDestroy writes it
        // back under the same key.
        private var hashes = SparseArray<PushHash>()

        private fun getSettingsStore(): SettingsStore {
            return helperLazy
        }

        // Returns null rather than throwing if the service is not a NotificationManager; each
        // caller uses a safe call, so posting then does nothing.
        fun getNotificationManager(): NotificationManager? {
            return ApplicationLoader.instance.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        }

        // Consultant path only: wraps intent in a PendingIntent with the caller's flags, builds a
        // text-only notification and adds vibration and auto-cancel.
        @Suppress("DEPRECATION")
        private fun createNotification(intent: Intent, title: String?, message: String, flags: Int, isPushEnabled: Boolean ): Notification {
            // The millisecond clock, masked to a non-negative Int, becomes the request code, so
            // notifications posted at different moments get separate PendingIntents instead of
            // overwriting one.
            val pendingIntent = PendingIntent.getActivity(
                ApplicationLoader.instance, (System.currentTimeMillis() and 0xfffffffL).toInt(), intent,
                flags
            )
            val notification = getNotificationBuilder3(pendingIntent, title, message, isPushEnabled).build()
            notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            return notification
        }

        // Builder shared by every path. A null or empty title falls back to the app name. The
        // channel id comes from the settings store, and sound, optional lights and the theme
        // colour are applied. On Android O and later the channel is checked, and rebuilt if
        // needed, before the builder is returned.
        private fun getNotificationBuilder3(intent: PendingIntent, title: String?, message: String?, isPushEnabled: Boolean ): NotificationCompat.Builder {
            var contentTitle = title
            if (contentTitle.isNullOrEmpty()) {
                contentTitle = ApplicationLoader.instance.resources.getString(R.string.app_name)
            }

            // createNotificationChannel reads the same key with the same default, so the builder
            // and the channel agree on the id.
            val channelId = getSettingsStore().getString("ChannelId") ?: "id_x_bet_channel"

            val builder = NotificationCompat.Builder(ApplicationLoader.instance, channelId)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(contentTitle)
                .setContentText(message)
                .setSubText(message)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            builder.setSound(getNotificationSound())

            // Blue light, 500 ms on and 500 ms off, only when the setting is on; on O and later
            // the channel's enableLights decides this instead.
            if (isPushEnabled) builder.setLights(Color.BLUE, 500, 500)

            val color = ColorAssistant.resolveColor(ApplicationLoader.instance.applicationContext, R.attr.primaryColor)
            builder.setColor(color)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(isPushEnabled)
                builder.setChannelId(channelId)
            }
            return builder
        }

        @Suppress("DEPRECATION")
        private fun getNotificationSound(): Uri? {
            // Kept outside the try so the fallback can still parse the path that was read
            var path: String? = ""
            try {
                path = getSettingsStore().getString("GlobalSoundPath") ?: Settings.System.DEFAULT_NOTIFICATION_URI.toString()

                return if (path != null && path.startsWith("file://")) {
                    FileProvider.getUriForFile(
                        ApplicationLoader.instance,
                        "org.melvorix.games.provider",
                        File(path.replace("file://", ""))
                    )
                } else {
                    Uri.parse(path)
                }
            } catch (e: Exception) {
                return try {
                    Uri.parse(path)
                } catch (e: Exception) {
                    Settings.System.DEFAULT_NOTIFICATION_URI
                }
            }
        }

        private fun getNotificationIcon(): Int {
            return R.drawable.ic_notification_1x
        }

        // Last step of the image-capable path. Vibration and auto-cancel are added here because
        // these notifications come straight from the builder, not through createNotification.
        @Suppress("DEPRECATION")
        private fun showNotificationInternal(
            notification: Notification,
            type: PushMessageType,
            message: String?
        ) {
            notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL

            // The tag is type.toString() and the id is the message's hash, with null treated as
            // empty, so a later push with the same type and text replaces the earlier
            // notification.
            getNotificationManager()?.notify(type.toString(), message.orEmpty().hashCode(), notification)
        }

        // With an empty url this posts at once. Otherwise Glide loads the picture asynchronously
        // and the listener posts the notification: text-only if the load fails, BigPictureStyle if
        // it succeeds, so one notification results either way.
        fun showNotificationWithImage(
            type: PushMessageType,
            intent: PendingIntent,
            title: String?,
            message: String?,
            url: String,
            isPushEnabled: Boolean
        ) {
            val notificationBuilder = getNotificationBuilder3(intent, title, message, isPushEnabled)

            if (url.isEmpty()) {
                val notification = notificationBuilder.build()
                showNotificationInternal(notification, type, message)
                return
            }

            // submit() starts the load without a view; the builder is captured by the listener and
            // is only finished once the load ends.
            Glide.with(ApplicationLoader.instance).asBitmap().load(GlideImageUrl(url))
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        val notification = notificationBuilder.build()
                        showNotificationInternal(notification, type, message)
                        // Returning false lets Glide go on with its own failure handling after the
                        // fallback notification is posted.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // This replaces the BigTextStyle set by the builder, and passing a null
                        // large icon hides the large icon while the notification is expanded.
                        notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource).bigLargeIcon(null as Bitmap?))
                        val notification = notificationBuilder.build()
                        showNotificationInternal(notification, type, message)
                        // Returning true marks the bitmap as handled, so the future's target is
                        // not also given it.
                        return true
                    }

                })
                .submit()
        }

        // Rebuilds the channel only when it is missing or its sound or lights differ from the
        // current settings. An app cannot change a channel's sound or lights after creating it, so
        // every channel the app has is deleted first and a new high-importance channel is created
        // under the stored id.
        @Suppress("DEPRECATION")
        @RequiresApi(Build.VERSION_CODES.O)
        private fun createNotificationChannel(isPushEnabled: Boolean) {
            val channelId = getSettingsStore().getString("ChannelId") ?: "id_x_bet_channel"
            val notificationManager = getNotificationManager()

            val channel =
                notificationManager?.getNotificationChannel(channelId)
            // Example: changing GlobalSoundPath yields a different sound Uri, so the next
            // notification triggers the rebuild.
            if (channel == null || channel.sound != getNotificationSound() || channel.shouldShowLights() != isPushEnabled) {
                val notificationChannels = notificationManager?.notificationChannels.orEmpty()
                for (i in 0 until notificationChannels.size) {
                    notificationManager?.deleteNotificationChannel(
                        notificationChannels[i].id
                    )
                }

                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel =
                    NotificationChannel(
                        channelId,
                        ApplicationLoader.instance.resources.getString(R.string.app_name),
                        importance
                    )
                notificationChannel.setLightColor(Color.BLUE)
                notificationChannel.enableLights(isPushEnabled)
                notificationChannel.enableVibration(true)
                notificationChannel.setShowBadge(true)
                notificationChannel.setSound(
                    getNotificationSound(),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                notificationManager?.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * Builds the slot push intent from the data map: the type, taskId and any game, provider or
     * tournament id become extras. Unlike the other two paths, it skips the prophylaxis check.
     */
    private fun showSlotsNotification(
        type: PushMessageType,
        data: Map<String, String>
    ) {
        val picUrl = data["picUrl"] ?: ""
        val title = data["title"] ?: ""
        val message = data["message"] ?: ""
        val taskId = data["taskId"] ?: ""
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("SLOTS_NOTIFICATION_TYPE_KEY_EXTRA", type)
        intent.putExtra("slots_mailing_key", taskId)
        // If MainActivity is already in the task, it receives the intent, and activities above it
        // are cleared instead of a new copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // Each id must be a number: "42" becomes 42L, while a non-number throws
        // NumberFormatException, which onMessageReceived records, and then no notification is
        // shown.
        data["slotsGameId"]?.let {
            intent.putExtra("SLOTS_GAME_ID_KEY_EXTRA", it.toLong())
        }
        data["slotsProviderId"]?.let {
            intent.putExtra("SLOTS_PROVIDER_ID_KEY_EXTRA", it.toLong())
        }
        data["slotsTournamentId"]?.let {
            intent.putExtra("SLOTS_TOURNAMENT_ID_KEY_EXTRA", it.toLong())
        }

        val pendingIntent = PendingIntent.getActivity(
            ApplicationLoader.instance, (System.currentTimeMillis() and 0xfffffffL).toInt(), intent, 0
        )
        showNotificationWithImage(
            type,
            pendingIntent,
            title,
            message,
            picUrl,
            isPushEnabled
        )
    }

    /**
     * Missing keys become empty strings; an empty picUrl later gives a text-only notification.
     */
    private fun showMassMailingNotification(data: Map<String, String>) {
        val picUrl = data["picUrl"] ?: ""
        val title = data["title"] ?: ""
        val message = data["message"] ?: ""
        val taskId = data["taskId"] ?: ""
        showNotification(PushMessageType.MASS_MAILING, picUrl, message, title, taskId)
    }

    /**
     * Consultant pushes open the support chat. NEW_TASK allows the start from a service context,
     * and FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take these extras.
     */
    private fun showConsultantNotification(data: Map<String, String>) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("SHOW_SUPPORT_CHAT", true)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        showConsultantAfterCheck(
            PushMessageType.CONSULTANT,
            intent,
            data["title"] ?: "",
            data["message"] ?: "",
            PendingIntent.FLAG_UPDATE_CURRENT,
            isPushEnabled
        )
    }

    /**
     * Posts only when isPushProphylaxisEnabled emits false; the filter completes empty when it
     * emits true, so nothing is shown. Errors are only printed.
     */
    private fun showNotification(
        type: PushMessageType,
        picUrl: String,
        message: String,
        title: String,
        taskId: String
    ) {
        prophylaxisRepository.isPushProphylaxisEnabled()
            .filter { enabled -> !enabled }
            .subscribe({ enabled -> showMassMailingAfterCheck(this, taskId, type, title, message, picUrl, enabled) }) {
                it.printStackTrace()
            }
    }

    /**
     * Opens MainActivity with the mailing task id, uses PendingIntent flags 0 and takes the lights
     * setting from the service.
     */
    private fun showMassMailingAfterCheck(
        service: XbetFirebaseMessagingService,
        taskId: String,
        type: PushMessageType,
        title: String,
        message: String,
        url: String,
        enabled: Boolean
    ) {
        val intent = Intent(service, MainActivity::class.java)
            .putExtra("mass_mailing_key", taskId)
        intent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent = PendingIntent.getActivity(
            ApplicationLoader.instance, (System.currentTimeMillis() and 0xfffffffL).toInt(), intent, 0
        )
        showNotificationWithImage(
            type,
            pendingIntent,
            title,
            message,
            url,
            service.isPushEnabled
        )
    }

    /**
     * Same prophylaxis gate as showNotification, then posts the consultant notification through
     * postNotification.
     */
    private fun showConsultantAfterCheck(
        type: PushMessageType,
        intent: Intent,
        title: String,
        message: String,
        flags: Int,
        isPushEnabled: Boolean
    ) {
        prophylaxisRepository.isPushProphylaxisEnabled()
            .filter { enabled -> !enabled }
            .subscribe({ enabled -> postNotification(type, message, intent, title, flags, isPushEnabled, enabled) }) {
                it.printStackTrace()
            }
    }

    /**
     * Built through createNotification with no picture and posted under the type tag and the
     * message hash, like the image path.
     */
    private fun postNotification(
        type: PushMessageType,
        message: String,
        intent: Intent,
        title: String,
        flags: Int,
        isPushEnabled: Boolean,
        enabled: Boolean
    ) {
        getNotificationManager()?.notify(
            type.toString(),
            message.hashCode(),
            createNotification(
                intent,
                title,
                message,
                flags,
                isPushEnabled
            )
        )
    }

    override fun onCreate() {
        // Injection comes first so that the lateinit fields are set before anything reads them.
        ForegroundComponentHelper.getComponent().injectFirebaseMessaging(this)
        super.onCreate()
        // The saved array is restored only if the key exists and parses to a non-null value;
        // otherwise the current array stays.
        getSettingsStore().getString("HASHES_MEMORY")?.let { savedHashes ->
            gson.fromJson<SparseArray<PushHash>?>(savedHashes, sparseArrayType)?.let { hashes = it }
        }
    }

    override fun onDestroy() {
        getSettingsStore().putString("HASHES_MEMORY", gson.toJson(hashes))
        super.onDestroy()
    }

    /**
     * Only data payloads are handled, and an empty data map is ignored. messageType is parsed as
     * an Int, a missing or non-numeric value reaches fromCode as 0, and any type without a branch
     * below is dropped.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val data = remoteMessage.data
            if (data.isNotEmpty()) {
                val type = PushMessageType.fromCode(data["messageType"].orEmpty().toIntOrNull() ?: 0)

                when (type) {
                    PushMessageType.MASS_MAILING -> {
                        showMassMailingNotification(data)
                    }
                    PushMessageType.CONSULTANT -> {
                        showConsultantNotification(data)
                    }

                    PushMessageType.SLOTS_NEW,
                    PushMessageType.SLOTS_TOURNAMENT_ANNOUNCEMENT,
                    PushMessageType.SLOTS_TOURNAMENT_START,
                    PushMessageType.SLOTS_TOURNAMENT_RESULT,
                    PushMessageType.SLOTS_RULES_CHANGE,
                    PushMessageType.SLOTS_BONUSES,
                    PushMessageType.SLOTS_INACTIVE_USER,
                    PushMessageType.SLOTS_STOCKS -> {
                        showSlotsNotification(type, data)
                    }

                    else -> return
                }

            }
        } catch (ex: java.lang.Exception) {
            // Any exception from parsing or building, such as a non-numeric id, is recorded to
            // Crashlytics instead of ending the service.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Sends a refreshed FCM token to the interactor unless the base URL equals the host compared
     * here. The result goes to onTokenRegistered, and failures are only printed.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (ServerModule.baseUrl() == "https://sandbox-host.example") return
        interactor.sendNewToken(token)
            .applySchedulers()
            .subscribe(
                { success ->
                    onTokenRegistered(success)
                },
                { throwable ->
                    throwable.printStackTrace()
                }
            )
    }

    private fun onTokenRegistered(success: Boolean) {
    }
}
