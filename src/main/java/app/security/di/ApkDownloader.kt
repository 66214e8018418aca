/*
 * Streams an APK from the update service into a file, appending to what is already there so an
 * interrupted download resumes from the file's length. downloadApk builds a client that asks for
 * the remaining bytes and rejects a response larger than the free space. It then copies the body
 * chunk by chunk, emitting whole-percent progress through the relay. cancel sets a flag on the
 * relay that the copy loop polls, and the observable emits true only when the copy was not
 * cancelled.
 */
package app.security.di

import app.events.IntEventRelay
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.melvorix.slots.feature.update.data.exception.ExternalSpaceIsFullException
import org.melvorix.slots.feature.update.data.service.AppUpdaterApiService
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ApkDownloader(
    private val dataSource: IntEventRelay,
) {

    /**
     * position is the current file length; with 0, no Range header is sent and the whole file is
     * requested.
     */
    private fun createService(position: Long): AppUpdaterApiService =
        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .apply {
                val builder = OkHttpClient.Builder()
                if (position > 0) {
                    // resume a partial download from the bytes already on disk
                    builder.interceptors()
                        .add(Interceptor { chain ->
                            chain.proceed(
                                chain.request()
                                    .newBuilder()
                                    .header("Range", "bytes=$position-")
                                    .build()
                            )
                        })
                }
                // newBuilder keeps the Range interceptor and adds connect, read and write timeouts
                // of 60, 90 and 120 seconds.
                client(
                    builder.build().newBuilder()
                        .connectTimeout(
                            60,
                            java.util.concurrent.TimeUnit.SECONDS
                        )
                        .readTimeout(
                            90,
                            java.util.concurrent.TimeUnit.SECONDS
                        )
                        .writeTimeout(
                            120,
                            java.util.concurrent.TimeUnit.SECONDS
                        )
                        .build()
                )
            }
            .baseUrl("https://updates.example/")
            .build()
            .create(AppUpdaterApiService::class.java)

    fun downloadApk(url: String, file: File, availableSpaceBytes: Long): Observable<Boolean> =
        createService(file.length()).downloadApkObservable(url)
            .doOnNext { checkSpace(availableSpaceBytes, it) }
            .flatMap { downloadObservable(file, it) }

    /**
     * BehaviorSubject hands each new subscriber the latest percent.
     */
    fun getProgressSubject(): BehaviorSubject<Int> = dataSource.valueSubject

    /**
     * Single.just reads the length when this method is called, not when the Single is subscribed.
     */
    fun isFileEmpty(file: File): Single<Boolean> =
        Single.just(file.length() == 0L)

    private fun checkSpace(availableSpaceBytes: Long, body: ResponseBody) {
        // When resuming, contentLength covers only the remaining bytes; the body is closed before
        // throwing so the connection is released.
        if (body.contentLength() > availableSpaceBytes) {
            body.close()
            throw ExternalSpaceIsFullException()
        }
    }

    private fun downloadObservable(file: File, body: ResponseBody): ObservableSource<Boolean> =
        Observable.fromCallable {
            downloadToFile(body, file)
        }

    private fun downloadToFile(body: ResponseBody, file: File): Boolean =
        body.byteStream().buffered(slidingWindow).use { input ->
            FileOutputStream(file, true).use { output ->
                download(input, output, body, file)
            }
            // Read after both streams are closed: true means the loop ran to the end without
            // cancel.
            !isCanceled()
        }

    private fun download(input: InputStream, output: OutputStream, body: ResponseBody, file: File) {
        var currentProgressPercent = 0
        val data = ByteArray(chunkSize)
        var count: Int
        val fileSize = file.length()
        // The total is bytes on disk plus bytes still to come; for example, 2000 on disk and 8000
        // in the body give 10000, and reaching 5000 on disk emits 50.
        val lengthOfFile = body.contentLength() + fileSize
        while (input.readChunk(data).also { count = it } != -1) {
            // Measured before this chunk is written, so it lags one chunk behind, and only changed
            // values are emitted.
            val progressPercent = (file.length() * 100 / lengthOfFile).toInt()
            if (currentProgressPercent != progressPercent) {
                dataSource.emitValue(progressPercent)
                currentProgressPercent = progressPercent
            }
            // at every iteration we are checking, if that stopped
            if (isCanceled()) break
            output.write(data, 0, count)
        }
        flushFile(output = output)
    }

    private fun InputStream.readChunk(buffer: ByteArray): Int = read(buffer)

    private fun isCanceled(): Boolean = dataSource.enabled

    private fun flushFile(output: OutputStream) {
        if (!isCanceled()) output.flush()
    }

    fun cancel() { dataSource.enabled = (true) }

    companion object {
        private const val chunkSize = 1024 * 4
        private const val slidingWindow = 1024 * 8
    }

}
