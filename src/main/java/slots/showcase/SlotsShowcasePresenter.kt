/*
 * Presenter that builds the balance list for the slots showcase and logs game clicks. Balances are
 * refreshed immediately, filtered, checked against the currencies they reference, and formatted
 * into BalanceItem entries.
 */
package slots.showcase

import android.content.Context
import android.graphics.Bitmap
import android.view.MenuItem
import app.auth.AccountRepository
import app.balance.BalanceFormatter
import app.balance.BalanceInteractor
import app.bonus3.BonusType
import app.component.GamesImageLoader
import app.config6.ConfigProvider
import com.bumptech.glide.RequestBuilder
import currency.CurrencyInteractor
import io.reactivex.Single
import org.melvorix.slots.feature.analytics.domain.TorsaRiaAnalytics
import shared.BalanceItem
import wallet.RefreshType

class SlotsShowcasePresenter(
    private val balanceInteractor: BalanceInteractor,
    private val userCurrencyInteractor: CurrencyInteractor,
    private val currencies: AccountRepository,
    private val torsaRiaLogger: TorsaRiaAnalytics,
    private val mainConfigRepository: ConfigProvider,
    private val context: Context
) : GamesImageLoader {
    private val gameConfig = mainConfigRepository.paymentConfig
    private val appConfig = mainConfigRepository.generalConfig

    override fun getSettingsList(): Single<List<BalanceItem>> =
        balanceInteractor.getBalances2(RefreshType.NOW)
            .flatMap { list ->
                list
                    .filter {
                        // A balance passes if either condition holds, so a hidden balance of any
                        // bonus type is kept.
                        it.isHidden || it.bonusType == BonusType.CASINO_BONUS
                    }.let { Single.just(it) }
            }
            .flatMap { list ->
                val ids = list.map { it.currencyId }
                // Duplicate currency ids collapse in the set, so each currency is requested once.
                // The balance list is paired with the result so that both reach the mapping step.
                userCurrencyInteractor.getCurrencies(ids.toSet())
                    .flatMap { currency -> Single.just(Pair(list, currency)) }
            }
            .map { pair ->
                val (userBalance, currencyList) = pair
                // A balance whose currency id has no match among the returned currencies is
                // dropped. The matched currency itself is not used in the item; only its presence
                // matters.
                return@map userBalance.mapNotNull { balance ->
                    currencyList.firstOrNull {
                        it.id == balance.currencyId
                    }?.let {
                        BalanceItem(balance.id, BalanceFormatter.format(balance))
                    }
                }
            }

    override fun loadBitmap(context: Context, path: String): RequestBuilder<Bitmap> = TODO("Not yet implemented")

    override fun applySetting(id: Int) {
        // Forwards the id to analytics only; nothing else changes.
        torsaRiaLogger.logGameClick(id)
    }

    override fun onMenuItemClicked(item: MenuItem) {
    }
}
