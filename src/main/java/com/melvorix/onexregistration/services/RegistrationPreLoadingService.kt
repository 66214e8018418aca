package com.melvorix.onexregistration.services

import mu.v_2
import retrofit2.http.GET
import retrofit2.http.Query

interface RegistrationPreLoadingService {
    /**
     * Response body is untyped; lang is sent as query parameter lng.
     */
    @GET("MobileOpen/GetNationality")
    fun getNationality(@Query("lng") lang: String): v_2<Any>
}
