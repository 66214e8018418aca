package app.auth

import app.network2.ServiceGenerator
import app.session.ItemHolder
import auth.twofactor.TwoFactorAuthData
import com.melvorix.onexuser.data.network.services.TwoFactorApiService
import io.reactivex.Single
import response.message.Message2
import twofa.DeleteTwoFaBody
import twofa.TwoFaSetting

/**
 * Caches the two-factor setting in the ItemHolder. A successful delete clears the cache.
 */
class TwoFactorRepository(
    private val dataStore: ItemHolder,
    serviceGenerator: ServiceGenerator,
) {

    private val twoFactorServiceProvider: () -> TwoFactorApiService = { serviceGenerator.getService(TwoFactorApiService::class) }

    /**
     * Each fetched setting is stored in the holder, so later non-forced reads reuse it.
     */
    private fun loadTwoFactorSetting(
        userToken: String,
        userId: Long,
    ): Single<TwoFactorAuthData> = twoFactorServiceProvider()
        .call2FaSetting(auth = userToken)
        .map { it.extractValue() }
        .map(::TwoFaSetting)
        .map { TwoFactorAuthData(it, userId) }
        .doOnSuccess(dataStore::putData)

    /**
     * The cache is cleared only after the server confirms the deletion.
     */
    fun delete2Fa2(
        token: String,
        hash: String
    ): Single<Message2> = twoFactorServiceProvider().delete2Fa(
        auth = token,
        body = DeleteTwoFaBody(code = hash)
    )
        .map { it.extractValue() }
        .map(::Message2)
        .doOnSuccess { dataStore.clear() }

    /**
     * With force set, the cache is skipped. Otherwise the network load runs only when the holder
     * emits nothing.
     */
    fun getTwoFactorSetting(
        token: String,
        userId: Long,
        force: Boolean
    ): Single<TwoFactorAuthData> =
        if (force) loadTwoFactorSetting(
            userToken = token,
            userId = userId
        ) else dataStore.getData().switchIfEmpty(
            loadTwoFactorSetting(
                userId = userId,
                userToken = token
            )
        )
}
