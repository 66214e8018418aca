/*
 * Reads a whole asset file into a String, decoded as UTF-8 by Kotlin's String(ByteArray).
 */
package org.melvorix.slots.util

import android.content.Context

object FileUtils {
    fun readAssetFile(context: Context, fileName: String): String {
        // use closes the stream even when the read throws.
        return context.assets.open(fileName).use { inputStream ->
            val payloadData = ByteArray(inputStream.available())
            inputStream.read(payloadData)
            String(payloadData)
        }
    }
}
