/*
 * Sends identification SMS requests and checks codes through SmsService, turning a code check's
 * list response into an IdentificationOutcome. checkCode passes the response through extractResult
 * and then toSmsResult, while sendPushSms2 only unwraps.
 */
package app.auth

import app.game.identification.IdentificationRequest
import app.game.identification.IdentificationOutcome
import app.game.identification.IdentificationResponse
import app.network2.ServiceGenerator
import app.response.ListResponse
import com.melvorix.onexuser.data.network.services.SmsService
import io.reactivex.Single
import request.BaseRequest

class SmsCodeRepository(serviceGenerator: ServiceGenerator) {

    private val smsServiceHolder = SmsCodeServiceHolder(serviceGenerator)

    fun checkCode(token: String, request: BaseRequest): Single<IdentificationOutcome> =
            smsServiceHolder().checkCode(token, request)
                    .map(extractResult())
                    .map(toSmsResult())

    fun sendPushSms2(token: String, request: BaseRequest): Single<List<IdentificationRequest.Body>> =
            smsServiceHolder().sendPushSms(token, request)
                    .map { it.unwrap() }

    /**
     * Takes the first item of the list and casts it; if that item is not an IdentificationResponse
     * the cast throws and the Single errors.
     */
    private fun extractResult() = { response: ListResponse<*> -> response.firstItem() as IdentificationResponse }

    private fun toSmsResult(): (IdentificationResponse) -> IdentificationOutcome {
        return { response: IdentificationResponse ->
            if (response.result) IdentificationOutcome.Unidentified else IdentificationOutcome.Identified
        }
    }

    /**
     * Fetches SmsService from the generator on every invocation instead of keeping an instance.
     */
    private class SmsCodeServiceHolder(private val serviceGenerator: ServiceGenerator) : () -> SmsService {
        override fun invoke(): SmsService = serviceGenerator.getService(SmsService::class)
    }

}
