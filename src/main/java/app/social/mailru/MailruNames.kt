package app.social.mailru

import com.melvorix.social.KeysInterface
import io.reactivex.Single
import social3.SocialRepository

/*
 * The Mail.ru key and call names MailruSocial uses, joined to the social module's KeysInterface
 * (id, private key, callback url) and social3.SocialRepository (token and persons calls of
 * ApiService).
 */

internal fun KeysInterface.getMailruAppId(): String = getMailruId()

internal fun KeysInterface.getMailruSecret(): String = getMailruPrivateKey()

internal fun KeysInterface.getMailruRedirectUri(): String = getMailruCallbackUrl()

internal fun SocialRepository.refreshMailruToken(appId: String, secret: String, refreshToken: String): Single<AuthTokenResponse> =
    getSocialPersonById(appId, secret, refreshToken)
        .map { AuthTokenResponse(accessToken = it.accessToken) }

internal fun SocialRepository.getMailruUserInfo(appId: String, sessionKey: String, sig: String): Single<List<UserInfo>> =
    getSocialPersons(appId, sessionKey, sig)
        .map { persons -> persons.map { UserInfo(it.first_name, it.last_name, it.email, it.id) } }
