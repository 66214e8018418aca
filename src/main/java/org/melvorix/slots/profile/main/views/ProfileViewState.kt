/*
 * Implements ProfileView as a Moxy view state that turns each call into a command, lets
 * viewCommands decide whether to keep it, and forwards the call to every attached view. Each
 * override runs beforeApply, then the early return when no view is attached, then the direct view
 * calls, then afterApply. The early return leaves kept commands queued for replay on attach.
 * Replay goes through each command's apply method, so a changed view method must be mirrored in
 * both the override and its command class.
 */
package org.melvorix.slots.profile.main.views

import com.melvorix.onexuser.domain.entity.ProfileInfo
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.account.main.models.UserData
import org.melvorix.slots.profile.main.bonuses.model.BonusesResponse

class ProfileViewState : MvpViewState<ProfileView>(), ProfileView {

    /**
     * Unlike the choice screen's state, progress here uses AddToEndSingleStrategy, so the latest
     * value is restored on every attach. For example, showProgress(true) that is never followed by
     * false shows the progress again after a reattach.
     */
    inner class ShowWaitDialogCommand(val waitDialogVisible: Boolean) :
        ViewCommand<ProfileView>("showWaitDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showProgress(waitDialogVisible)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest SetProfileDataCommand is kept, so a reattached view receives the last
     * ProfileInfo rather than every earlier one.
     */
    inner class SetProfileDataCommand(val profileInfo: ProfileInfo) :
        ViewCommand<ProfileView>("setProfileData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.setProfileData(profileInfo)
        }
    }

    override fun setProfileData(profileInfo: ProfileInfo) {
        val command = SetProfileDataCommand(profileInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setProfileData(profileInfo)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With OneExecutionStateStrategy, an error raised while no view is attached is shown once on
     * the next attach. It is then dropped, so later reattachments do not repeat it.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<ProfileView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class SetWalletCommand(val userData: UserData) :
        ViewCommand<ProfileView>("setWallet", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.setWallet(userData)
        }
    }

    override fun setWallet(userData: UserData) {
        val command = SetWalletCommand(userData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setWallet(userData)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy, restartApp reaches only views attached at the moment of the call. If
     * none is attached, the request is lost.
     */
    inner class RestartAppCommand :
        ViewCommand<ProfileView>("restartApp", SkipStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.restartApp()
        }
    }

    override fun restartApp() {
        val command = RestartAppCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.restartApp()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The showBonuses, availableCurrenciesAccounts and showSocialView commands each replace only
     * their own earlier command. Each keeps one latest flag, and all three are replayed
     * independently on attach.
     */
    inner class ShowBonusesCommand(val bonusesVisible: Boolean) :
        ViewCommand<ProfileView>("showBonuses", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showBonuses(bonusesVisible)
        }
    }

    override fun showBonuses(show: Boolean) {
        val command = ShowBonusesCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showBonuses(show)
        }

        viewCommands.afterApply(command)
    }

    inner class AvailableCurrenciesAccountsCommand(val currenciesAccountsVisible: Boolean) :
        ViewCommand<ProfileView>("availableCurrenciesAccounts", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.availableCurrenciesAccounts(currenciesAccountsVisible)
        }
    }

    override fun availableCurrenciesAccounts(visible: Boolean) {
        val command = AvailableCurrenciesAccountsCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.availableCurrenciesAccounts(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest BonusesResponse.Value is kept, and a view that attaches later receives that
     * value alone.
     */
    inner class OnBonusesLoadedCommand(val bonusesValue: BonusesResponse.Value) :
        ViewCommand<ProfileView>("onBonusesLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.onBonusesLoaded(bonusesValue)
        }
    }

    override fun onBonusesLoaded(value: BonusesResponse.Value) {
        val command = OnBonusesLoadedCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onBonusesLoaded(value)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSocialViewCommand(val socialViewVisible: Boolean) :
        ViewCommand<ProfileView>("showSocialView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showSocialView(socialViewVisible)
        }
    }

    override fun showSocialView(visible: Boolean) {
        val command = ShowSocialViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showSocialView(visible)
        }

        viewCommands.afterApply(command)
    }

}
