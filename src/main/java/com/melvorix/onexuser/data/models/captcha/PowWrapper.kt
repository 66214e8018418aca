package com.melvorix.onexuser.data.models.captcha

/**
 * A solved captcha: the captcha id and the proof-of-work solution found for it, both sent with
 * the request that the captcha guards.
 */
data class PowWrapper(val captchaId: String, val captchaValue: String)
