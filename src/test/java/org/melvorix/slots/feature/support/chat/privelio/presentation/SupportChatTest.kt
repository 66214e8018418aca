package org.melvorix.slots.feature.support.chat.privelio.presentation

import android.Manifest
import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ContentProvider
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.viewpager.widget.ViewPager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import app.support.SupportLibrary
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertTrue
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.robolectric.shadows.ShadowDialog
import android.widget.ImageButton
import android.widget.ImageView
import java.io.File
import org.junit.Assert.assertEquals
import org.melvorix.slots.feature.support.chat.privelio.presentation.service.SendSupportImageJobService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.main.tapItem
import org.melvorix.slots.presentation.support.presentation.OfficeSupportFragment
import org.melvorix.slots.presentation.support.presentation.SupportHub
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Live chat: with no FAQ, the support hub's chat option opens the chat with a consultant over
 * the support-chat library's stand-in; a text and an image are sent and the chat is rated. Opened again,
 * the chat shows the text from its history and marks it read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "h800dp")
class SupportChatTest {

    companion object {
        private lateinit var server: CasinoApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInStart.startServer()
            System.setProperty("service.baseUrl", server.baseUrl() + "/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun sendTextAndImageThenRate() {
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val tab = SupportHub.open(server, activity)
            SupportHub.tap(tab.rootFragment!!.requireView().findViewById(R.id.recycler_view), activity.getString(R.string.support_chat_witch_operator))

            val chat = SupportHub.screen<PriveLioChatFragmentSlots>(server, tab)
            val view = chat.requireView()
            val list = view.findViewById<RecyclerView>(R.id.listMessages)
            view.findViewById<EditText>(R.id.new_message).setText("My deposit has not arrived")
            SupportHub.click(view.findViewById(R.id.sendButton))
            await("sent text") { list.takeIf { rows(it).any { "My deposit has not arrived" in it } } }

            // A photo from the device's gallery: the attach button, the sheet's image tab, the picked photo.
            shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            DevicePhotos.photos = listOf(File(activity.cacheDir, "receipt.png").apply { writeBytes(png()) })
            Robolectric.buildContentProvider(DevicePhotos::class.java).create(MediaStore.AUTHORITY)
            SupportHub.click(view.findViewById(R.id.stick))
            val gallery = await("gallery") {
                view.findViewById<ViewPager>(R.id.view_pager).getChildAt(0)?.let { it as? RecyclerView }?.takeIf { it.childCount == 1 }
            }
            SupportHub.click(gallery.getChildAt(0))
            SupportHub.click(view.findViewById(R.id.fab_download_images))
            await("image shown") { list.takeIf { (0 until it.childCount).any { i -> it.getChildAt(i).findViewById<ImageView>(R.id.image_gallery)?.isShown == true } } }
            // The system runs the upload job that the screen scheduled.
            val job = await("upload job") { activity.getSystemService(JobScheduler::class.java).allPendingJobs.firstOrNull() }
            val started = Robolectric.buildService(SendSupportImageJobService::class.java).create()
            val service = started.get()
            val parameters = jobParameters(job)
            service.onStartJob(parameters)
            // A job that does not finish (the service was still connecting) is stopped and run again.
            var runs = 1
            await("image uploaded") {
                shadowOf(service).isJobFinished.takeIf { it } ?: null.also {
                    if (++runs % 20 == 0) service.onStopJob(parameters).also { service.onStartJob(parameters) }
                }
            }
            assertEquals(false, shadowOf(service).isRescheduleNeeded)
            started.destroy() // as the system ends the service of a finished job

            // The rating: the toolbar's rating item, four stars and a review.
            view.findViewById<Toolbar>(R.id.privelio_chat_toolbar).tapItem(R.id.action_operator_rating)
            val rating = ShadowDialog.getLatestDialog() as AlertDialog
            val stars = rating.findViewById<LinearLayout>(R.id.stars)!!
            SupportHub.click(stars.getChildAt(3))
            rating.findViewById<EditText>(R.id.review)!!.setText("Quick and kind")
            SupportHub.click(rating.findViewById(R.id.button_rating)!!)
            val thanks = await("rating received") {
                chat.childFragmentManager.fragments.filterIsInstance<MessageDialog>().firstOrNull()?.dialog?.window?.decorView
            }
            assertTrue(StandInStart.texts(thanks).toString(), activity.getString(R.string.thanks_for_review) in StandInStart.texts(thanks))

            // The chat opened again shows the earlier text from its history and marks it read with its id.
            val sent = techSupp().history!!.first { it.text == "My deposit has not arrived" }.getMessageId()
            SupportHub.click(thanks.findViewById(R.id.btn_first_new))
            val toolbar = view.findViewById<Toolbar>(R.id.privelio_chat_toolbar)
            SupportHub.click((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }) // its back arrow
            val hub = SupportHub.screen<OfficeSupportFragment>(server, tab)
            SupportHub.tap(hub.requireView().findViewById(R.id.recycler_view), activity.getString(R.string.support_chat_witch_operator))
            await("text marked read") { techSupp().lastShownMessageId.takeIf { it == sent } }
        }
    }

    /** Two gallery photos of one name from two folders are sent together: each ends its own upload job. */
    @Test
    fun photosOfOneNameEachEndTheirUpload() {
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val tab = SupportHub.open(server, activity)
            SupportHub.tap(tab.rootFragment!!.requireView().findViewById(R.id.recycler_view), activity.getString(R.string.support_chat_witch_operator))
            val view = SupportHub.screen<PriveLioChatFragmentSlots>(server, tab).requireView()

            shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            DevicePhotos.photos = listOf("Camera", "Download").map { folder ->
                File(File(activity.cacheDir, folder).apply { mkdirs() }, "IMG_0001.png").apply { writeBytes(png()) }
            }
            Robolectric.buildContentProvider(DevicePhotos::class.java).create(MediaStore.AUTHORITY)
            SupportHub.click(view.findViewById(R.id.stick))
            val gallery = await("gallery") {
                view.findViewById<ViewPager>(R.id.view_pager).getChildAt(0)?.let { it as? RecyclerView }?.takeIf { it.childCount == 2 }
            }
            SupportHub.click(gallery.getChildAt(0))
            SupportHub.click(gallery.getChildAt(1))
            SupportHub.click(view.findViewById(R.id.fab_download_images))

            // The system runs both upload jobs in one job service; each upload reports its own photo.
            val jobs = await("upload jobs") { activity.getSystemService(JobScheduler::class.java).allPendingJobs.takeIf { it.size == 2 } }
            val uploaded = mutableSetOf<String>()
            LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    intent.getStringExtra("IMAGE_UPLOADED_URI_KEY")?.let(uploaded::add)
                }
            }, IntentFilter("IMAGE_UPLOADED_ACTION"))
            val started = Robolectric.buildService(SendSupportImageJobService::class.java).create()
            val service = started.get()
            val parameters = jobs.map(::jobParameters)
            parameters.forEach { service.onStartJob(it) }
            // Jobs that do not finish (the service was still connecting) are stopped and run again.
            var runs = 1
            await("both photos uploaded") {
                uploaded.takeIf { it.size == 2 } ?: null.also {
                    if (++runs % 20 == 0) parameters.forEach { service.onStopJob(it).also { _ -> service.onStartJob(it) } }
                }
            }
            assertEquals(jobs.map { it.extras.getString("FILE_URI_KEY") }.toSet(), uploaded)
            started.destroy()
        }
    }

    /** The support-chat library's stand-in that the app's support component runs. */
    private fun techSupp() = ApplicationLoader.instance.getComponent()
        .let { it.javaClass.getDeclaredField("supportLibrary").apply { isAccessible = true }.get(it) as SupportLibrary }.techSupp

    /** The job's parameters as the system hands them to the job service. */
    private fun jobParameters(job: JobInfo): JobParameters {
        val constructor = JobParameters::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        constructor.isAccessible = true
        return constructor.newInstance(*constructor.parameterTypes.map { type ->
            when (type) {
                Int::class.javaPrimitiveType -> job.id
                Boolean::class.javaPrimitiveType -> false
                PersistableBundle::class.java -> job.extras
                Bundle::class.java -> Bundle()
                else -> null
            }
        }.toTypedArray()) as JobParameters
    }

    /** The device's photo gallery (MediaStore's images): the photos, with ids 1, 2, ... */
    class DevicePhotos : ContentProvider() {
        companion object {
            lateinit var photos: List<File>
        }

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE))
                .apply {
                    photos.forEachIndexed { i, photo ->
                        if (uri.lastPathSegment?.toLongOrNull() in listOf(null, i + 1L)) addRow(arrayOf(i + 1L, photo.name, photo.path, photo.length()))
                    }
                }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(photos[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** A one-pixel PNG. */
    private fun png(): ByteArray = java.io.ByteArrayOutputStream().also {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { StandInStart.texts(list.getChildAt(it)) }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
