/*
 * Declares file operations for an implementation to supply; each of them may return null.
 */
package org.melvorix.ui_common.utils

import android.content.Context
import android.net.Uri
import java.io.File

interface FileHelper {
    fun resizeFile(path: File): File?
    fun getUriForFile(context: Context?, file: File): Uri?
    fun createTempFile(context: Context): File?
}
