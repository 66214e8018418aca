/*
 * Builds the on-disk path of a rule PDF and downloads the document into that path. getFile is the
 * one naming rule shared by getFileSingle and saveResponse, so a downloaded file is found again by
 * the interactor's existence check. Each request carries the group id, the type's id and the user
 * agent from AppSettingsManager.
 */
package org.melvorix.slots.rules.pdf.repository

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.utils.saveToFile
import io.reactivex.Single
import java.io.File
import java.util.Locale
import okhttp3.ResponseBody
import org.melvorix.slots.rules.pdf.model.DocRuleType
import org.melvorix.slots.rules.pdf.service.PdfRuleService

class PdfRuleRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: AppSettingsManager,
) {
    /**
     * A lambda, so the service is requested from the generator each time it is used, not once at
     * construction.
     */
    private val service: () -> PdfRuleService = { serviceGenerator.getService(PdfRuleService::class) }

    /**
     * The name is the enum constant plus the upper-cased user agent; for example, FULL_DOC_RULES
     * with agent "abc" gives FULL_DOC_RULES_ABC.pdf inside the given directory.
     */
    private fun getFile(file: File, type: DocRuleType): File {
        return File(file, "${type.name}_${appSettingsManager.userAgent.uppercase(Locale.getDefault())}.pdf")
    }

    /**
     * Only computes the path, lazily at subscription; it neither checks nor creates the file.
     */
    fun getFileSingle(dir: File, docRuleType: DocRuleType): Single<File> {
        return Single.fromCallable {
            getFile(dir, docRuleType)
        }
    }

    fun downloadFile(dir: File, docRuleType: DocRuleType): Single<File> {
        return service().getPdfRuleByPartner(
            appSettingsManager.groupId,
            docRuleType.id,
            appSettingsManager.userAgent
        ).map {
            saveResponse(dir, it, docRuleType)
        }
    }

    /**
     * The first parameter is the directory; the local file shadows it with the full path built by
     * getFile.
     */
    private fun saveResponse(file: File, body: ResponseBody, type: DocRuleType): File {
        val inputStream = body.byteStream()
        val file = getFile(file, type)
        inputStream.saveToFile(file)
        return file
    }
}
