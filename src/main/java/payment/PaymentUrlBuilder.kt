/*
 * Builds the web payment page address for a deposit or withdrawal and hands it back together with
 * the caller's token. No network request happens here. The host, language, mirror and device id
 * come from AppSettingsManager, while the balance id and session id come from the caller.
 */
package payment

import io.reactivex.Single
import org.melvorix.slots.util.UrlBuilder
import paymentprovider.UrlProvider
import paymentsource.PaymentDataSource
import com.melvorix.onexcore.domain.AppSettingsManager

class PaymentUrlBuilder(private val appSettingsManager: AppSettingsManager, private val paymentDataSource: PaymentDataSource) : UrlProvider {

    override fun fetchCloudUrl(token: String, deposit: Boolean, balanceId: String, paymentHost: String, sesId: String): Single<Pair<String, String>> {
        // The result has the path paysystems/deposit when deposit is true, and paysystems/withdraw
        // otherwise. The type parameter is always the literal "2".
        val url = UrlBuilder.Builder(paymentHost.getUnsafe())
                .addPath("paysystems")
                .addPath(deposit.getOperationType())
                .addQueryParam("host", paymentHost.getSafe(appSettingsManager.getAppName()))
                .addQueryParam("lng", appSettingsManager.getExtraInfo())
                .addQueryParam("sub_id", balanceId)
                .addQueryParam("type", "2")
                .addQueryParam("whence", appSettingsManager.getSiteMirror().toString())
                .addQueryParam("h_guid", appSettingsManager.getDeviceId())
                .addQueryParam("X-TMSessionId", sesId).build()

        // Single.just emits the already-built pair (url, token), so any failure in building the
        // URL is thrown right here rather than through the Single.
        return Single.just(url to token)
    }

    private inline fun Boolean.getOperationType() = if (this) "deposit" else "withdraw"
    private inline fun String.getUnsafe() = if (!isEmpty()) this else ""
    private inline fun String.getSafe(default: String) = if (this.isNotEmpty()) this else default
}
