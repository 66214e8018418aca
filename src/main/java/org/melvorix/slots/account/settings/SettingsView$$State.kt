/*
 * Records every call made to a SettingsView as a command object, so that the call reaches the
 * views attached now and is also kept for a view that attaches later. Each override builds its
 * matching nested command and lets the Moxy command queue register it under that command's
 * strategy. It then forwards the call to every attached view and finally lets the queue react to
 * the delivery. All eight commands here use OneExecutionStateStrategy, so a command stays queued
 * until it is delivered once and is dropped afterwards rather than replayed on each reattach.
 */
package org.melvorix.slots.account.settings

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        // Registering before the view check is what keeps the call: under the one-execution
        // strategy the command enters the queue here and leaves it only in afterApply below.
        viewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply, so the command stays queued
        // and is applied when a view attaches; calling again before then queues another command
        // beside the first.
        if (hasNotView()) return
        // Every attached view gets the same argument, and afterApply runs only after all of them
        // have been called.
        views.forEach { it.showProgress(visible) }

        viewCommands.afterApply(command)
    }

    override fun configureTwoFactor(enabled: Boolean) {
        val command = ConfigureTwoFactorCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.configureTwoFactor(enabled) }

        viewCommands.afterApply(command)
    }

    override fun showContainerView() {
        val command = ShowContainerViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showContainerView() }

        viewCommands.afterApply(command)
    }

    override fun configureReceivePromoSetting(value: Boolean) {
        val command = ConfigureReceivePromoSettingCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.configureReceivePromoSetting(value) }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(throwable) }

        viewCommands.afterApply(command)
    }

    override fun configureReceiveAgreeBonus(value: Boolean) {
        val command = ConfigureReceiveAgreeBonusCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.configureReceiveAgreeBonus(value) }

        viewCommands.afterApply(command)
    }

    override fun configureReceiveNews(value: Boolean) {
        val command = ConfigureReceiveNewsCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.configureReceiveNews(value) }

        viewCommands.afterApply(command)
    }

    /**
     * Each command keeps the call's arguments so the queue can replay the call later through
     * apply; the string is the tag naming the view method.
     */
    class ShowWaitDialogCommand(
        val visible: Boolean
    ) : ViewCommand<SettingsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showProgress(visible)
        }
    }

    /**
     * The Throwable is held by reference until it is delivered, so a queued error keeps its
     * exception alive while no view is attached.
     */
    class OnErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<SettingsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showError(throwable)
        }
    }

    class ShowContainerViewCommand : ViewCommand<SettingsView>("showContainerView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showContainerView()
        }
    }

    class ConfigureReceiveAgreeBonusCommand(
        val value: Boolean
    ) : ViewCommand<SettingsView>("configureReceiveAgreeBonus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.configureReceiveAgreeBonus(value)
        }
    }

    class ConfigureReceiveNewsCommand(
        val value: Boolean
    ) : ViewCommand<SettingsView>("configureReceiveNews", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.configureReceiveNews(value)
        }
    }

    class ConfigureReceivePromoSettingCommand(
        val value: Boolean
    ) : ViewCommand<SettingsView>("configureReceivePromoSetting", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.configureReceivePromoSetting(value)
        }
    }

    /**
     * receiveLetter and phoneLetter are forwarded in this order to every view and are kept in the
     * same order in the command for a later replay.
     */
    override fun setCheckedListeners(receiveLetter: Boolean, phoneLetter: Boolean) {
        val command = SetCheckedListenersCommand(receiveLetter, phoneLetter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setCheckedListeners(receiveLetter, phoneLetter) }

        viewCommands.afterApply(command)
    }

    class SetCheckedListenersCommand(
        val receiveLetter: Boolean,
        val phoneLetter: Boolean
    ) : ViewCommand<SettingsView>("setCheckedListeners", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setCheckedListeners(receiveLetter, phoneLetter)
        }
    }

    class ConfigureTwoFactorCommand(val enabled: Boolean) : ViewCommand<SettingsView>("configureTwoFactor", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.configureTwoFactor(enabled)
        }
    }
}
