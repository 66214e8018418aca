/*
 * Asks for an SMS with only a temporary token. The data part defaults to EmptyDataRequest, which
 * has no fields.
 */
package com.melvorix.onexuser.data.models.accountchange.sms

import com.melvorix.onexuser.data.models.base.BaseTemporaryRequest
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenRequest

class SendSmsRequest(token: TemporaryTokenRequest, data: EmptyDataRequest = EmptyDataRequest()) :
    BaseTemporaryRequest<SendSmsRequest.EmptyDataRequest>(data, token) {

    class EmptyDataRequest
}
