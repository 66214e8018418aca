package social3

import com.melvorix.social.api.ApiService
import instagram.InstagramPerson
import app.social.mailru.AuthTokenResponse
import app.social.mailru.UserInfo
import io.reactivex.Single
import social.auth2.SocialUser

/**
 * Pass-through to ApiService: every call forwards its arguments unchanged and returns the
 * service's Single result.
 */
class SocialRepository(
    private val service: ApiService,
) {

    fun getInstagramSocialPerson(token: String, sig: String): Single<InstagramPerson> =
        service.getInstagramSocialPerson(token, sig)

    fun getSocialPersons(appId: String, sessionKey: String, sig: String): Single<List<UserInfo>> =
        service.getSocialPersons(appId, sessionKey, sig)

    fun getSocialPersonById(id: String, secret: String, token: String): Single<AuthTokenResponse> =
        service.getSocialPersonById(id, secret, token)

    fun getSocialPersonByToken(token: String): Single<SocialUser> = service.getSocialPersonByToken(token)
}
