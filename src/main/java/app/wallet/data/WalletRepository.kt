/*
 * Deletes a multi-account through WalletApiService by sending the id wrapped in a request object,
 * and turns the reply into a WalletCreateResult.
 */
package app.wallet.data

import app.network2.ServiceGenerator
import io.reactivex.Single
import org.melvorix.slots.feature.wallet.data.services.WalletApiService
import org.melvorix.slots.wallet.models.DeleteCurrencyRequest as DeleteMultiAccountRequest
import org.melvorix.slots.wallet.models.results.WalletCreateResult

class WalletRepository(serviceGenerator: ServiceGenerator)  {
    /**
     * The service is fetched from serviceGenerator each time the lambda is called, not once when
     * the repository is built.
     */
    private val service: () -> WalletApiService = { serviceGenerator.getService(WalletApiService::class) }

    /**
     * If getValueOrThrow throws, map sends that error down the Single. A missing message becomes
     * an empty string, and the other result fields are fixed at 0 or empty.
     */
    fun deleteMultiAccount2(token: String, id: Long): Single<WalletCreateResult> {
        return service().deleteMultiAccount(token, DeleteMultiAccountRequest(id))
            .map { it.getValueOrThrow() }
            // Only the server's message comes back for a deleted account.
            .map { WalletCreateResult(it.message ?: "", 0, "", 0) }
    }
}
