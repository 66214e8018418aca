/*
 * Builds the request that activates a phone change. The phone number goes into PhoneDataRequest
 * under the JSON key Phone, and is sent with the captcha id and value through
 * BaseNewServiceCaptchaRequest.
 */
package com.melvorix.onexuser.data.models.accountchange.phone

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.data.models.base.BaseNewServiceCaptchaRequest

class ActivationChangePhoneRequest(dataRequest: PhoneDataRequest, captchaId: String, captchaValue: String) :
    BaseNewServiceCaptchaRequest<ActivationChangePhoneRequest.PhoneDataRequest>(dataRequest, captchaId, captchaValue) {

    constructor(phone: String, captchaId: String, captchaValue: String) : this(PhoneDataRequest(phone), captchaId, captchaValue)

    data class PhoneDataRequest (@SerializedName("Phone") private val phone: String)
}
