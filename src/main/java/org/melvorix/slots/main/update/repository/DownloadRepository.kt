/*
 * Downloads an APK through a Retrofit service built for each call and appends it to a file, so an
 * interrupted download can resume from the bytes already on disk. Percent progress is published to
 * the shared DownloadDataSource subject that getProgress exposes. The same data source holds the
 * flag that cancel sets, and initDownload's copy loop checks that flag after each read.
 */
package org.melvorix.slots.main.update.repository

import com.melvorix.onexcore.data.cert.addLetsCA
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.melvorix.slots.main.update.DownloadDataSource
import org.melvorix.slots.main.update.service.AppUpdaterApiService
import org.melvorix.slots.util.exceptions.ExternalSpaceIsFullException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class DownloadRepository(private val dataSource: DownloadDataSource) {
    /**
     * start is the number of bytes already in the file. When it is positive, an interceptor adds a
     * Range header so the server sends only the rest; for example, 200 gives "bytes=200-".
     */
    private fun createService(start: Long): AppUpdaterApiService {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.addCallAdapterFactory(
            RxJava2CallAdapterFactory.create()
        )
        val okHttpClientBuilder = OkHttpClient.Builder()
        if (start > 0) {
           // Resume a partial download from the bytes already on disk
           okHttpClientBuilder.interceptors().add(
                Interceptor { chain: Interceptor.Chain ->
                    val requestBuilder = chain.request().newBuilder()
                    requestBuilder.header("Range", "bytes=$start-")
                    chain.proceed(requestBuilder.build())
                }
            )
        }

        // newBuilder copies this client, including the Range interceptor, before the certificate
        // setup and timeouts are added.
        val mClient = okHttpClientBuilder.build()
        val newBuilder = mClient.newBuilder()
        newBuilder.addLetsCA()
        newBuilder.connectTimeout(60L, TimeUnit.SECONDS)
        newBuilder.readTimeout(90L, TimeUnit.SECONDS)
        newBuilder.writeTimeout(120L, TimeUnit.SECONDS)
        retrofitBuilder.client(newBuilder.build())
        retrofitBuilder.baseUrl("https://updates.example/")

        return retrofitBuilder.build()
            .create(AppUpdaterApiService::class.java)
    }

    fun getProgress(): BehaviorSubject<Int> {
        return dataSource.progressSubject
    }

    fun isFileEmpty(apkFile: File): Single<Boolean> {
        return Single.just(apkFile.length() == 0L)
    }

    fun cancel() {
        dataSource.isDownload = true
    }

    /**
     * mNotify is compared with the response's contentLength. A larger body fails the stream with
     * ExternalSpaceIsFullException before any bytes are written, and an unknown length of -1 never
     * triggers it.
     */
    fun initDownload(source: String, file: File, mNotify: Long): Observable<Boolean> {
        val apiService = createService(file.length());

        return apiService.downloadApkObservable(source)
            .doOnNext { response: ResponseBody ->
                val res = response.contentLength()
                if (res > mNotify) {
                    throw ExternalSpaceIsFullException()
                }
            }
            .flatMap(
                Function<ResponseBody, ObservableSource<Boolean>> { body ->
                    Observable.fromCallable {
                        BufferedInputStream(body.byteStream(), 1024 * 8).use { inStream ->
                            FileOutputStream(file, true).use { outStream ->
                                val data = ByteArray(1024 * 4)
                                var count: Int
                                // total counts the bytes on disk plus the bytes still to come, so
                                // percentages keep rising across a resume. For example, 200 bytes
                                // on disk and 1000 remaining make 1200, and at 600 bytes in the
                                // file the progress is 50.
                                val total = body.contentLength() + file.length()
                                var persent = 0
                                while ((inStream.read(data).also { count = it }) != -1) {
                                    // Progress is read from the file before the current chunk is
                                    // written, and only changes in the integer percent are
                                    // published.
                                    val progress = ((file.length() * 100) / total).toInt()
                                    if (progress != persent) {
                                        dataSource.publishProgress(progress)
                                        persent = progress
                                    }
                                    // The flag is checked before the write, so the chunk just read
                                    // is dropped, and the Observable still emits true.
                                    if (dataSource.isDownload) break
                                    outStream.write(data, 0, count)
                                }
                                if (!dataSource.isDownload) {
                                    outStream.flush()
                                }
                            }
                        }
                        true
                    }
                }
            )
    }
}
