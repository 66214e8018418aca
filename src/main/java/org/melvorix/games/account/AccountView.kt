/*
 * Lists the commands the account screen's presenter can send to its view. By default only the
 * latest call of each command is kept and replayed to a view that re-attaches, while showLoading
 * and openDocumentRules run once and are not replayed.
 */
package org.melvorix.games.account

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.account.main.models.UserData
import java.io.File

@StateStrategyType(AddToEndSingleStrategy::class)
interface AccountView : BaseNewView {

    fun setupAuthViews(isVisible: Boolean)

    fun updateMessagesCount(count: Int)

    fun setMessagesAvailability(isAvailable: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showLoading(isShow: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openDocumentRules(file: File)

    fun setProfile(profile: UserData)
}
