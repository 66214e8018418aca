/*
 * Loads, caches and deletes Google two-factor settings through the two-factor API, keeping an
 * ItemHolder in step. A successful load stores its Google2FaData, and a successful delete clears
 * the stored item. getTwoFactorSetting reads the stored item first unless forced.
 */
package app.auth

import app.network2.ServiceGenerator
import app.session.ItemHolder
import auth.twofactor.Google2FaData
import com.melvorix.onexuser.data.network.services.TwoFactorApiService
import io.reactivex.Single
import response.message.Message
import com.melvorix.onexuser.data.models.two_factor.two_factor_new.Delete2FaRequest
import twofa.TwoFaSetting

class TwoFactorRepository(
    private val dataStore: ItemHolder,
    serviceGenerator: ServiceGenerator,
) {

    private val twoFactorServiceProvider: () -> TwoFactorApiService = { serviceGenerator.getService(TwoFactorApiService::class) }

    /**
     * The chain unwraps the reply, wraps it as TwoFaSetting and pairs it with userId. It stores
     * the result only on success.
     */
    private fun loadTwoFactorSetting(
        userToken: String,
        userId: Long,
    ): Single<Google2FaData> = twoFactorServiceProvider()
        .call2FaSetting(accessToken = userToken)
        .map { it.unwrap() }
        .map(::TwoFaSetting)
        .map { Google2FaData(it, userId) }
        .doOnSuccess(dataStore::setItem)

    /**
     * The stored setting is cleared only after the delete succeeds, so a failed call leaves it in
     * place.
     */
    fun delete2Fa2(
        token: String,
        hash: String
    ): Single<Message> = twoFactorServiceProvider().delete2Fa(
        accessToken = token,
        twoFaDeleteRequest = Delete2FaRequest(hash)
    )
        .map { it.unwrap() }
        .map(::Message)
        .doOnSuccess { dataStore.clearItem() }

    /**
     * With force true the service is always called. Otherwise a stored item is returned if
     * present, and only an empty store falls back to loading, which also stores the result.
     */
    fun getTwoFactorSetting(
        token: String,
        userId: Long,
        force: Boolean
    ): Single<Google2FaData> =
        if (force) loadTwoFactorSetting(
            userToken = token,
            userId = userId
        ) else dataStore.getItemOptional().switchIfEmpty(
            loadTwoFactorSetting(
                userId = userId,
                userToken = token
            )
        )
}
