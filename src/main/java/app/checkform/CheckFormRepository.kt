package app.checkform

import account.request.FormSubmitRequest
import app.checkform.datasource.DiCheckFormRepository
import auth.security.SecurityCheckResponse
import io.reactivex.Single

/**
 * Passes form checks straight to the data source's checkForm2, unchanged.
 */
class CheckFormRepository(private val checkFormDataSource: DiCheckFormRepository) {
    fun checkForm(fieldsList: List<FormSubmitRequest.FormField>, guid: String, token: String): Single<SecurityCheckResponse>
        = checkFormDataSource.checkForm2(fieldsList, guid, token)
}
