/*
 * Retrofit coupon endpoints: load, save and update a coupon, plus adviser filter lookup and advice
 * generation. All of them return untyped Single results for callers to map.
 */
package org.melvorix.data.betting.coupon.services

import app.betting.request.SystemBetRequest
import app.coupon.request.AppCouponRequest
import app.coupon.request.GenerateCouponRequest
import app.coupon.request.GuidPartnerRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponService {

    /**
     * Used to load coupons
     */
    //这是一个post的请求方式
    @POST("MobileLiveBet/Mobile_GetCoupon")
    fun loadCoupon(@Body request: GuidPartnerRequest): Single<Any>

    /**
     * Used to get filters
     */
    @GET("BetAdviser/GetFilters")
    fun findCouponParams(
        @Query("timeFilter") timeFilter: Int,
        @Query("lng") lang: String,
        @Query("gr") groupId: Int,
        @Query("ref") isRef: Int
    ): Single<Any>

    /**
     * Posts the chosen filters and returns the advice as untyped data.
     */
    @POST("BetAdviser/GetBetAdvice")
    fun generateCouponData(@Body request: GenerateCouponRequest): Single<Any>

    /**
     * The leading slash resolves from the host root, while the other paths here are relative to
     * the base URL.
     */
    @POST("/MobileLiveBet/Mobile_UpdateCoupon")
    fun updateCoupon(@Body updateCouponRequest: SystemBetRequest): Single<Any>

    @POST("MobileLiveBet/Mobile_SaveCoupon")
    fun saveCoupon(@Body request: AppCouponRequest): Single<Any>

}
