package com.melvorix.onexsupport.privelio.data

import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.storage.result.File
import com.melvorix.onexsupport.privelio.ui.holders.FileMessageViewHolder

/**
 * A file row of the support chat: a received attachment ([mediaFile], stored at location) or a
 * file the user uploads. [progress] is the upload progress, 0..100.
 */
class FileMessage(
    file: MessageMediaFile? = null,
    override val date: Int = 0,
    location: File? = null,
    message: SingleMessage? = null,
    var progress: Int = 0
) : BasePrivelioMessage(location, message) {

    /** An upload of [file] started at [time] (seconds). */
    constructor(time: Int, file: File) : this(date = time, location = file)

    val mediaFile: MessageMediaFile? = file

    /** The same value as date. */
    val time: Int
        get() = date

    override val viewType: Int
        get() = FileMessageViewHolder.layoutId
}
