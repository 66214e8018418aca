package logon

import com.melvorix.onexuser.data.models.authorization.Captcha
import com.melvorix.onexuser.data.models.authorization.LogonCaptchaRequest
import com.melvorix.onexuser.data.models.authorization.LogonRequest
import com.melvorix.onexuser.data.models.authorization.LogonSocialCaptchaRequest
import com.melvorix.onexuser.data.models.authorization.LogonSocialRequest

/**
 * The logon request names app.auth.logon.SocialLoginInteractor builds, over the onexuser
 * authorization requests that app.auth.LogonRepository sends.
 */
typealias CaptchaResult = Captcha

typealias CaptchaUser = LogonCaptchaRequest

typealias CaptchaSocialUser = LogonSocialCaptchaRequest

/**
 * A password logon. The arguments come in the interactor's order (language, version, app guid,
 * partner, whence); the body keeps the LogonRequest fields.
 */
class LogonUser(
    login: String,
    password: String,
    language: String,
    version: String,
    appGuid: String,
    partner: Int,
    whence: Int,
    date: String,
    answer: String?,
    qrCode: String?,
    os: String,
    osVersion: String
) : LogonRequest(login, password, language, appGuid, version, partner, whence, date, answer, qrCode, os, osVersion)

/**
 * A social logon: token is the network token, secretKey the encrypted token secret and scoring
 * the social app.
 */
class SocialUser(
    socialId: Int,
    secretKey: String,
    token: String,
    scoring: String,
    logonUser: LogonRequest
) : LogonSocialRequest(socialId, token, secretKey, scoring, logonUser)
