/*
 * Wraps the wallet API calls that add or delete a currency account and turns each reply into a
 * WalletCreateResult. Each call builds its request body, unwraps the reply with extractValue, then
 * maps it through a WalletCreateResult constructor. An exception thrown while mapping reaches
 * subscribers as the Single's error.
 */
package org.melvorix.slots.wallet.repositories

import com.melvorix.onexcore.data.network.ServiceGenerator
import io.reactivex.Single
import org.melvorix.slots.wallet.models.AddCurrencyRequest
import org.melvorix.slots.wallet.models.DeleteCurrencyRequest
import org.melvorix.slots.wallet.models.results.WalletCreateResult
import org.melvorix.slots.wallet.services.WalletApiService

class WalletRepository(serviceGenerator: ServiceGenerator) {
    /**
     * This is a lambda, so getService runs again on each call instead of once when the repository
     * is built.
     */
    private val service: () -> WalletApiService = {
        serviceGenerator.getService(WalletApiService::class)
    }

    fun addMultiAccount(token: String, name: String, currencyId: Long, type: Int): Single<WalletCreateResult> {
        // The token goes to the service unchanged, while currencyId, name and type go into the
        // request body.
        return service().createMultiAccount(token, AddCurrencyRequest(currencyId, name, type))
                .map { it.extractValue() }
                .map { WalletCreateResult(it) }
    }

    fun deleteMultiAccount(token: String, currencyId: Long): Single<WalletCreateResult> {
        return service().deleteMultiAccount(token, DeleteCurrencyRequest(currencyId))
                .map { it.extractValue() }
                .map { WalletCreateResult(it) }
    }
}
