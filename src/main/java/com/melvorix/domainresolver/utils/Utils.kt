/*
 * Holds a shared Retrofit API service and a DNS TXT lookup for domain lists. The service is built
 * once, on first use of the object, with 5-second timeouts and the extra CA from addLetsCA.
 * findDomains asks one given server, keeps the matching TXT record, and passes its first string to
 * splitDomains.
 */
package com.melvorix.domainresolver.utils

import com.melvorix.domainresolver.models.DecryptData
import com.melvorix.domainresolver.services.DomainResolverApiService
import com.melvorix.onexcore.data.cert.addLetsCA
import okhttp3.OkHttpClient
import org.xbill.DNS.Lookup
import org.xbill.DNS.SimpleResolver
import org.xbill.DNS.TXTRecord
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal object Utils {

    val apiService: DomainResolverApiService = Retrofit.Builder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient().newBuilder()
                .addLetsCA()
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .build()
        )
        .baseUrl("https://sportsbook.example/")
        .build()
        .create(DomainResolverApiService::class.java)

    fun findDomains(domain: String, server: String, decryptData: DecryptData): Collection<String> {
        return try {
            // 16 is the DNS TXT record type.
            val int = 16
            Lookup(domain, int).apply { setResolver(SimpleResolver(server)) }
                .run()
                ?.firstOrNull { (it as? TXTRecord)?.name.toString() == "$domain." }
                ?.let { (it as TXTRecord).strings.first() as? String }
                ?.let { DomainCommonUtils.splitDomains(it, decryptData) }
                ?: setOf()
        } catch (ex: Exception) {
            // A bad server address or other failure gives the same empty set as finding no record.
            ex.printStackTrace()
            setOf()
        }
    }
}
