/*
 * Declares injection into the add-wallet fragment, plus a nested factory type: a PresenterFactory
 * specialised to the add-wallet presenter and the navigation router.
 */
package app.factory.addwallet

import mvp.PresenterFactory
import org.melvorix.slots.feature.wallet.presentation.fragments.AddWalletFragment
import org.melvorix.slots.feature.wallet.presentation.presenters.AddWalletPresenter
import org.melvorix.ui_common.router.NavigationRouter

interface AddWalletInjector {
    fun inject(fragment: AddWalletFragment)

    interface AddWalletFactory: PresenterFactory<AddWalletPresenter, NavigationRouter>
}
