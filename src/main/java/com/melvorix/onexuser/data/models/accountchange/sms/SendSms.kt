package com.melvorix.onexuser.data.models.accountchange.sms

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse
import com.melvorix.onexuser.data.models.temporary.TemporaryToken

class SendSms(
    val changeId: Int,
    val temporaryToken: TemporaryToken
) {

    /**
     * Throws BadDataResponseException when the response has no temporary token.
     */
    constructor(data: AccountChangeResponse) : this (
        data.changeId,
        data.temporaryToken?.let { TemporaryToken(it) } ?: throw BadDataResponseException()
    )
}
