package com.melvorix.social.api

import instagram.InstagramUser
import io.reactivex.Single
import app.social.mailru.AuthTokenResponse
import mailru.UserInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import social.auth2.SocialUser

/**
 * Each endpoint uses an absolute URL, so Retrofit ignores the factory's base URL for these calls.
 */
interface ApiService {

    /**
     * Trades a refresh token for a new token; grant_type defaults to "refresh_token".
     */
    @POST("https://appsmail.ru/oauth/token")
    @FormUrlEncoded
    fun getMailruSocialToken(
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("refresh_token") refreshToken: String,
            @Field("grant_type") grantType: String = "refresh_token"
    ): Single<AuthTokenResponse>

    /**
     * method defaults to users.getInfo and the response is a list of users.
     */
    @GET("https://www.appsmail.ru/platform/api")
    fun getMailruSocialPerson(
            @Query("app_id") appId: String,
            @Query("session_key") sessionKey: String,
            @Query("sig") sig: String,
            @Query("method") method: String = "users.getInfo"
    ): Single<List<UserInfo>>

    @GET("https://api.instagram.com/v1/users/self/")
    fun getInstagramSocialPerson(
            @Query("access_token") accessToken: String,
            @Query("sig") sig: String
    ): Single<InstagramUser>


    /**
     * format defaults to json so the response body maps to SocialUser.
     */
    @GET("https://login.yandex.ru/info")
    fun getYandexSocialPerson(
            @Query("oauth_token") accessToken: String,
            @Query("format") format: String = "json"
    ): Single<SocialUser>

}
