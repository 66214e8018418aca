package social3

import com.melvorix.social.api.ApiService
import instagram.InstagramPerson
import app.social.mailru.AuthTokenResponse
import app.social.mailru.UserInfo
import mu.v_2
import social.auth2.SocialUser

/**
 * Pass-through to ApiService: every call forwards its arguments unchanged and returns the
 * service's v_2 result.
 */
class SocialRepository(
    private val service: ApiService,
) {

    fun getInstagramSocialPerson(token: String, sig: String): v_2<InstagramPerson> =
        service.getInstagramSocialPerson(token, sig)

    fun getSocialPersons(appId: String, sessionKey: String, sig: String): v_2<List<UserInfo>> =
        service.getSocialPersons(appId, sessionKey, sig)

    fun getSocialPersonById(id: String, secret: String, token: String): v_2<AuthTokenResponse> =
        service.getSocialPersonById(id, secret, token)

    fun getSocialPersonByToken(token: String): v_2<SocialUser> = service.getSocialPersonByToken(token)
}
