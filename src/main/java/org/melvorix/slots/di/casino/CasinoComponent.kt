/*
 * Declares a Dagger subcomponent that injects dependencies into the casino screens, favourites and
 * wallet dialogs, and one wallet activity. Each target passes itself to its matching inject
 * method. The subcomponent is built with a CasinoTypeModule instance, so every target filled
 * through one component sees the same module and the category it carries.
 */
package org.melvorix.slots.di.casino

import dagger.Subcomponent
import org.melvorix.slots.account.favorite.casino.CasinoFavoriteFragment
import org.melvorix.slots.casino.casinowallet.WalletAddGetMoneyActivity
import org.melvorix.slots.casino.casinowallet.getsendmoney.SmsSendDialogOld
import org.melvorix.slots.casino.casinowallet.getsendmoney.WalletMoneyDialog
import org.melvorix.slots.casino.filter.CasinoFilterFragment
import org.melvorix.slots.casino.filter.products.CasinoProductsFragment
import org.melvorix.slots.casino.jackpot.JackpotCasinoFragment
import org.melvorix.slots.casino.maincasino.MainCasinoFragment
import org.melvorix.slots.casino.search.ObneMexResultFragment

/**
 * Because CasinoTypeModule has no no-argument constructor, a module instance must be handed over
 * when this subcomponent is created from its parent.
 */
@Subcomponent(modules = [CasinoTypeModule::class])
interface CasinoComponent {

    fun injectSmsSendDialogOld(dialog: SmsSendDialogOld)
    fun injectMainCasinoFragment(fragment: MainCasinoFragment)
    fun injectObneMexResultFragment(fragment: ObneMexResultFragment)
    fun injectJackpotCasinoFragment(fragment: JackpotCasinoFragment)
    fun injectCasinoProductsFragment(fragment: CasinoProductsFragment)
    fun injectWalletMoneyDialog(dialog: WalletMoneyDialog)
    fun injectCasinoFavoriteFragment(fragment: CasinoFavoriteFragment)
    fun injectWalletAddGetMoneyActivity(activity: WalletAddGetMoneyActivity)
    fun injectCasinoFilterFragment(fragment: CasinoFilterFragment)
}
