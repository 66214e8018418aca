/*
 * Downloads a partner's rule PDF for a DocRuleType into a directory, or resolves where that file
 * would be. getPdfRule requests the body with groupId, the type id and extraInfo, then writes it
 * with saveToFile to the file named by getFile. loadPdfFile resolves the same path without any
 * request. Because both go through getFile, the download and the later lookup agree on the file
 * name.
 */
package app.welnovan

import app.torbetro.DocRuleType
import app.network2.ServiceGenerator
import common.model.GameInfo
import java.io.File
import java.util.Locale
import com.melvorix.utils.saveToFile
import io.reactivex.Single
import okhttp3.ResponseBody
import org.melvorix.slots.feature.rules.data.pdf.service.PdfRuleService

class PdfRuleRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo,
) {

    companion object {

        private const val FILE_SUFFIX = ".pdf"
        private const val UNDERSCORE = "_"
    }

    private class PdfServiceHolder(

        private val serviceGenerator: ServiceGenerator,
    ) : () -> PdfRuleService {
        override fun invoke() = serviceGenerator.getService(PdfRuleService::class)
    }

    private val service: () -> PdfRuleService = PdfServiceHolder(serviceGenerator)

    private fun getFile(
        dir: File,
        docRuleType: DocRuleType,
    ): File {
        // A type named X with extraInfo "en" gives X_EN.pdf. Uppercasing follows the device's
        // default locale, so some letters can change differently between locales.
        return File(
            dir, docRuleType.name + UNDERSCORE + appSettingsManager.extraInfo.uppercase(Locale.getDefault()) + FILE_SUFFIX
        )
    }

    private fun saveResponse(
        dir: File,
        body: ResponseBody,
        docRuleType: DocRuleType,
    ): File {
        return body.byteStream().saveToFile(getFile(dir, docRuleType))
    }

    fun getPdfRule(dir: File, docRuleType: DocRuleType): Single<File> {
        return service().getPdfRuleByPartner(
            appSettingsManager.groupId,
            docRuleType.id,
            appSettingsManager.extraInfo,
        ).map { response -> saveResponse(dir, response, docRuleType) }
    }

    // Only resolves the local file location, nothing is downloaded
    fun loadPdfFile(dir: File, docRuleType: DocRuleType): Single<File> {
        return Single.fromCallable { getFile(dir, docRuleType) }
    }
}
