/*
 * Retrofit calls that take a full URL through @Url: a streamed APK download and a one-shot update
 * check.
 */
package org.melvorix.slots.main.update.service

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AppUpdaterApiService {

    @Streaming
    @GET
    fun downloadApkObservable(@Url fileUrl: String): Observable<ResponseBody>

    @GET
    fun checkUpdates(@Url fileUrl: String): Single<ResponseBody>

}
