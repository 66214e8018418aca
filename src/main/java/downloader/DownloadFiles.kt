package downloader

import android.content.Context
import java.io.File
import org.melvorix.slots.util.updater.getFreeExternalSpaceBytes
import org.melvorix.slots.util.updater.updateFile

/**
 * Where the update APK of a version is stored, and the space left for it.
 */
object DownloadFiles {

    fun file(context: Context, versionCode: Int): File = context.updateFile(versionCode)

    /** Free bytes where the APK is stored; a download larger than this fails. */
    fun size(context: Context): Long = context.getFreeExternalSpaceBytes()

    /** Removes the update files of other versions; this version's APK stays for its install. */
    fun remove(context: Context, versionCode: Int) {
        val kept = file(context, versionCode)
        kept.parentFile?.listFiles()?.filter { it != kept }?.forEach { it.delete() }
    }
}
