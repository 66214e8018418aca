package com.melvorix.onexuser.data.models.accountchange.sms

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse
import com.melvorix.onexuser.data.models.temporary.TemporaryToken

class SendSms(
    val changeId: Int,
    val token: TemporaryToken
) {

    /**
     * Throws BadDataResponseException when the response has no temporary token.
     */
    constructor(data: AccountChangeResponse) : this (
        // The resend answer carries no other number than its resend wait (RAS), which the screen
        // gets with the phone (showSmsResented).
        data.time,
        data.temporaryToken?.let { TemporaryToken(it) } ?: throw BadDataResponseException()
    )

    /** The resend wait in seconds (changeId holds it, see the constructor above). */
    val seconds: Int
        get() = changeId
}
