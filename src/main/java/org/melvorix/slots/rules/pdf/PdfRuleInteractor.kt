/*
 * Resolves a rule document to a local PDF, cache first: when the repository's path already exists
 * on disk that file is returned, otherwise the document is downloaded and saved to that same path.
 */
package org.melvorix.slots.rules.pdf

import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import java.io.File
import org.melvorix.slots.rules.pdf.model.DocRuleType
import org.melvorix.slots.rules.pdf.repository.PdfRuleRepository

class PdfRuleInteractor(
    userManager: UserManager,
    private val repository: PdfRuleRepository,
) {
    /**
     * The existence check runs inside flatMap, so it happens when the Single is subscribed, not
     * when this method is called.
     */
    fun getDocFile(fileDir: File, docRuleType: DocRuleType): Single<File> {
        return repository.getFileSingle(fileDir, docRuleType).flatMap {
            if (it.exists()) {
                Single.just(it)
            } else {
                repository.downloadFile(fileDir, docRuleType)
            }
        }
    }

}
