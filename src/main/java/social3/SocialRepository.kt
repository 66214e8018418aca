/*
 * Wraps ApiService for Instagram, Mailru and Yandex profile and token lookups, one RxJava Single
 * per call.
 */
package social3

import com.melvorix.social.api.ApiService
import com.melvorix.social.socials.instagram.InstagramPersonResponse as InstagramPerson
import com.melvorix.social.socials.mailru.MailruLoginResponse
import com.melvorix.social.socials.mailru.MailruTokenResponse
import com.melvorix.social.socials.yandex.YandexLoginResponse
import io.reactivex.Single

/**
 * Pass-through to ApiService: every call forwards its arguments unchanged and returns the
 * service's Single result.
 */
class SocialRepository(
    private val service: ApiService,
) {

    fun getInstagramSocialPerson(token: String, sig: String): Single<InstagramPerson> =
        service.getInstagramSocialPerson(token, sig)

    /**
     * Named generically but calls the Mailru person endpoint, passing appId, sessionKey and sig in
     * that order.
     */
    fun getSocialPersons(appId: String, sessionKey: String, sig: String): Single<List<MailruLoginResponse>> =
        service.getMailruSocialPerson(appId, sessionKey, sig)

    /**
     * Forwards to the Mailru token endpoint with id, secret and token in their given positions.
     */
    fun getSocialPersonById(id: String, secret: String, token: String): Single<MailruTokenResponse> =
        service.getMailruSocialToken(id, secret, token)

    /**
     * Calls the Yandex endpoint with the single token.
     */
    fun getSocialPersonByToken(token: String): Single<YandexLoginResponse> = service.getYandexSocialPerson(token)
}
