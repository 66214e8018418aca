/*
 * Declares the dependency-injection contract for the casino screens. Nine inject methods each fill
 * the fields of one screen, dialog or activity. Six nested builder interfaces tie PresenterFactory
 * to a presenter type and NavigationRouter. A screen must call its inject method before it uses
 * any injected member. The builders add no methods of their own, and only the screens with a
 * presenter listed here get one.
 */
package app.casino.di

import org.melvorix.slots.feature.casino.casinowallet.presentation.WalletAddGetMoneyActivity
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.SmsSendDialogOld
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.WalletMoneyDialog
import org.melvorix.slots.feature.casino.filter.presentation.CasinoFilterFragment
import org.melvorix.slots.feature.casino.filter.presentation.CasinoFilterPresenter
import org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsFragment
import org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsPresenter
import org.melvorix.slots.feature.casino.jackpot.presentation.JackpotCasinoFragment
import org.melvorix.slots.feature.casino.jackpot.presentation.JackpotCasinoPresenter
import org.melvorix.slots.feature.casino.maincasino.presentation.CasinoPresenter
import org.melvorix.slots.feature.casino.maincasino.presentation.MainCasinoFragment
import org.melvorix.slots.feature.casino.maincasino.presentation.search.ObneMexResultFragment
import org.melvorix.slots.feature.casino.maincasino.presentation.search.ObneMexResultPresenter
import org.melvorix.slots.feature.favorite.presentation.casino.CasinoFavoriteFragment
import org.melvorix.slots.feature.favorite.presentation.casino.CasinoFavoritePresenter
import mvp.PresenterFactory
import org.melvorix.ui_common.router.NavigationRouter

/**
 * Each inject method takes a concrete screen type, so a new screen class needs its own method
 * added here.
 */
interface CasinoComponent {

    fun injectFavorite(fragment: CasinoFavoriteFragment)

    fun injectWalletMoney(dialog: WalletMoneyDialog)

    fun injectSmsSendDialog(smsSendDialogOld: SmsSendDialogOld)

    fun injectWalletAddGetMoney(activity: WalletAddGetMoneyActivity)

    fun injectSearchResult(fragment: ObneMexResultFragment)

    fun injectFilter(fragment: CasinoFilterFragment)

    fun injectProducts(fragment: CasinoProductsFragment)

    fun injectJackpot(fragment: JackpotCasinoFragment)

    fun injectMainCasino(fragment: MainCasinoFragment)

    /**
     * Each builder only fixes PresenterFactory's type arguments. The two wallet dialogs and the
     * wallet activity are injected but have no builder here.
     */
    interface CasinoBuilder : PresenterFactory<CasinoPresenter, NavigationRouter>

    interface CasinoProductsBuilder : PresenterFactory<CasinoProductsPresenter, NavigationRouter>

    interface JackpotCasinoBuilder : PresenterFactory<JackpotCasinoPresenter, NavigationRouter>

    interface CasinoFilterBuilder : PresenterFactory<CasinoFilterPresenter, NavigationRouter>

    interface CasinoFavoriteBuilder : PresenterFactory<CasinoFavoritePresenter, NavigationRouter>

    interface ObneMexResultBuilder : PresenterFactory<ObneMexResultPresenter, NavigationRouter>

}
