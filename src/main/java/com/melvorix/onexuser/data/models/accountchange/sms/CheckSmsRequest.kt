/*
 * Builds the SMS code check. The entered code is serialized under the key Code, and a
 * TemporaryToken is converted into a TemporaryTokenRequest; both are passed to
 * BaseTemporaryRequest.
 */
package com.melvorix.onexuser.data.models.accountchange.sms

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.data.models.base.BaseTemporaryRequest
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenRequest

class CheckSmsRequest(data: CheckDataRequest, token: TemporaryTokenRequest) :
    BaseTemporaryRequest<CheckSmsRequest.CheckDataRequest>(data, token) {

    constructor(code: String, temporaryToken: TemporaryToken) : this(CheckDataRequest(code), TemporaryTokenRequest(temporaryToken))

    data class CheckDataRequest (@SerializedName("Code") private val code: String)
}
