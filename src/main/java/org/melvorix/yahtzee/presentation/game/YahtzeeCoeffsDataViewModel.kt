/*
 * Fetches the Yahtzee combination list once, when the view model is created, and wraps a
 * successful result in a SetCoeffs action sent into a private channel. Failures go to the shared
 * error handler instead.
 */
package org.melvorix.yahtzee.presentation.game

import androidx.lifecycle.viewModelScope
import app.di.user.YahtzeeGameInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import viewmodel.factory.BaseViewModel
import yahtzee.YahtzeeDicesCombination

class YahtzeeCoeffsDataViewModel(
    private val router: NavigationRouter,
    private val yahtzeeInteractor: YahtzeeGameInteractor,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    private val actions = Channel<Action>()

    init {
        yahtzeeInteractor.combinations
            .applySingleSchedulers()
            .subscribe(::handleCoeffs, ::handleError)
            .track()
    }

    private fun handleCoeffs(combinations: List<YahtzeeDicesCombination>) {
        sendAction(Action.SetCoeffs(combinations))
    }

    private fun handleError(throwable: Throwable) {
        errorHandler.handleError(throwable)
    }

    private fun sendAction(action: Action) {
        // The send runs in a viewModelScope coroutine because the unbuffered channel suspends each
        // send until it is received. Clearing the view model cancels any send still pending.
        viewModelScope.launch {
            actions.send(action)
        }
    }

    sealed class Action {
        data class SetCoeffs(
            val combinations: List<YahtzeeDicesCombination>
        ) : Action()
    }
}
