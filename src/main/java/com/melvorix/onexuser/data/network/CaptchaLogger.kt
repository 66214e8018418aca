/*
 * Callback contract for recording a captcha action label together with a time value.
 */
package com.melvorix.onexuser.data.network

interface CaptchaLogger {
    fun logCaptcha(action: String, time: Long)
}
