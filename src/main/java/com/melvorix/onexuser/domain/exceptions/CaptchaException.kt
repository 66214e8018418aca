package com.melvorix.onexuser.domain.exceptions

import com.melvorix.onexcore.data.errors.UserAuthException

/**
 * The server asks for a captcha before it signs the user in.
 */
class CaptchaException : UserAuthException()
