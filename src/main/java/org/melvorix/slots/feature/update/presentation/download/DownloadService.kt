/*
 * Runs an APK update download as a foreground service and acts as the view for DownloadPresenter.
 * onCreate builds the injection graph, and onStartCommand reads the target version and link from
 * the intent and hands them to the presenter. The presenter then drives the service back through
 * the DownloadView callbacks. Those callbacks start the transfer, push progress into a single
 * notification and out as broadcasts, and report completion or errors through further broadcasts.
 * apkVersion, set in onStartCommand, selects the file for every later DownloadFiles call, so it
 * must be read before any callback runs.
 */
package org.melvorix.slots.feature.update.presentation.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import downloader.DownloadFiles
import downloader.DownloadView
import javax.inject.Inject
import org.melvorix.games.R
import org.melvorix.slots.feature.notification.presentation.XbetFirebaseMessagingService
import org.melvorix.slots.feature.update.data.exception.ExternalSpaceIsFullException
import org.melvorix.slots.feature.update.presentation.DownloadPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import download.ui.DaggerUpdateComponent
import download.ui.DownloadViewProvider

class DownloadService : Service(), DownloadView {

    /**
     * Stays 0 until onStartCommand sets it, and a missing intent or extra also leaves it at 0.
     */
    private var apkVersion: Int = 0

    @Inject
    lateinit var presenter: DownloadPresenter

    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * The channel id is read from the preferences file named after the messaging service class, so
     * this download uses whatever channel id was stored there, or the default.
     */
    private val prefs by lazy {
        getSharedPreferences(XbetFirebaseMessagingService::class.java.simpleName, Context.MODE_PRIVATE)
    }

    /**
     * Built once and reused, so updateProgress only changes the progress on the title, icon and
     * category already set in showDownloadNotification. On Android O and later the builder needs a
     * channel id, which is read the same way as when the channel is created.
     */
    private val notificationBuilder by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(this, prefs.getString(CHANNEL_ID_KEY, DEFAULT_CHANNEL_ID))
        } else Notification.Builder(this)
    }

    private fun showDownloadNotification() {

        notificationBuilder.setContentTitle(getString(R.string.app_is_updated))
            .setContentText(getString(R.string.updating))
            .setSmallIcon(R.drawable.ic_notification_1x)
            .setCategory(Notification.CATEGORY_PROGRESS)

        // A determinate bar with max 100; updateProgress later sets values in that range, so 42
        // shows 42 of 100.
        notificationBuilder.setProgress(100, 0, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel with an id that already exists only updates its name and
            // importance settings where allowed, so this can run on every download start.
            val notificationChannel =
                NotificationChannel(
                    prefs.getString(CHANNEL_ID_KEY, DEFAULT_CHANNEL_ID),
                    UPDATE_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
            notificationManager.createNotificationChannel(
                notificationChannel
            )
        } else {
            // Before O, importance is set on each notification rather than on a channel.
            notificationBuilder.setPriority(Notification.PRIORITY_LOW)
        }
        // startForeground keeps the service in the foreground, and the notify with the same id
        // posts the notification that later progress updates replace.
        startForeground(DOWNLOAD_NOTIFICATION_ID, notificationBuilder.build())
        notificationManager.notify(DOWNLOAD_NOTIFICATION_ID, notificationBuilder.build())
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * A fresh request removes the file for this version first; continueDownload skips this and keeps
     * what is on disk.
     */
    override fun downloadWithRemove(downloadUrl: String) {
        deleteOldFile()
        startDownload(downloadUrl)
    }

    override fun continueDownload(downloadUrl: String) {
        startDownload(downloadUrl)
    }

    private fun startDownload(url: String) {
        presenter.downloadWithProgress(
            url,
            DownloadFiles.file(this, apkVersion),
            DownloadFiles.size(this)
        )
        showDownloadNotification()
    }

    override fun downloadCompleted() {
        // Receivers learn the file is ready before the service stops itself, and the ready flag is
        // always true.
        sendBroadcast(
            Intent(BROADCAST_FILE_IS_READY_ACTION).putExtra(
                KEY_FILE_IS_READY,
                true
            )
        )
        DownloadFiles.remove(baseContext, apkVersion)
        // Drops the foreground state, then stopSelf ends the service, which leads to onDestroy.
        stopForeground(true)
        stopSelf()
    }

    override fun onError(error: Throwable) {
        val intent = Intent(BROADCAST_ERROR_UPDATE_ACTION)
        // Only a full-external-space error adds KEY_FULL_EXTERNAL; any other error sends the
        // broadcast without extras.
        when (error) {
            is ExternalSpaceIsFullException -> intent.putExtra(KEY_FULL_EXTERNAL, true)
        }
        sendBroadcast(intent)
    }

    override fun onCreate() {
        super.onCreate()
        // Injection runs here so presenter is set before onStartCommand uses it.
        val appComponent = ApplicationLoader.instance.appComponent
        DaggerUpdateComponent
            .builder()
            .appModule(appComponent)
            .updateDependencies(DownloadViewProvider(this))
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        // Stops the presenter's transfer first, then removes the foreground state and the
        // notification so no stale progress stays visible.
        presenter.cancelDownload()
        stopSelf()
        stopForeground(true)
        notificationManager.cancel(DOWNLOAD_NOTIFICATION_ID)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Read first because DownloadFiles.file uses it to pick the target file for this call and
        // all later ones.
        apkVersion = intent?.getIntExtra(APK_VERSION_KEY, 0) ?: 0
        val link = intent?.getStringExtra(APP_UPDATE_PATH_KEY) ?: ""
        presenter.startDownload(link, DownloadFiles.file(this, apkVersion))
        return super.onStartCommand(intent, flags, startId)
    }

    override fun updateProgress(progress: Int) {
        // Uses the same id as the foreground notification, so each call replaces it rather than
        // adding another.
        notificationBuilder.setProgress(100, progress, false)
        notificationManager.notify(DOWNLOAD_NOTIFICATION_ID, notificationBuilder.build())
        // Progress also goes to any receiver of BROADCAST_ACTION under KEY_PROGRESS.
        sendBroadcast(Intent(BROADCAST_ACTION).putExtra(KEY_PROGRESS, progress))
    }

    fun deleteOldFile() {
        val file = DownloadFiles.file(this, apkVersion)
        // Only the file DownloadFiles.file returns for the current apkVersion is touched.
        if (file.exists()) file.delete()
    }

    companion object {
        /**
         * Shared by startForeground, every progress notify and the cancel in onDestroy.
         */
        private const val DOWNLOAD_NOTIFICATION_ID = 1024

        private const val CHANNEL_ID_KEY = "ChannelId"
        private const val DEFAULT_CHANNEL_ID = "id_x_bet_channel"
        private const val UPDATE_CHANNEL_NAME = "UPDATE_CHANNEL_games"

        /**
         * Intent extra names the starting side must use; the broadcast actions and keys below are
         * what receivers listen for.
         */
        private const val APK_VERSION_KEY = "APK_VERSION_games"
        private const val APP_UPDATE_PATH_KEY = "url_update_path_games"

        private const val BROADCAST_ACTION = "download_progress_receiver_games"
        private const val KEY_PROGRESS = "download_progress_games"

        private const val BROADCAST_ERROR_UPDATE_ACTION = "error_update_receiver_games"
        private const val KEY_FULL_EXTERNAL = "FULL_EXTERNAL_games"

        private const val BROADCAST_FILE_IS_READY_ACTION = "file_is_ready_receiver_games"
        private const val KEY_FILE_IS_READY = "file_is_ready_games"
    }

}
