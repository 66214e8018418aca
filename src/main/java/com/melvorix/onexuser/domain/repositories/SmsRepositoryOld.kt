package com.melvorix.onexuser.domain.repositories

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import com.melvorix.onexuser.data.models.sms.SmsResult
import com.melvorix.onexuser.data.models.sms.TransferFriendSendCodeResponse
import com.melvorix.onexuser.data.network.services.SmsService
import io.reactivex.Single

class SmsRepositoryOld(
    serviceGenerator: ServiceGenerator
) {

    /**
     * Asks serviceGenerator for the service on every call instead of holding one instance.
     */
    private val serviceProvider: () -> SmsService = {
        serviceGenerator.getService(SmsService::class)
    }

    /**
     * Maps the unwrapped isResult flag to InvalidCode or Success; request and extractValue errors
     * reach the subscriber.
     */
    fun checkCode(token: String, request: BaseServiceRequest): Single<SmsResult> =
        serviceProvider()
            .checkCode(token, request)
            .map { it.extractValue() }
            .map { if (it.isResult) SmsResult.InvalidCode else SmsResult.Success }

    fun sendPushSms(token: String, request: BaseServiceRequest): Single<List<TransferFriendSendCodeResponse.Value>> =
        serviceProvider()
            .sendPushSms(token, request)
            .map(TransferFriendSendCodeResponse::extractValue)
}
