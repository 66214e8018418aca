/*
 * Retrofit interface for the Mail.ru, Instagram and Yandex token and profile endpoints, each
 * returning an RxJava Single. Every path is an absolute URL, so the base URL of the generating
 * factory is not used for these calls.
 */
package com.melvorix.social.api

import com.melvorix.social.socials.instagram.InstagramPersonResponse
import com.melvorix.social.socials.mailru.MailruLoginResponse
import com.melvorix.social.socials.mailru.MailruTokenResponse
import com.melvorix.social.socials.yandex.YandexLoginResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * Posts form-encoded fields to exchange a refresh token for a new token. grant_type defaults
     * to refresh_token.
     */
    @POST("https://appsmail.ru/oauth/token")
    @FormUrlEncoded
    fun getMailruSocialToken(
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("refresh_token") refreshToken: String,
            @Field("grant_type") grantType: String = "refresh_token"
    ): Single<MailruTokenResponse>

    /**
     * Calls users.getInfo by default. The body is a JSON array, so it maps to a list of responses.
     */
    @GET("https://www.appsmail.ru/platform/api")
    fun getMailruSocialPerson(
            @Query("app_id") appId: String,
            @Query("session_key") sessionKey: String,
            @Query("sig") sig: String,
            @Query("method") method: String = "users.getInfo"
    ): Single<List<MailruLoginResponse>>

    /**
     * Requests the current user's profile with the access token and a sig value supplied by the
     * caller.
     */
    @GET("https://api.instagram.com/v1/users/self/")
    fun getInstagramSocialPerson(
            @Query("access_token") accessToken: String,
            @Query("sig") sig: String
    ): Single<InstagramPersonResponse>


    /**
     * format defaults to json so the response body maps to YandexLoginResponse.
     */
    @GET("https://login.yandex.ru/info")
    fun getYandexSocialPerson(
            @Query("oauth_token") accessToken: String,
            @Query("format") format: String = "json"
    ): Single<YandexLoginResponse>

}
