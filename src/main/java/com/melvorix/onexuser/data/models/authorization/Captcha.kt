package com.melvorix.onexuser.data.models.authorization

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.data.models.captcha.PowWrapper

data class Captcha(@SerializedName("Text") private val text: String, @SerializedName("Guid") private val guid: String) {
    /**
     * Copies the proof-of-work text and guid into the serialized Text and Guid fields.
     */
    constructor(pow: PowWrapper) : this(pow.text, pow.guid)
}
