/*
 * Loads the game name and hands it to the view as a title action. loadToolbarTitle asks the
 * interactor for the name in viewModelScope, under a handler that passes failures to the error
 * handler. The name then goes through a channel that the view reads as a flow.
 */
package app.title

import androidx.lifecycle.viewModelScope
import app.bet2.GamesInteractor
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import viewmodel.factory.BaseViewModel

class GamesTitleViewModel(
    private val router: NavigationRouter,
    private val gamesInteractor: GamesInteractor,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Rendezvous channel: each send suspends until a collector takes the action, so a title sent
     * before the view collects waits and is not dropped.
     */
    private val actions = Channel<TitleAction>()
    private val exceptionHandler: CoroutineExceptionHandler = TitleExceptionHandler(CoroutineExceptionHandler.Key)

    fun getActionFlow(): Flow<TitleAction> {
        return actions.receiveAsFlow()
    }

    fun loadToolbarTitle() {
        viewModelScope.launch(exceptionHandler) {
            sendAction(TitleAction.SetTitle(gamesInteractor.getGameName()))
        }
    }

    /**
     * The send runs in its own coroutine without the exception handler, so the caller never
     * suspends while no collector is active.
     */
    private fun sendAction(action: TitleAction) {
        viewModelScope.launch {
            actions.send(action)
        }
    }

    // Forwards failures of the title loading coroutine to the error handler
    private inner class TitleExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            errorHandler.handleError(exception)
        }
    }

    sealed class TitleAction {
        class SetTitle(val name: String) : TitleAction()
    }
}
