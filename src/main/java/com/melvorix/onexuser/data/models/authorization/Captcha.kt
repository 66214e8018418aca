package com.melvorix.onexuser.data.models.authorization

import com.google.gson.annotations.SerializedName
import captcha2.CaptchaCheckParams

data class Captcha(@SerializedName("Text") private val text: String, @SerializedName("Guid") private val guid: String) {
    /**
     * The solved proof of work: the found hash goes out as Text and the captcha id as Guid.
     */
    constructor(pow: CaptchaCheckParams) : this(pow.foundedHash, pow.captchaId)
}
