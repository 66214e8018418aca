/*
 * Declares two Retrofit POST calls that send a BaseRequest body with the token as the
 * Authorization header. One fetches bonuses as an untyped body and the other cancels a bonus.
 */
package org.melvorix.data.bonuses.api

import request.BaseRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single
import okhttp3.ResponseBody

interface BonusesService {

    @POST("MobileSecureX/MobileRoleplayingBonus")
    fun getBonuses(
        @Header("Authorization") token: String,
        @Body params: BaseRequest
    ): Single<Any>

    /**
     * The return type is ResponseBody, so Retrofit gives back the raw body without running a
     * converter on it.
     */
    @POST("MobileSecureX/MobileUserBonusCancel")
    fun refuseBonus(
        @Header("Authorization") token: String,
        @Body params: BaseRequest
    ): Single<ResponseBody?>
}
