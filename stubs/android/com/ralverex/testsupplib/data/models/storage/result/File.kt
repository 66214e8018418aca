// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.storage.result

/**
 * A file kept in the support-chat storage, as the upload or a message refers to it.
 */
data class File(
    val id: String = "",
    val name: String = "",
    val size: Long = 0L,
)
