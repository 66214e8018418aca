/*
 * Creates and prepares photo files: JPEGs in a PhotoDocuments folder under the app's external DCIM
 * directory, content Uris for them through FileProvider, and in-place correction of EXIF rotation.
 * The FileHelper entry points delegate to fixImageOrientation and to createImageFile with a
 * timestamp name. Failures mostly come back as null or as the untouched file instead of
 * exceptions.
 */
package org.melvorix.slots.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.melvorix.domain.identification.models.FileProcessingException
import org.melvorix.ui_common.utils.FileHelper

object ImageFileManager : FileHelper {

    override fun resizeFile(path: File): File? = fixImageOrientation(path)

    override fun createTempFile(context: Context): File? = createImageFile(createTimestampName(), context)

    fun createImageFile(
        fileName: String,
        context: Context?
    ): File? {
        try {
            // Any failure, including an IOException from createNewFile, yields null, as does a
            // missing context.
            context ?: return null

            val storageDir = getPhotoDirectory(context)
            storageDir.mkdirs()

            val image = File(storageDir, "$fileName.jpg")
            // An existing file with the same name is deleted first, so the caller gets an empty
            // file.
            if (image.exists()) image.delete()
            image.createNewFile()

            return image
        } catch (exception: Exception) {
            return null
        }
    }

    fun createTimestampName(): String {
        // The stamp has second resolution and a trailing underscore, giving
        // IMG_<yyyyMMdd_HHmmss>_.jpg; two calls in the same second produce the same name, and the
        // second createImageFile deletes the first file.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return "IMG_" + timeStamp + "_"
    }

    fun readAssetText(context: Context, fileName: String): String {
        val bytes = context.assets.open(fileName).use {
            ByteArray(it.available()).also { result ->
                it.read(result)
            }
        }
        // Decoded with the platform default charset, which is UTF-8 on Android.
        return String(bytes)
    }

    fun fixImageOrientation(file: File): File {
        return try {
            val angle = readExifRotation(file.path)
            // readExifRotation returns ORIENTATION_NORMAL when no rotation applies, so files that
            // need no rotation are returned without decoding.
            if (angle == ExifInterface.ORIENTATION_NORMAL) return file

            val bitmapToRotate = BitmapFactory.decodeFile(file.path) ?: throw FileProcessingException()

            val rotatedBitmap = rotateBitmap(bitmapToRotate, angle)
            val resizedBitmap =
                Bitmap.createScaledBitmap(rotatedBitmap, rotatedBitmap.width, rotatedBitmap.height, true)

            // Overwrites the original at JPEG quality 100; Bitmap.compress writes no EXIF
            // orientation tag, so a second pass over the same file finds nothing to rotate.
            FileOutputStream(file).use { out ->
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            return file
        } catch (error: Exception) {
            error.printStackTrace()
            return file
        }
    }

    override fun getUriForFile(context: Context?, file: File): Uri? {
        return if (context != null) {
            // The authority must match a provider declared in the manifest, and the file must lie
            // under that provider's configured paths, or FileProvider throws
            // IllegalArgumentException.
            FileProvider.getUriForFile(
                context,
                "org.melvorix.games.provider",
                file
            )
        } else {
            null
        }
    }

    private fun readExifRotation(path: String): Int {
        var angle = ExifInterface.ORIENTATION_NORMAL
        try {
            val ei = ExifInterface(path)
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            angle = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> ExifInterface.ORIENTATION_NORMAL
            }
        } catch (ioExc: IOException) {
            ioExc.printStackTrace()
        }
        return angle
    }

    fun getPhotoDirectory(context: Context): File {
        return File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "PhotoDocuments")
    }

    private fun rotateBitmap(source: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(angle.toFloat()) }
        // postRotate turns clockwise by the angle; a rotation of 90 or 270 swaps the dimensions,
        // e.g. 4000x3000 becomes 3000x4000.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            ?: throw FileProcessingException()
    }
}
