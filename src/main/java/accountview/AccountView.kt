package accountview

import app.profile3.UserData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import welmetec.WelmeTecMvpView
import java.io.File

/**
 * View of the current account screen (feature/accountGames/main/AccountFragment), with the
 * commands that fragment overrides.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AccountView : WelmeTecMvpView {

    /** Shows the settings button of the toolbar. */
    fun setRefreshing(refreshing: Boolean)

    fun setAuthorizedState(authorized: Boolean)

    /** Enables the messages button. */
    fun setButtonEnabled(enabled: Boolean)

    fun setCountMessage(count: Int)

    fun showDetails(userData: UserData)

    /** Shows the snackbar while a document loads. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setBlocked(blocked: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDocument(file: File)
}
