/*
 * Declares the commands the account presenter sends to its view. By default, each command keeps
 * only its latest call and replays it when a view re-attaches, so user data, options, the bonus
 * indicator, auth state and unread count survive recreation. Methods marked
 * OneExecutionStateStrategy, such as loading, links, the domain and the authorization prompt, run
 * once and are not replayed.
 */
package org.melvorix.slots.presentation.account

import java.io.File
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.profile3.SettingsUserOption
import app.profile3.UserData

@StateStrategyType(AddToEndSingleStrategy::class)
interface AccountView : WelmeTecMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAppLink(url: String)

    fun showUserData(data: UserData)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthorizationRequired()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDomain(url: String)

    fun showOptions(isAuthorized: Boolean, options: List<SettingsUserOption>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading(show: Boolean)

    fun showBonusIndicator(show: Boolean)

    fun showAuthState(isAuthorized: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDocumentRules(file: File)

    fun showUnreadCount(count: Int)
}
