/*
 * Supplies Moxy with a new BradaRaViewState each time one is requested.
 */
package org.melvorix.games.account.transactionhistory

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class BradaRaPresenterViewStateProvider(
): ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return BradaRaViewState()
    }


}
