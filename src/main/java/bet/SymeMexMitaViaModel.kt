package bet

import androidx.lifecycle.ViewModel
import app.bet2.GameCommand
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import org.melvorix.ui_common.utils.ErrorHandler

class SymeMexMitaViaModel(
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    // Reports uncaught coroutine failures and logs them
    private val coroutineErrorHandler = CoroutineExceptionHandler { _, throwable ->
        errorHandler.handleError(throwable)
        throwable.printStackTrace()
    }

    /**
     * Runs handleCommand for each command. catch only logs, and the flow ends after the first
     * failure, so later commands are dropped.
     */
    private fun observeCommand(commands: Flow<GameCommand>): Flow<GameCommand> =
        commands
            .onEach(::handleCommand)
            .catch { throwable -> throwable.printStackTrace() }

    private fun handleCommand(command: GameCommand) {
    }
}
