package app.di.settings2

import account.request.FormSubmitRequest
import app.network2.ServiceGenerator
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenRequest
import auth.security.SecurityCheckResponse
import io.reactivex.Single
import org.melvorix.slots.feature.authentication.security.restore.password.data.service.CheckFormService

class CheckFormRepository(
    serviceGenerator: ServiceGenerator
) {
    // The service is requested from the generator on every call.
    private val service: () -> CheckFormService = { serviceGenerator.getService(CheckFormService::class) }

    fun checkForm(
        fieldsList: List<FormSubmitRequest.FormField>,
        guid: String,
        token: String
    ): Single<SecurityCheckResponse> {
        // Wraps guid and token into TemporaryTokenRequest and nests the fields in FormBody, then unwraps the
        // reply with unwrap(), so callers get the SecurityCheckResponse itself.
        return service().checkForm(FormSubmitRequest(
            TemporaryTokenRequest(guid, token),
            FormSubmitRequest.FormBody(
                FormSubmitRequest.FormFields(
                    fieldsList
                )
            )
        )).map { it.unwrap() }
    }
}
