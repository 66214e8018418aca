/*
 * Asks the info API for a domain by id, signing the request with an MD5 hash. The service is
 * created once, on first use.
 */
package app.casino2

import app.network2.ServiceGenerator
import com.melvorix.onexcore.utils.Md5Hasher
import org.melvorix.slots.casino.maincasino.service.InfoApiService

class InfoDomainRepository(serviceGenerator: ServiceGenerator) {

    /**
     * lazy calls InfoApiServiceLazy only on the first access to value, then reuses that service.
     */
    private val infoServiceLazy = lazy(InfoApiServiceLazy(serviceGenerator))

    /**
     * The MD5 input joins a fixed prefix, the domain id and a fixed suffix.
     */
    fun getDomain2(domainId: Int) =
        getInfoService().getDomain(
            Md5Hasher.md5("2" + domainId + "DOMAIN_SECRET_PLACEHOLDER"),
            domainId
        )

    private fun getInfoService() = infoServiceLazy.value

    private class InfoApiServiceLazy(private val serviceGenerator: ServiceGenerator) :
        () -> InfoApiService {

        override fun invoke(): InfoApiService =
            serviceGenerator.getService(InfoApiService::class)
    }
}
