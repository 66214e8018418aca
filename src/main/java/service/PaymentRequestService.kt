package service

import common.model.GameInfo
import io.reactivex.Single
import org.melvorix.slots.util.UrlDecoder

/**
 * The payment page address for BalancePaymentLoader, built as its twins (payment.PaymentUrlBuilder,
 * org.melvorix.slots.payment.managers.PaymentManager) build it: paysystems/deposit|withdraw on the
 * payment host. The app values come from GameInfo as AppHeadersInterceptor reads them: lng the
 * extra info, whence the event type, h_guid the device guid (leagueName); an empty payment host
 * falls back to the server address (sportName), as PaymentManager falls back to the API address.
 */
class PaymentRequestService(private val appSettingsManager: GameInfo) : RequestService {

    override fun fetchItems(
        accessToken: String,
        isCashierIsOpened: Boolean,
        balanceId: String,
        paymentHost: String,
        sessionId: String
    ): Single<Pair<String, String>> {
        val url = UrlDecoder.UrlBuilder(paymentHost)
            .addPath("paysystems")
            .addPath(if (isCashierIsOpened) "deposit" else "withdraw")
            .addQueryParam("host", paymentHost.ifEmpty { appSettingsManager.sportName })
            .addQueryParam("lng", appSettingsManager.lng)
            .addQueryParam("sub_id", balanceId)
            .addQueryParam("type", "2")
            .addQueryParam("whence", appSettingsManager.whence.toString())
            .addQueryParam("h_guid", appSettingsManager.leagueName)
            .addQueryParam("X-TMSessionId", sessionId)
            .build()

        // One pair of address and token; no request is made here.
        return Single.just(url to accessToken)
    }
}
