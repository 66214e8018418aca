/*
 * A thin pass-through over the Retrofit ApiService. Each method forwards its arguments unchanged
 * and returns the service's Single, so a request runs only when a caller subscribes.
 */
package com.melvorix.social.api

import com.melvorix.social.socials.instagram.InstagramPersonResponse
import com.melvorix.social.socials.mailru.MailruLoginResponse
import com.melvorix.social.socials.mailru.MailruTokenResponse
import com.melvorix.social.socials.yandex.YandexLoginResponse
import io.reactivex.Single

class ApiServiceManager(
    private val service: ApiService
) {

    fun getInstagramPerson(token: String, sig: String): Single<InstagramPersonResponse> {
        return service.getInstagramSocialPerson(token, sig)
    }

    /**
     * Mail.ru login yields a list of responses rather than one object, as the service declares.
     */
    fun getMailruLogin(
        appId: String,
        sessionKey: String,
        sig: String
    ): Single<List<MailruLoginResponse>> {
        return service.getMailruSocialPerson(appId, sessionKey, sig)
    }

    fun getMailruToken(id: String, secret: String, token: String): Single<MailruTokenResponse> {
        return service.getMailruSocialToken(id, secret, token)
    }

    fun getYandexLogin(token: String): Single<YandexLoginResponse> {
        return service.getYandexSocialPerson(token)
    }
}
