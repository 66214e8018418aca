/*
 * Declares Retrofit calls that each take a full URL: one reads an update-check body once, the
 * other streams an APK download.
 */
package org.melvorix.slots.feature.update.data.service

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AppUpdaterApiService {

    @GET
    fun checkUpdates(@Url url: String): Single<ResponseBody>

    @Streaming
    @GET
    fun downloadApkObservable(@Url url: String): Observable<ResponseBody>
}
