/*
 * Fetches and deletes a user's Google two-factor settings over the network and keeps a local copy
 * in sync. A load reads the store first unless a refresh is forced, each successful fetch
 * overwrites the stored copy, and a successful deletion clears it.
 */
package com.melvorix.onexuser.domain.repositories

import com.melvorix.onexcore.data.network.ServiceGenerator
import response.message.Message
import com.melvorix.onexuser.data.models.two_factor.Google2FaData
import com.melvorix.onexuser.data.models.two_factor.two_factor_new.Delete2FaRequest
import com.melvorix.onexuser.data.models.two_factor.two_factor_new.TwoFaSetting
import com.melvorix.onexuser.data.network.services.TwoFactorApiService
import com.melvorix.onexuser.data.store.TwoFaDataStore
import io.reactivex.Single

class TwoFactorRepository(private val dataStore: TwoFaDataStore,
                          serviceGenerator: ServiceGenerator) {

    /**
     * Resolved through the generator each time it is invoked rather than once at construction.
     */
    private val service: () -> TwoFactorApiService = { serviceGenerator.getService(TwoFactorApiService::class) }
    /**
     * Saves to the store before emitting, so a later non-forced load can return this value.
     */
    private fun call2FaSetting(token: String, userId: Long): Single<Google2FaData> = service()
            .call2FaSetting(token)
            .map { it.unwrap() }
            .map { TwoFaSetting(it) }
            .map { Google2FaData(it, userId) }
            .doOnSuccess { dataStore.setGoogle2FaData(it) }

    fun loadGoogle2FaData(token: String,  userId: Long, forceRefresh: Boolean): Single<Google2FaData> = when(forceRefresh) {
        true -> call2FaSetting(token, userId)
        // Cached data is used when present, otherwise it is requested from the server
        false -> dataStore.getGoogle2FaData().switchIfEmpty(call2FaSetting(token, userId))
    }

    /**
     * The store is cleared only on success; a failed request leaves the cached settings in place.
     */
    fun delete2Fa(token: String, hash: String): Single<Message> = service()
            .delete2Fa(token, Delete2FaRequest(hash))
            .map { it.unwrap() }
            .map { Message(it) }
            .doOnSuccess { dataStore.clear() }

}
