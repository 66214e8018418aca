/*
 * Runs an APK update download as a foreground service and reports its progress through a
 * notification and broadcasts. onStartCommand reads the version and URL, then asks the presenter
 * to check the target file. The presenter answers through the view callbacks below, which either
 * wipe the file or keep it before startDownload begins. Progress updates refresh the notification
 * and the broadcast. Completion or error is broadcast, and the service stops itself on completion.
 * Notification id 1024 is shared by startForeground, notify and cancel, so all of them address the
 * same notification.
 */
package org.melvorix.slots.util.updater

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import downloader.DownloadFiles
import javax.inject.Inject
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.di.download.DaggerDownloadComponent
import org.melvorix.slots.di.download.DownloadModule
import org.melvorix.slots.main.update.DownloadPresenter
import org.melvorix.slots.util.exceptions.ExternalSpaceIsFullException
import org.melvorix.slots.util.notification.XbetFirebaseMessagingService

class DownloadService : Service(), DownloadView {

    @Inject
    lateinit var presenter: DownloadPresenter

    /**
     * Lazy, because system services and preferences need the service's context, which is attached
     * only after construction.
     */
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    private val preferences by lazy {
        getSharedPreferences(
            XbetFirebaseMessagingService::class.java.simpleName,
            MODE_PRIVATE
        )
    }
    /**
     * The channel id is read from preferences under the same key and default as in
     * showForegroundNotification, so the builder and the created channel agree.
     */
    private val notificationBuilder: Notification.Builder by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(
                this,
                preferences.getString(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_ID_DEFAULT_VALUE
                )
            )
        } else {
            Notification.Builder(this)
        }
    }

    /**
     * Set by onStartCommand before the presenter is called; the file path in startDownload and
     * deleteApkFile derives from it, and it stays 0 when the intent has no version extra.
     */
    private var apkVersion: Int = 0

    private fun startDownload(url: String) {
        presenter.startDownload(
            url,
            DownloadFiles.file(this, apkVersion),
            DownloadFiles.size(this)
        )
        showForegroundNotification()
    }

    private fun showForegroundNotification() {

        notificationBuilder.apply {
            setContentTitle(getString(R.string.app_is_updated))
            setContentText(getString(R.string.updating))
            setSmallIcon(R.drawable.ic_notification_1x)
            setCategory(Notification.CATEGORY_PROGRESS)
            setProgress(100, 0, false)
        }

        // From Android O, importance belongs to the channel; older versions take the low priority
        // on the builder itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    preferences.getString(
                        NOTIFICATION_CHANNEL_ID,
                        NOTIFICATION_CHANNEL_ID_DEFAULT_VALUE
                    ), "UPDATE_CHANNEL_games", NotificationManager.IMPORTANCE_LOW
                )
            )
        } else {
            notificationBuilder.setPriority(Notification.PRIORITY_LOW)
        }
        startForeground(1024, notificationBuilder.build())
        // Posting again under the same id lets showProgress replace this notification instead of
        // adding new ones.
        notificationManager.notify(1024, notificationBuilder.build())
    }

    /** This version's file already holds bytes: the presenter asks for a fresh download. */
    override fun showFilePath(url: String) {
        deleteApkFile()
        startDownload(url)
    }

    /** This version's file is empty: the presenter asks to download into it as it is. */
    override fun showError(url: String) {
        startDownload(url)
    }

    /**
     * Progress is on a 0–100 scale, matching the maximum set on the notification, for example 37
     * shows the bar at 37%.
     */
    override fun showProgress(progress: Int) {
        notificationBuilder.setProgress(100, progress, false)
        notificationManager.notify(1024, notificationBuilder.build())
        sendBroadcast(
            Intent("download_progress_receiver_games")
                .putExtra("download_progress_games", progress)
        )
    }

    fun deleteApkFile() {
        val apk = DownloadFiles.file(this, apkVersion)
        if (apk.exists()) {
            apk.delete()
        }
    }

    override fun showProgress(show: Boolean) {
    }

    /**
     * Listeners can tell a full external storage from other failures by the boolean extra, which
     * is absent for other errors.
     */
    override fun showError(throwable: Throwable) {
        val intent = Intent("error_update_receiver_games")
        if (throwable is ExternalSpaceIsFullException) {
            intent.putExtra("FULL_EXTERNAL_games", true)
        }
        sendBroadcast(intent)
    }

    override fun onCreate() {
        super.onCreate()
        DaggerDownloadComponent
            .builder()
            .appModule(ApplicationLoader.instance.appComponent.appModule())
            .downloadModule(DownloadModule(this))
            .build()
            .injectDownloadService(this)
    }

    override fun onDestroy() {
        presenter.cancelDownload()
        stopSelf()
        stopForeground(true)
        notificationManager.cancel(1024)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra gives version 0 and an empty URL, and the check still runs
        // with them.
        apkVersion = intent?.getIntExtra("APK_VERSION_games", 0) ?: 0
        presenter.checkCompleteDownload(
            url = intent?.getStringExtra("url_update_path_games") ?: "",
            file = DownloadFiles.file(this, apkVersion)
        )
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Called when the download is complete: listeners learn the file is ready, and the service
     * leaves the foreground and stops.
     */
    override fun hideProgress() {
        sendBroadcast(
            Intent("file_is_ready_receiver_games")
                .putExtra("file_is_ready_games", true)
        )
        DownloadFiles.remove(baseContext, apkVersion)
        stopForeground(true)
        stopSelf()
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "ChannelId"
        private const val NOTIFICATION_CHANNEL_ID_DEFAULT_VALUE = "id_x_bet_channel"
    }
}
