/*
 * Defines the view commands for an upload screen under Moxy. By default, AddToEndSingleStrategy
 * keeps only the latest call of each method and replays it when a view reattaches.
 */
package app.di.account

import welmetec.WelmeTecMvpView
import app.profile3.UserData
import java.io.File
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface UploadView : WelmeTecMvpView {
    fun setButtonEnabled(enabled: Boolean)
    fun showDetails(userData: UserData)
    /**
     * Runs once and is not replayed after a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setBlocked(blocked: Boolean)

    fun setUploadProgressVisible(visible: Boolean)

    fun setRefreshing(refreshing: Boolean)

    fun showMessageCode(message: Int)

    /**
     * Runs once, so a reattached view does not open the same file again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDocument(file: File)
}
