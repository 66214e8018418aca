/*
 * Registers two activity-result launchers when the owner is created and sends camera or gallery
 * results back to callbacks supplied by the caller. takePhoto, chooseImage and pickImage each
 * store their callbacks before launching, so the last call decides who receives the next result.
 * createCameraIntent puts a new temp file in photoFile, and both result handlers read it later.
 * Before onCreate has run, both launchers are null and the launch calls do nothing.
 */
package org.melvorix.ui_common

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import org.melvorix.ui_common.utils.FileHelper

class PhotoResultLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val fileUtilsProvider: FileHelper,
) : DefaultLifecycleObserver {

    /**
     * Replaced on every createCameraIntent call, so a result is always paired with the most
     * recently created file.
     */
    private var photoFile: File? = null
    private var intentLauncher: ActivityResultLauncher<Intent>? = null
    private var photoFileLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Starting as no-op objects lets the result handlers invoke callbacks without null checks.
     */
    private var photoFileCallback: ((Int, File) -> Unit) = NoOpFileCallback
    private var intentCallback: ((Int, Intent) -> Unit) = NoOpIntentCallback

    override fun onCreate(owner: LifecycleOwner) {
        // The file is handed to the callback whatever the result code is, so the caller must check
        // the code before using the file.
        photoFileLauncher =
            registry.register(PHOTO_FILE_REQUEST_KEY, owner, StartActivityForResult()) {
                photoFile?.let { file ->
                    photoFileCallback.invoke(
                        it.resultCode,
                        // A file that cannot be resized is handed on as taken.
                        fileUtilsProvider.resizeFile(file) ?: file
                    )
                }
            }

        intentLauncher =
            registry.register(INTENT_REQUEST_KEY, owner, StartActivityForResult()) {
                // Without returned data the result came from the camera into photoFile
                if (it.data?.data?.toString().isNullOrEmpty()) {
                    // A camera result arriving through the chooser is passed on without the resize
                    // that takePhoto applies.
                    photoFile?.let { file ->
                        photoFileCallback.invoke(it.resultCode, file)
                    }
                } else {
                    it.data?.let { intent ->
                        intentCallback.invoke(it.resultCode, intent)
                    }
                }
            }
    }

    fun takePhoto(
        context: Context,
        processResult: ((Int, File) -> Unit),
    ) {
        // Stored before launching so that the result handler already sees the new callback.
        photoFileCallback = processResult
        val cameraIntent = createCameraIntent(context)
        try {
            // A null action means createCameraIntent could not get a file or URI and returned an
            // empty Intent, so nothing is launched and the callback never runs.
            if (cameraIntent.action != null) {
                photoFileLauncher?.launch(cameraIntent)
            }
        } catch (e: Exception) {
            // Any exception from launching is printed and swallowed, and the callback is not
            // called.
            e.printStackTrace()
        }
    }

    fun chooseImage(
        context: Context,
        processResult: ((Int, Intent) -> Unit),
        processCameraResult: ((Int, File) -> Unit),
    ) {
        // Both callbacks are set because the chooser can return either a gallery Intent or a
        // camera capture.
        intentCallback = processResult
        photoFileCallback = processCameraResult

        val cameraIntent = createCameraIntent(context)
        val galleryIntent = createGalleryIntent()

        // The gallery intent is the main choice, and the camera is added as an extra option only
        // when it could be built.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, galleryIntent)
            putExtra(Intent.EXTRA_TITLE, "Image Chooser")
            putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                if (cameraIntent.action != null) {
                    arrayOf(cameraIntent)
                } else {
                    emptyArray<Intent>()
                }
            )
        }

        intentLauncher?.launch(chooserIntent)
    }

    fun pickImage(
        processResult: ((Int, Intent) -> Unit),
    ) {
        intentCallback = processResult
        // Resetting to the no-op stops a camera callback left over from an earlier call from
        // firing if a result arrives without data while photoFile is still set.
        photoFileCallback = NoOpFileCallback

        intentLauncher?.launch(createGalleryIntent())
    }

    private fun createCameraIntent(context: Context): Intent {
        val cameraIntent: Intent
        // If createTempFile or getUriForFile gives null, the result is a bare Intent() whose
        // action is null, which callers test for.
        photoFile = fileUtilsProvider.createTempFile(context)

        cameraIntent = photoFile?.let {
            fileUtilsProvider.getUriForFile(context, it)?.let { photoFileUri ->
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, photoFileUri)
                }
            }
        } ?: Intent()

        return cameraIntent
    }

    /**
     * Picks any image MIME type.
     */
    private fun createGalleryIntent() = Intent(Intent.ACTION_PICK).apply {
        type = "image/*"
    }

    companion object {
        private const val PHOTO_FILE_REQUEST_KEY = "PHOTO_FILE_REQUEST_KEY"
        private const val INTENT_REQUEST_KEY = "INTENT_REQUEST_KEY"

        private object NoOpFileCallback : ((Int, File) -> Unit) {
            override fun invoke(p1: Int, p2: File) {}
        }

        private object NoOpIntentCallback : ((Int, Intent) -> Unit) {
            override fun invoke(p1: Int, p2: Intent) {}
        }
    }
}
