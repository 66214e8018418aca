// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.message

import com.ralverex.testsupplib.data.models.storage.result.File

/**
 * An attachment of a chat message; location is the stored file it points to.
 */
open class MessageMedia(val location: File? = null)

/** An image attachment. */
class MessageMediaImage(location: File? = null) : MessageMedia(location)

/** Any other file attachment: its name and size are those of the stored file. */
class MessageMediaFile(location: File? = null) : MessageMedia(location) {
    val fileName: String get() = location?.name.orEmpty()
    val size: Long get() = location?.size ?: 0L
}
