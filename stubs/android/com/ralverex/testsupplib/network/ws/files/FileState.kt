// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.network.ws.files

import com.ralverex.testsupplib.data.models.storage.result.File as StorageFile
import java.io.File

/**
 * Progress of one file transfer: action 3 downloaded, 4 started, 5 progress (0..100), 6 finished.
 * asFile is false for images.
 */
class FileState(
    val action: Int,
    val fileLocation: StorageFile,
    val localFile: File,
    val asFile: Boolean,
    val progress: Float = 0f,
) {
    companion object {
        const val DOWNLOADED = 3
        const val STARTED = 4
        const val PROGRESS = 5
        const val FINISHED = 6
    }
}
