package org.melvorix.slots.account.main

import java.io.File
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.account.main.models.SettingsUserOption
import org.melvorix.slots.account.main.models.UserData

/**
 * Moxy view state of AccountView (what AccountPresenter drives): each command keeps the strategy
 * its AccountView method declares, so a reattached view replays the latest state commands only.
 */
class `AccountView$$State` : MvpViewState<AccountView>(), AccountView {

    private fun run(command: ViewCommand<AccountView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) = run(ShowProgressCommand(show))

    override fun showError(throwable: Throwable) = run(ShowErrorCommand(throwable))

    override fun setGiftsImage(hasGifts: Boolean) = run(SetGiftsImageCommand(hasGifts))

    override fun shareApp(text: String) = run(ShareAppCommand(text))

    override fun updateMessagesCount(count: Int) = run(UpdateMessagesCountCommand(count))

    override fun setupAuthViews(authorized: Boolean, options: List<SettingsUserOption>) = run(SetupAuthViewsCommand(authorized, options))

    override fun showLoading(loading: Boolean) = run(ShowLoadingCommand(loading))

    override fun showAuthDialog() = run(ShowAuthDialogCommand())

    override fun openDocumentRules(file: File) = run(OpenDocumentRulesCommand(file))

    override fun openActualDomain(domain: String) = run(OpenActualDomainCommand(domain))

    override fun setProfile(profile: UserData) = run(SetProfileCommand(profile))

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<AccountView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AccountView) = view.showProgress(show)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<AccountView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AccountView) = view.showError(throwable)
    }

    inner class SetGiftsImageCommand(val hasGifts: Boolean) :
        ViewCommand<AccountView>("setGiftsImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AccountView) = view.setGiftsImage(hasGifts)
    }

    inner class ShareAppCommand(val text: String) :
        ViewCommand<AccountView>("shareApp", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AccountView) = view.shareApp(text)
    }

    inner class UpdateMessagesCountCommand(val count: Int) :
        ViewCommand<AccountView>("updateMessagesCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AccountView) = view.updateMessagesCount(count)
    }

    inner class SetupAuthViewsCommand(val authorized: Boolean, val options: List<SettingsUserOption>) :
        ViewCommand<AccountView>("setupAuthViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AccountView) = view.setupAuthViews(authorized, options)
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<AccountView>("showLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AccountView) = view.showLoading(loading)
    }

    inner class ShowAuthDialogCommand() :
        ViewCommand<AccountView>("showAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AccountView) = view.showAuthDialog()
    }

    inner class OpenDocumentRulesCommand(val file: File) :
        ViewCommand<AccountView>("openDocumentRules", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AccountView) = view.openDocumentRules(file)
    }

    inner class OpenActualDomainCommand(val domain: String) :
        ViewCommand<AccountView>("openActualDomain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AccountView) = view.openActualDomain(domain)
    }

    inner class SetProfileCommand(val profile: UserData) :
        ViewCommand<AccountView>("setProfile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AccountView) = view.setProfile(profile)
    }
}
