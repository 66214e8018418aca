/*
 * Context helpers for the self-update flow. updateFile picks the versioned APK path in the update
 * directory and purges stale files, and installApk hands that file to the system installer.
 * getFreeExternalSpaceBytes reports free external storage.
 */
package org.melvorix.slots.util.updater

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs

import androidx.core.content.FileProvider

import java.io.File

private fun fileNameFor(versionCode: Int) = "update_${versionCode}_.apk"

/**
 * Free bytes are block size times available blocks. From Android Q on, the app-specific directory
 * is measured instead of the shared storage root.
 */
fun Context.getFreeExternalSpaceBytes() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    val stat = StatFs(getExternalFilesDir(null)?.path)
    stat.blockSizeLong * stat.availableBlocksLong
} else {
    val stat = StatFs(Environment.getExternalStorageDirectory().path)
    stat.blockSizeLong * stat.availableBlocksLong
}

/**
 * From Android N on, the APK is passed through a FileProvider content URI with read permission
 * granted; earlier versions get a plain file URI.
 */
fun Context.installApk(versionCode: Int) {
    val pathToApk = updateFile(versionCode)
    val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val nFile = File(pathToApk.path)
        val uri = FileProvider.getUriForFile(
            this,
            "org.melvorix.games.provider",
            nFile
        )
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(intent)
    } else {
        intent.setDataAndType(
            Uri.fromFile(pathToApk),
            "application/vnd.android.package-archive"
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}

fun Context.updateFile(versionCode: Int): File {
    val parentDir = File(getExternalFilesDir(null), ".CWAC-Update")
    parentDir.mkdirs()
    // Clear previous update files if not expected version
    val includes: Array<out String>? = parentDir.list()
    // For version 42 the expected name is update_42_.apk; if the directory lacks that entry, every
    // file in it is deleted.
    if (includes != null && !(includes.contains(fileNameFor(versionCode)))) {
        val files: Array<out File> = parentDir.listFiles() ?: emptyArray()
        files.forEach { it.delete() }
    }
    return File(parentDir, fileNameFor(versionCode))
}
