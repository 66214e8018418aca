/*
 * A gallery image identified by its URI, with a mutable pick flag that starts false.
 */
package org.melvorix.slots.account.support.chat.privelio.data

import android.net.Uri

data class GalleryImage(
        val imageUri: Uri,
        var isPicked: Boolean = false
)
