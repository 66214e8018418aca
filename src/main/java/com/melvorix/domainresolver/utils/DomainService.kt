package com.melvorix.domainresolver.utils

import com.melvorix.domainresolver.services.DomainResolverApiService
import gm0.g_2
import hm0.a_2
import java.util.concurrent.TimeUnit
import models.CryptoParams
import network.ClientBuilderConfigurator
import okhttp3.OkHttpClient
import org.xbill.DNS.Lookup
import org.xbill.DNS.Record
import org.xbill.DNS.SimpleResolver
import org.xbill.DNS.TXTRecord
import org.xbill.DNS.Type
import retrofit2.Retrofit

object DomainService {
    /**
     * Built once, when DomainService is first used; every call shares this client.
     */
    val apiService: DomainResolverApiService = createApiService()

    private fun createApiService() : DomainResolverApiService {
        return Retrofit.Builder()
            .baseUrl("https://resolver.example/")
            .addConverterFactory(g_2.d())
            .addCallAdapterFactory(a_2.f())
            .client(ClientBuilderConfigurator.configure(OkHttpClient().newBuilder())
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
