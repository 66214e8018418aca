/*
 * Turns a PDF rule type into a File. It first asks PdfRuleRepository for the local file and
 * returns that file when it already exists on disk. Otherwise it has the repository fetch the rule
 * into fileDir.
 */
package app.factory.user

import app.torbetro.DocRuleType
import app.welnovan.PdfRuleRepository
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import io.reactivex.Single
import java.io.File

class DocumentLoader(
    private val userManager: TokenManager,
    private val repository: PdfRuleRepository,
) {
    fun getDocumentFile(fileDir: File, docRuleType: DocRuleType): Single<File> {
        return repository.loadPdfFile(fileDir, docRuleType)
            .flatMap({ file ->
                 // Reuse an existing file, otherwise load it from the repository
                 when {
                    file.exists() -> Single.just(file)
                    else -> repository.getPdfRule(
                        dir = fileDir,
                        docRuleType = docRuleType
                    )
                }
            })
    }
}
