/*
 * Returns a rules document file, reusing the repository's cached copy when it exists and is fresh,
 * and otherwise downloading it again through the same repository.
 */
package rules2

import app.files.FileDownloader
import com.melvorix.onexuser.domain.managers.UserManager
import common.model.GameInfo
import documents.DocRuleType
import io.reactivex.Single
import java.io.File

class CachedDocumentLoader(
    private val userManager: UserManager,
    private val repository: FileDownloader,
    private val appSettingsManager: GameInfo
) {

    fun getFile(fileDir: File, docRuleType: DocRuleType): Single<File> {
        return repository.getCachedFile(fileDir, docRuleType)
            .flatMap(
                fun(file: File): Single<File> {
                    val timeout = repository.getTimeout()
                    // The timeout is compared as a millisecond timestamp: set 100000 ms ago, the
                    // cache is fresh; set 200000 ms ago, it is not. A missing file always forces a
                    // download.
                    val timeNow = System.currentTimeMillis()

                    // the cached file is reused while it is younger than three minutes
                    return if (file.exists() && timeNow - timeout < 180000) {
                        Single.just(file)
                    } else {
                        repository.getFile(fileDir, docRuleType)
                    }
                }
            )
    }

    companion object

}
