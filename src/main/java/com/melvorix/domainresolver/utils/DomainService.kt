package com.melvorix.domainresolver.utils

import com.melvorix.domainresolver.services.DomainResolverApiService
import java.util.concurrent.TimeUnit
import com.melvorix.domainresolver.models.DecryptData as CryptoParams
import com.melvorix.onexcore.data.cert.addLetsCA
import okhttp3.OkHttpClient
import org.xbill.DNS.Lookup
import org.xbill.DNS.Record
import org.xbill.DNS.SimpleResolver
import org.xbill.DNS.TXTRecord
import org.xbill.DNS.Type
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object DomainService {
    /**
     * Built once, when DomainService is first used; every call shares this client.
     */
    val apiService: DomainResolverApiService = createApiService()

    private fun createApiService() : DomainResolverApiService {
        return Retrofit.Builder()
            .baseUrl("https://resolver.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpClient().newBuilder().addLetsCA()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .build())
            .build()
            .create(DomainResolverApiService::class.java)
    }

    /**
     * Queries the given DNS server directly. Any error, including an unresolvable server, gives an
     * empty set.
     */
    fun resolveTxtRecords(domain: String, server: String, decryptData: CryptoParams): Collection<String> {
        return try {
            val lookup = Lookup(domain, Type.TXT)
            lookup.setResolver(SimpleResolver(server))
            val records: Array<Record>? = lookup.run()

            return records
                ?.asSequence()
                ?.mapNotNull { it as? TXTRecord }
                ?.firstOrNull { it.name.toString() == "$domain." }
                ?.run {
                    (strings.firstOrNull() as? String).orEmpty()
                }
                ?.let {
                    DnsTxtParser.parseDomains(it, decryptData)
                }
                ?: emptySet()
        } catch (ex: Exception) {
            ex.printStackTrace()
            emptySet()
        }
    }
}
