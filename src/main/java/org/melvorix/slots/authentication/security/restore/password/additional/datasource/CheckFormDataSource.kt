/*
 * Sends the filled-in fields of the extra information form to the server for checking. checkForm
 * nests the fields inside FormRequest and then DataRequest. It pairs that with a
 * TemporaryTokenRequest built from guid and token, posts the result through CheckFormService, and
 * maps the reply with extractValue into a stream of AccountChangeResponse.
 */
package org.melvorix.slots.authentication.security.restore.password.additional.datasource

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenRequest

import io.reactivex.Single

import org.melvorix.slots.authentication.security.restore.password.additional.models.CheckFormRequest
import org.melvorix.slots.authentication.security.restore.password.additional.service.CheckFormService

class CheckFormDataSource(serviceGenerator: ServiceGenerator) {

    /**
     * As a lambda, this gets a service from the generator on each call to checkForm rather than
     * once at construction.
     */
    private val service: () -> CheckFormService = { serviceGenerator.getService(CheckFormService::class) }

    fun checkForm(
        fieldsList: List<CheckFormRequest.FieldRequest>,
        guid: String,
        token: String
    ) : Single<AccountChangeResponse> {

        val temporaryToken = TemporaryTokenRequest(
            guid,
            token
        )

        val formRequest = CheckFormRequest.FormRequest(fieldsList)
        val dataRequest = CheckFormRequest.DataRequest(formRequest)
        // The token pair and the nested field data are the two parts of the single request body.
        val checkFormRequest = CheckFormRequest(
            temporaryToken,
            dataRequest
        )

        // An exception thrown by extractValue inside map becomes an error of the returned Single.
        return service()
            .checkForm(checkFormRequest)
            .map { it.extractValue() }
    }
}
