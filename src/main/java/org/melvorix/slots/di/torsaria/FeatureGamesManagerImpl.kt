/*
 * Adapts the app's user, currency, routing and analytics services to the FeatureGamesManager
 * interface. Wallets are built by loading balances, fetching their currencies in one call and
 * pairing each balance with its currency symbol. Progress and navigation go through OneXRouter,
 * and game clicks are only logged.
 */
package org.melvorix.slots.di.torsaria

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MenuItem
import com.bumptech.glide.RequestBuilder
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesui.features.common.WalletForGame
import com.drarorix.gamesui.features.configs.TorsaRiaPromoItem
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.utils.GlideCutUrl
import io.reactivex.Single
import com.melvorix.onexuser.domain.UserCurrencyManager
import org.melvorix.slots.MainConfig
import org.melvorix.slots.common.AppScreens
import org.melvorix.slots.payment.ui.PaymentActivity
import com.bumptech.glide.Glide
import org.melvorix.slots.util.analytics.TorsaRiaLogger
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.router.OneXScreen

class FeatureGamesManagerImpl(
    private val userManager: UserManager,
    private val currencies: UserCurrencyManager,
    private val router: OneXRouter,
    private val context: Context
) : FeatureGamesManager {
    override fun getPromoItems(): List<TorsaRiaPromoItem> = MainConfig.getPromoItems()

    override fun isAuthorized(): Boolean = true

    /**
     * Distinct currency ids are collected into a set so that currenciesByIds runs once. For
     * example, three balances in two currencies trigger one lookup for two ids. Balances whose
     * currency is absent from the result are dropped by mapNotNull, and a null symbol formats as
     * an empty string.
     */
    override fun getWallets(): Single<List<WalletForGame>> {
        return userManager.userBalance(true).flatMap { balances ->
            balances
                .map { it.currencyId }
                .toSet()
                .let(currencies::currenciesByIds)
                .flatMap { currencies -> Single.just(balances to currencies) }
        }.map { (balances, currencies) ->
            balances.mapNotNull { balance ->
                currencies.find { it.id == balance.currencyId }
                    ?.let { currency ->
                        WalletForGame(balance.id, balance.formatBalance(currency.symbol ?: ""))
                    }
            }
        }
    }

    override fun setLoadingState(loading: Boolean) {
        if (loading) router.showProgress() else router.hideProgress()
    }

    /**
     * The context parameter shadows the constructor field, so Glide binds to the caller's context.
     * The unstarted request is returned for the caller to target.
     */
    override fun loadGameImage(context: Context, path: String): RequestBuilder<Drawable> {
        return Glide.with(context)
            .load(GlideCutUrl(path))
    }

    override fun showGame(gameName: String) {
        TorsaRiaLogger.logSymeMexClick(gameName)
    }

    override fun getCurrencySymbol(currencyCut: Long): Single<String> {
        // Maps the currency with this id to its display symbol.
        return currencies.currencyById(currencyCut).map { it.symbol ?: "" }
    }

    /**
     * The action is not run here; it is handed to the router's navigateToAction.
     */
    override fun runAfterLoad(action: () -> Unit) {
        router.navigateToAction(action)
    }

    override fun getGamesScreen(bannerId: String, needUpdateList: Boolean): OneXScreen {
        return AppScreens.NewsPagerFragmentScreen(bannerId, needUpdateList)
    }

    override fun bindMenuItem(item: MenuItem) {

    }
}
