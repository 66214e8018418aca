package com.melvorix.onexsupport.privelio.data

import android.net.Uri
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.storage.result.File
import com.melvorix.onexsupport.privelio.ui.holders.ImageMessageViewHolder

/**
 * An image row of the support chat: a received image ([mediaImage], stored at location, shown
 * from [localFile] once downloaded) or one the user sends from a camera file or a picked [uri].
 * [progress] is 0..100 while it loads, -1 when sending failed.
 */
class ImageMessage(
    override val date: Int = 0,
    image: MessageMediaImage? = null,
    location: File? = null,
    message: SingleMessage? = null,
    var localFile: java.io.File? = null,
    val uri: Uri? = null,
    var progress: Int = 0
) : BasePrivelioMessage(location, message) {

    /** An image the user sends at [timestamp] (seconds). */
    constructor(timestamp: Int, localImageFile: java.io.File? = null, uriImage: Uri? = null) :
        this(date = timestamp, localFile = localImageFile, uri = uriImage)

    val mediaImage: MessageMediaImage? = image

    /** The local copy of the image, if any. */
    val file: java.io.File?
        get() = localFile

    /** The same value as progress. */
    val status: Int
        get() = progress

    override val viewType: Int
        get() = ImageMessageViewHolder.layoutRes
}
