/*
 * Wraps SmsService calls in Rx Singles that check an SMS code and send a push SMS, each taking a
 * token and a BaseServiceRequest. The service is fetched per call, and each response is turned
 * into a domain result in map steps, so failures reach the subscriber.
 */
package com.melvorix.onexuser.domain.repositories

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import com.melvorix.onexuser.data.models.sms.SmsResult
import app.game.identification.IdentificationRequest
import com.melvorix.onexuser.data.network.services.SmsService
import io.reactivex.Single

class SmsRepositoryOld(
    serviceGenerator: ServiceGenerator
) {

    /**
     * Invoked on every call, so getService runs once per request rather than once per repository.
     */
    private val serviceProvider: () -> SmsService = {
        serviceGenerator.getService(SmsService::class)
    }

    /**
     * Maps the first answer's result flag to InvalidCode or Success; request and unwrap errors
     * reach the subscriber.
     */
    fun checkCode(token: String, request: BaseServiceRequest): Single<SmsResult> =
        serviceProvider()
            .checkCode(token, request)
            .map { it.firstItem() }
            .map { if (it.result) SmsResult.InvalidCode else SmsResult.Success }

    /**
     * Emits the unwrapped list of identification bodies; if unwrap throws, the Single ends with
     * that error.
     */
    fun sendPushSms(token: String, request: BaseServiceRequest): Single<List<IdentificationRequest.Body>> =
        serviceProvider()
            .sendPushSms(token, request)
            .map { it.unwrap() }
}
