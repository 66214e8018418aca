/*
 * Thin repository that forwards form field checks, with a guid and token, to the injected data
 * source and returns its Single of SecurityCheckResponse without mapping or error handling.
 */
package app.checkform

import account.request.FormSubmitRequest
import app.di.settings2.CheckFormRepository as DiCheckFormRepository
import auth.security.SecurityCheckResponse
import io.reactivex.Single

/**
 * Passes form checks straight to the data source's checkForm, unchanged.
 */
class CheckFormRepository(private val checkFormDataSource: DiCheckFormRepository) {
    fun checkForm(fieldsList: List<FormSubmitRequest.FormField>, guid: String, token: String): Single<SecurityCheckResponse>
        = checkFormDataSource.checkForm(fieldsList, guid, token)
}
