/*
 * Resolves the fixed update.apk path under the app's external files directory, creating that
 * directory on every access, and deletes the file if it exists.
 */
package org.melvorix.slots.util.updater

import java.io.File

import org.melvorix.slots.presentation.application.ApplicationLoader

object AppUpdaterUtils {
    fun deleteUpdateFile() {
        updateFile.takeIf { it.exists() }?.delete()
    }

    val updateFile: File
        get() {
            val updateDir = File(
                ApplicationLoader.instance.applicationContext.getExternalFilesDir(null),
                ".CWAC-Update"
            )
            updateDir.mkdirs()
            return File(updateDir, "update.apk")
        }
}
