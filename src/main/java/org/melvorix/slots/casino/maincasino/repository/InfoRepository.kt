/*
 * Fetches the current domain for a project id through InfoApiService, signing each request with an
 * MD5 of "2", the id and a fixed suffix; the service is created lazily on first use.
 */
package org.melvorix.slots.casino.maincasino.repository

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.utils.SecurityUtil
import com.melvorix.onexnews.data.entity.info.ActualDomain
import io.reactivex.Single
import org.melvorix.slots.casino.maincasino.service.InfoApiService

class InfoRepository(
    serviceGenerator: ServiceGenerator,
) {
    private val service by lazy { serviceGenerator.getService(InfoApiService::class) }

    fun getActualDomain(id: Int): Single<ActualDomain> {
        val sign = SecurityUtil.md5("2${id}SIGN_SALT_PLACEHOLDER")

        return service.getDomain(sign, id)
    }
}
