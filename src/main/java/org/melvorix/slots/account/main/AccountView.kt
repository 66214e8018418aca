/*
 * Declares what the account screen can show, with Moxy strategies deciding which commands are
 * replayed when the view reattaches.
 */
package org.melvorix.slots.account.main

import com.melvorix.moxy.views.BaseNewView
import java.io.File
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.account.main.models.SettingsUserOption
import org.melvorix.slots.account.main.models.UserData

/**
 * By default, Moxy keeps the latest call of each command and replays it to a recreated view. The
 * gift badge, message count, auth views and profile therefore survive reattachment.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AccountView : BaseNewView {
    fun setGiftsImage(hasGifts: Boolean)

    /**
     * This one-shot command runs once and is not replayed, so the share action does not fire again
     * when the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareApp(text: String)

    fun updateMessagesCount(count: Int)

    fun setupAuthViews(authorized: Boolean, options: List<SettingsUserOption>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading(loading: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openDocumentRules(file: File)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openActualDomain(domain: String)

    fun setProfile(profile: UserData)
}
