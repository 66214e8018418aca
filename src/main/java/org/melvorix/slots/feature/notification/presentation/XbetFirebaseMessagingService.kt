/*
 * Receives Firebase push messages, picks a handler from the numeric messageType field, and posts
 * system notifications that open MainActivity with extras describing the push. Slot and
 * mass-mailing pushes go through send, which may first load a picture with Glide; consultant
 * pushes go through createNotification. Mass-mailing and consultant pushes are posted only when
 * the prophylaxis repository reports no push prophylaxis. Every builder is configured by
 * getNotificationBuilder, which on Android O and later also recreates the channel when its sound
 * or light setting no longer matches. The companion holds a preferences store and an IdRegistry
 * sparse array shared by all service instances; the array is loaded in onCreate and saved in
 * onDestroy.
 */
package org.melvorix.slots.feature.notification.presentation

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
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import intents.PendingIntentFlags
import java.io.File
import javax.inject.Inject
import io.reactivex.Single
import app.notifications.IdRegistry
import app.notifications.NotificationType
import org.melvorix.games.R
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.ui_common.utils.CacheKeyGlideUrl
import app.prophylaxis.ProphylaxisStatusRepository
import app.push2.PushTokenInteractor
import app.rx.utils.applySingleSchedulers
import app.prefs.NotificationPrefs
import com.melvorix.utils.ColorAssistant

class XbetFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * These members are static, so the preferences store and hashesArray outlive any one service
     * instance and can be reached from send without a service.
     */
    companion object NotificationHelper {

        /**
         * Lazy, so ApplicationLoader.instance is first read when a notification is built or state
         * is loaded, not when the companion is initialised.
         */
        private val prefs: PrefsStore by lazy { PrefsStore(XbetFirebaseMessagingService::class.java) }
        /**
         * Replaced wholesale by onCreate when saved JSON exists, and written back as JSON by
         * onDestroy; otherwise it starts empty.
         */
        private var hashesArray: SparseArray<IdRegistry> = SparseArray()

        /**
         * Builds the common notification shape: fallback title, channel, sound, optional lights,
         * theme colour and big-text style. Callers may later swap the style or add flags before
         * building.
         */
        private fun getNotificationBuilder(
            intent: PendingIntent,
            title: String?,
            message: String?,
            isEnabled: Boolean
        ): NotificationCompat.Builder {
            // A null or empty title falls back to the app name, so the notification never shows a
            // blank heading.
            val tmpNotificationTitle = if (title.isNullOrEmpty())
                ApplicationLoader.instance.resources.getString(R.string.app_name)
            else
                title
            // The channel id can be overridden in preferences. ensureChannel repeats the same
            // lookup, so both use one id.
            val channelId = prefs.getValue("ChannelId") ?: "id_x_bet_channel"
            val builder = NotificationCompat.Builder(
                ApplicationLoader.instance,
                channelId
            )
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(getSmallIcon())
                .setContentTitle(tmpNotificationTitle)
                .setTicker(message)
                .setContentText(message)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))

            // Sound and lights set on the builder matter below Android O; from O on, the channel's
            // own settings decide them.
            builder.setSound(getSoundUri())
            if (isEnabled) {
                builder.setLights(Color.BLUE, 500, 500)
            }

            // The colour comes from the theme attribute, resolved against the application context.
            val color = ColorAssistant
                .resolveColor(ApplicationLoader.instance.applicationContext, R.attr.primaryColor)
            builder.setColor(color)

            // ensureChannel runs before the channel id is attached, because on O and later a
            // notification posted to a missing channel is not displayed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ensureChannel(isEnabled)
                builder.setChannelId(channelId)
            }

            return builder
        }

        private fun getSmallIcon(): Int {
            return R.drawable.ic_notification_1x
        }

        private fun getSoundUri(): Uri {
            var soundPath: String? = ""
            return try {
                soundPath = prefs.getValue("GlobalSoundPath") ?: Settings.System.DEFAULT_NOTIFICATION_URI.toString()

                if (soundPath != null && soundPath.startsWith("file://")) {
                    val file = File(soundPath.replace("file://", ""))
                    FileProvider.getUriForFile(
                        ApplicationLoader.instance,
                        "org.melvorix.games.provider",
                        file
                    )
                } else {
                    Uri.parse(soundPath)
                }
            } catch (e: Exception) {
                // If FileProvider throws, the raw path is parsed instead. Only if that also throws
                // is the system default used.
                try {
                    Uri.parse(soundPath)
                } catch (e: Exception) {
                    Settings.System.DEFAULT_NOTIFICATION_URI
                }
            }
        }

        /**
         * Used by the consultant path. Unlike send, it builds the PendingIntent itself from the
         * caller's flags and never loads an image.
         */
        private fun createNotification(
            intent: Intent, title: String?, message: String?,
            pendingIntentFlags: Int, isEnabled: Boolean
        ): Notification {
            // The request code is the current time masked to its low 28 bits, a non-negative int
            // from 0 to 268435455. Calls made in different milliseconds therefore get distinct
            // PendingIntents instead of reusing an earlier one.
            val intent = PendingIntent
                .getActivity(
                    ApplicationLoader.instance,
                    (System.currentTimeMillis() and 0xfffffff).toInt(), intent,
                    PendingIntentFlags.flags(pendingIntentFlags)
                )
            return getNotificationBuilder(intent, title, message, isEnabled).build().apply {
                // Vibration and auto-cancel are forced on the built notification's legacy fields,
                // in addition to the builder settings.
                defaults = defaults or Notification.DEFAULT_VIBRATE
                flags = flags or Notification.FLAG_AUTO_CANCEL
            }
        }

        /**
         * Posts immediately when there is no image. Otherwise it waits for Glide and posts from
         * its callback: with the picture on success, or as plain text on failure.
         */
        internal fun send(
            type: NotificationType, intent: PendingIntent, title: String?,
            message: String?, imageUrl: String, isLightEnabled: Boolean
        ) {
            val builder =
                getNotificationBuilder(intent, title, message, isLightEnabled)
            if (imageUrl.isEmpty()) {
                val notification = builder.build()
                showNotification(notification, type, message)
            } else {
                // submit() starts the load without a view target, so the result reaches the
                // notification only through the listener below.
                Glide
                    .with(ApplicationLoader.instance)
                    .asBitmap()
                    .load(CacheKeyGlideUrl(imageUrl))
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // BigPictureStyle replaces the big-text style, and bigLargeIcon(null)
                            // hides the large icon while the notification is expanded.
                            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource).bigLargeIcon(null))
                            showNotification(builder.build(), type, message)
                            // Returning true tells Glide the listener has handled the bitmap, so
                            // the submitted target is not also given it.
                            return true
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed image load still posts the notification, keeping the
                            // big-text style set by getNotificationBuilder.
                            showNotification(builder.build(), type, message)
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false
                        }
                    })
                    .submit()
            }
        }

        /**
         * Returns null when the service lookup is not a NotificationManager; callers then skip
         * posting through safe calls.
         */
        fun getNotificationManager(): NotificationManager? {
            val applicationService = ApplicationLoader.instance.getSystemService(Context.NOTIFICATION_SERVICE)
            return applicationService as? NotificationManager
        }

        private fun showNotification(
            notification: Notification,
            type: NotificationType,
            message: String?
        ) {
            // Applied again here so that notifications built by send get the same vibration and
            // auto-cancel flags as those from createNotification.
            notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            // The tag is the type name and the id is the message hash. A repeat of the same
            // message and type therefore replaces the earlier notification instead of stacking. A
            // null message is hashed as an empty string.
            getNotificationManager()?.notify(
                type.toString(),
                (message ?: "").hashCode(),
                notification
            )
        }

        /**
         * A channel's sound and light settings cannot be changed by the app once the channel
         * exists, so a mismatch is handled by deleting and recreating it.
         */
        private fun ensureChannel(isEnabled: Boolean) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

            val channelId = prefs.getValue("ChannelId") ?: "id_x_bet_channel"
            getNotificationManager()?.apply {
                val existsChannel = getNotificationChannel(channelId)
                // Compared against the current sound URI and light preference. If the channel
                // exists and both still match, the method returns without touching any channel.
                val deleteExistence =
                    existsChannel == null || existsChannel.sound != getSoundUri() || existsChannel.shouldShowLights() != isEnabled
                if (deleteExistence) {
                    // Every channel of the app is deleted, not only the one with this id, before
                    // the new one is created.
                    notificationChannels
                        .map(NotificationChannel::getId)
                        .forEach(this::deleteNotificationChannel)
                } else return

                val appName = ApplicationLoader.instance.resources.getString(R.string.app_name)
                // Created with high importance, vibration, badge, and a blue light only when
                // enabled. Its sound comes from a fresh getSoundUri call.
                NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_HIGH).apply {
                    lightColor = Color.BLUE
                    enableLights(isEnabled)
                    enableVibration(true)
                    setShowBadge(true)
                    setSound(
                        getSoundUri(), AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                    )
                    createNotificationChannel(this)
                }
            }
        }
    }

    /**
     * These fields are filled by the injection in onCreate and must not be read before it.
     */
    @Inject
    lateinit var settingsPrefsRepository: NotificationPrefs

    @Inject
    lateinit var prophylaxisRepository: ProphylaxisStatusRepository

    @Inject
    lateinit var interactor: PushTokenInteractor

    /**
     * Read once per service instance on first use, so a change to the setting takes effect only in
     * a later instance.
     */
    private val lightEnabled by lazy { settingsPrefsRepository.isNotificationLightEnabled }

    /**
     * Deserialising with this exact type sends hashesArray through the registered
     * SparseArrayAdapter.
     */
    private val sparseArrayType = object : TypeToken<SparseArray<IdRegistry>>() {}.type
    private val gson = GsonBuilder().registerTypeAdapter(sparseArrayType, SparseArrayAdapter(IdRegistry::class.java))
        .create()

    override fun onCreate() {
        // Injection runs before super.onCreate and before any message handling, so the lateinit
        // repositories and lightEnabled are usable in every handler.
        SlotsComponentHolder.getComponent().injectXbetFirebaseMessagingService(this)
        super.onCreate()
        // Restores hashesArray from preferences. Missing JSON or a null parse leaves the current
        // array unchanged.
        prefs.getValue("HASHES_MEMORY")
            ?.let {
                gson.fromJson<SparseArray<IdRegistry>>(it, sparseArrayType)
            }
            ?.let { hashesArray = it }
    }

    override fun onDestroy() {
        // Persists hashesArray so that the next instance's onCreate can restore it.
        prefs.putValue("HASHES_MEMORY", gson.toJson(hashesArray))
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val messageData = remoteMessage.data

            // Pushes with no data payload are ignored.
            if (messageData.isNotEmpty()) {
                // A missing or non-numeric messageType becomes 0 before the lookup. Types without
                // a branch below are ignored.
                val type =
                    NotificationType.fromId(messageData["messageType"]?.toIntOrNull() ?: 0)
                when (type) {
                    NotificationType.MASS_MAILING -> handleMassMailing(messageData)
                    NotificationType.CONSULTANT -> handleConsultant(messageData)
                    NotificationType.SLOTS_NEW -> showSlotsNotification(
                        NotificationType.SLOTS_NEW,
                        messageData
                    )
                    NotificationType.SLOTS_TOURNAMENT_ANNOUNCEMENT -> showSlotsNotification(
                        NotificationType.SLOTS_TOURNAMENT_ANNOUNCEMENT,
                        messageData
                    )
                    NotificationType.SLOTS_TOURNAMENT_START -> showSlotsNotification(
                        NotificationType.SLOTS_TOURNAMENT_START,
                        messageData
                    )
                    NotificationType.SLOTS_TOURNAMENT_RESULT -> showSlotsNotification(
                        NotificationType.SLOTS_TOURNAMENT_RESULT,
                        messageData
                    )
                    NotificationType.SLOTS_RULES_CHANGE -> showSlotsNotification(
                        NotificationType.SLOTS_RULES_CHANGE,
                        messageData
                    )
                    NotificationType.SLOTS_BONUSES -> showSlotsNotification(
                        NotificationType.SLOTS_BONUSES,
                        messageData
                    )
                    NotificationType.SLOTS_INACTIVE_USER -> showSlotsNotification(
                        NotificationType.SLOTS_INACTIVE_USER,
                        messageData
                    )
                    NotificationType.SLOTS_STOCKS -> showSlotsNotification(
                        NotificationType.SLOTS_STOCKS,
                        messageData
                    )
                    else -> Unit
                }
            }
        } catch (e: Exception) {
            // Any exception from a handler, such as a non-numeric id in showSlotsNotification, is
            // recorded in Crashlytics instead of escaping the service.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Slot pushes open MainActivity with the type and task id. Game, provider and tournament ids
     * are added only when present in the data.
     */
    private fun showSlotsNotification(
        slotsNotificationType: NotificationType,
        messageData: MutableMap<String, String>
    ) {
        val url = messageData["picUrl"] ?: ""
        val title = messageData["title"] ?: ""
        val message = messageData["message"] ?: ""
        val taskId = messageData["taskId"] ?: ""
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("SLOTS_NOTIFICATION_TYPE_KEY_EXTRA", slotsNotificationType)
            putExtra("slots_mailing_key", taskId)
            // toLong() throws on a non-numeric id. The exception propagates to onMessageReceived,
            // and no notification is shown.
            messageData["slotsGameId"]?.let { id ->
                putExtra("SLOTS_GAME_ID_KEY_EXTRA", id.toLong())
            }
            messageData["slotsProviderId"]?.let { id ->
                putExtra("SLOTS_PROVIDER_ID_KEY_EXTRA", id.toLong())
            }
            messageData["slotsTournamentId"]?.let { id ->
                putExtra("SLOTS_TOURNAMENT_ID_KEY_EXTRA", id.toLong())
            }
        }
        // Uses the same time-based request code as createNotification, so each push keeps its own
        // extras.
        val pendingIntent =
            PendingIntent.getActivity(
                ApplicationLoader.instance,
                (System.currentTimeMillis() and 0xfffffff).toInt(), intent,
                PendingIntentFlags.flags(0)
            )

        // No prophylaxis check happens here, unlike the mass-mailing and consultant paths.
        send(slotsNotificationType, pendingIntent, title, message, url, lightEnabled)
    }

    /**
     * Missing fields become empty strings; an empty picUrl makes send post without loading an
     * image.
     */
    private fun handleMassMailing(messageData: Map<String, String>) {
        val imageUrl = messageData["picUrl"] ?: ""
        val notificationTitle = messageData["title"] ?: ""
        val notificationMessage = messageData["message"] ?: ""
        val taskId = messageData["taskId"] ?: ""

        val notificationType: NotificationType = NotificationType.MASS_MAILING
        sendMassMailing(
            notificationType,
            imageUrl,
            notificationMessage,
            notificationTitle,
            taskId
        )
    }

    /**
     * Consultant pushes open MainActivity with SHOW_SUPPORT_CHAT set. They go through
     * createNotification rather than send, so they never carry an image.
     */
    private fun handleConsultant(messageData: Map<String, String>) {
        val isLight = lightEnabled
        val targetPendingIntentFlags = PendingIntentFlags.flags(PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationType = NotificationType.CONSULTANT
        val pushTitle = messageData["title"] ?: ""
        val notificationMessage = messageData["message"] ?: ""
        val clickIntent = Intent(
            this,
            MainActivity::class.java
        ).putExtra("SHOW_SUPPORT_CHAT", true)
        checkProphylaxisAndNotify(
            notificationType,
            clickIntent,
            pushTitle,
            notificationMessage,
            targetPendingIntentFlags,
            isLight
        )
    }

    /**
     * Single.just reads the prophylaxis state eagerly on the calling thread, and no schedulers are
     * applied, so the notification is built and posted synchronously inside onMessageReceived.
     * Errors are only printed.
     */
    private fun sendMassMailing(
        notificationType: NotificationType,
        imageUrl: String,
        notificationMessage: String,
        notificationTitle: String,
        massMailingTaskId: String
    ) {
        // Notifies only while push prophylaxis is off
        Single.just(prophylaxisRepository.isPushProphylaxis())
            .filter { !it }
            .subscribe({
                val intent = Intent(this, MainActivity::class.java).putExtra(
                    "mass_mailing_key",
                    massMailingTaskId
                )
                val pendingIntent =
                    PendingIntent.getActivity(
                        ApplicationLoader.instance,
                        (System.currentTimeMillis() and 0xfffffff).toInt(),
                        intent,
                        PendingIntentFlags.flags(0)
                    )
                send(
                    notificationType,
                    pendingIntent,
                    notificationTitle,
                    notificationMessage,
                    imageUrl,
                    lightEnabled
                )
            }, Throwable::printStackTrace)
    }

    /**
     * Uses the same gate as sendMassMailing but posts directly through the NotificationManager.
     * The tag and id follow the same rule as showNotification: the type name plus the message
     * hash.
     */
    private fun checkProphylaxisAndNotify(
        notificationType: NotificationType,
        clickIntent: Intent,
        pushTitle: String,
        notificationMessage: String,
        targetPendingIntentFlags: Int,
        isLight: Boolean
    ) {
        Single.just(prophylaxisRepository.isPushProphylaxis())
            .filter { !it }
            .subscribe({
                getNotificationManager()?.notify(
                    notificationType.toString(),
                    notificationMessage.hashCode(), createNotification(
                        clickIntent,
                        pushTitle,
                        notificationMessage,
                        targetPendingIntentFlags, isLight
                    )
                )
            }, Throwable::printStackTrace)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Token upload is skipped when the base URL equals this test address. Otherwise the
        // interactor sends the token on the schedulers from applySingleSchedulers, and errors are
        // only printed.
        if (ApiConfig.baseUrl == "https://api-test.example") return
        interactor.sendNewToken(token)
            .applySingleSchedulers()
            .subscribe({ }, Throwable::printStackTrace)
    }
}
