/*
 * Builds the payment-system URL for a deposit or a withdrawal and pairs it with the caller's
 * token. Each call reads the query values fresh from app settings and the repository. The result
 * is wrapped in an already-completed Single, so no asynchronous work happens here.
 */
package org.melvorix.slots.payment.managers

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.utils.ITMXRepository
import io.reactivex.Single
import org.melvorix.slots.util.LinkUtils

class PaymentManager(
    private val appSettingsManager: AppSettingsManager,
    private val tmxRepository: ITMXRepository
) {

    fun buildPaymentUrl(
        token: String,
        deposit: Boolean,
        balanceId: String,
        paymentHost: String
    ): Single<Pair<String, String>> {
        val normalizedHost = normalizeHost(paymentHost)
        val builder = LinkUtils.Builder(normalizedHost).apply {
            appendPath("paysystems")
            appendPath(actionFor(deposit))
            // An empty paymentHost is replaced by appSettingsManager.getApiToken() for this query
            // value only. The URL's base is still built from paymentHost as given.
            appendQueryParam("host", hostOrDefault(paymentHost))
            appendQueryParam("lng", appSettingsManager.getLanguageCode())
            appendQueryParam("sub_id", balanceId)
            appendQueryParam("type", 2.toString())
            appendQueryParam("whence", appSettingsManager.getServerType().toString())
            appendQueryParam("h_guid", appSettingsManager.getCountryCode())
            appendQueryParam("X-TMSessionId", tmxRepository.getName())
        }

        // The first element is the built URL, and the second is the token, passed through
        // unchanged.
        return Single.just(builder.buildUrl() to token)
    }

    private fun actionFor(deposit: Boolean) =
        if (deposit) "deposit" else "withdraw"

    private fun hostOrDefault(paymentHost: String) =
        paymentHost.takeIf { it.isNotEmpty() } ?: appSettingsManager.getApiToken()

    private fun normalizeHost(paymentHost: String) =
        if ("".isEmpty()) paymentHost else ""
}
