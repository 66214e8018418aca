package com.melvorix.onexsupport.privelio.data

import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.storage.result.File

/**
 * One row of the support chat list: the support library's message it shows (if any) and the
 * storage file it carries (an upload or a received attachment). Subclasses give the row type
 * (viewType) and the message date in seconds.
 */
abstract class BasePrivelioMessage(
    storageFile: File? = null,
    val message: SingleMessage? = null
) : MultipleType() {

    /** The support library's file of this row; a subclass may hold a local copy under its own name. */
    val storageFile: File? = storageFile

    /** Seconds since the epoch. */
    abstract val date: Int
}
