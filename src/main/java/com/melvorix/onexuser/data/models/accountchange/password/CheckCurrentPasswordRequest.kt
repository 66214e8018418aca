/*
 * Request with no data and no captcha: every argument to BaseNewServiceCaptchaRequest is null.
 */
package com.melvorix.onexuser.data.models.accountchange.password

import com.melvorix.onexuser.data.models.base.BaseNewServiceCaptchaRequest

class CheckCurrentPasswordRequest protected constructor() :
    BaseNewServiceCaptchaRequest<Any?>(null, null, null)
