/*
 * Password restore request that carries a captcha id, a captcha value and an email.
 */
package app.restore.request

import com.melvorix.onexuser.data.models.base.BaseNewServiceCaptchaRequest as CaptchaRequest
import com.google.gson.annotations.SerializedName

class RestoreRequest(captchaId: String, captchaValue: String, data: EmailBody) : CaptchaRequest<RestoreRequest.EmailBody>(data, captchaId, captchaValue) {

    /**
     * Wraps the raw email in EmailBody so callers need not build it.
     */
    constructor(captchaId: String, captchaValue: String, email: String) : this(
            captchaId,
            captchaValue,
            EmailBody(email)
    )

    /**
     * Body passed as data, with the email under the key Email.
     */
    class EmailBody(@SerializedName("Email") private val email: String)
}
