/*
 * Relays every SocialNetworksView call from the presenter to the attached views through the
 * view-state command queue. Each override builds its command and queues it with beforeApply. It
 * returns early when no view is attached, so the command waits for one; otherwise it calls each
 * attached view and then afterApply. All commands use the one-execution strategy, so each call is
 * delivered once, either now or on the next attach, and then dropped.
 */
package org.melvorix.slots.profile.main.social

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `SocialNetworksView$$State` : MvpViewState<SocialNetworksView>(), SocialNetworksView {
    override fun showWaitDialog(visible: Boolean) {
        val cmd = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(cmd)
        // With no view attached the command stays queued. The first view to attach runs it, and
        // the strategy removes it then.
        if (hasNotView()) return

        for (view in views) {
            view.showWaitDialog(visible)
        }
        // For one-execution commands, afterApply removes the command just delivered, so a view
        // that attaches later does not get it again.
        viewCommands.afterApply(cmd)
    }

    override fun configureGoogleSocial(enable: Boolean) {
        val cmd = ConfigureGoogleSocialCommand(enable)
        viewCommands.beforeApply(cmd)
        // Each configure call is queued on its own. Several calls made while no view is attached
        // are all replayed in call order, including repeated calls for the same network.
        if (hasNotView()) return

        for (view in views) {
            view.configureGoogleSocial(enable)
        }
        viewCommands.afterApply(cmd)
    }

    override fun configureYandexSocial(enable: Boolean) {
        val cmd = ConfigureYandexSocialCommand(enable)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        for (view in views) {
            view.configureYandexSocial(enable)
        }
        viewCommands.afterApply(cmd)
    }

    override fun configureMailRuSocial(enable: Boolean) {
        val cmd = ConfigureMailRuSocialCommand(enable)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        for (view in views) {
            view.configureMailRuSocial(enable)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showProgress(inProgress: Boolean) {
        val cmd = ShowProgressCommand(inProgress)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(inProgress)
        }
        viewCommands.afterApply(cmd)
    }

    override fun configureTelegramSocial(enable: Boolean) {
        val cmd = ConfigureTelegramSocialCommand(enable)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        for (view in views) {
            view.configureTelegramSocial(enable)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showError(error: Throwable) {
        val cmd = OnErrorCommand(error)
        viewCommands.beforeApply(cmd)
        // An error raised while no view is attached is queued, so the failure still reaches the
        // next view that attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showSuccessMessage() {
        val cmd = ShowSuccessMessageCommand()
        viewCommands.beforeApply(cmd)
        // A success message produced while no view is attached is shown once on attach; it is
        // neither lost nor repeated.
        if (hasNotView()) return

        for (view in views) {
            view.showSuccessMessage()
        }
        viewCommands.afterApply(cmd)
    }

    override fun initSocialManager(integer: Int) {
        val cmd = InitSocialManagerCommand(integer)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        for (view in views) {
            view.initSocialManager(integer)
        }
        viewCommands.afterApply(cmd)
    }

    override fun configureTwitterSocial(enable: Boolean) {
        val cmd = ConfigureTwitterSocialCommand(enable)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        for (view in views) {
            view.configureTwitterSocial(enable)
        }
        viewCommands.afterApply(cmd)
    }

    override fun configureOKSocial(enable: Boolean) {
        val cmd = ConfigureOKSocialCommand(enable)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        for (view in views) {
            view.configureOKSocial(enable)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Each command class stores the arguments of one call and replays them through apply onto
     * whichever view the queue hands it. The tag string is the method name.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<SocialNetworksView>("showWaitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: SocialNetworksView) {
            viewState.showWaitDialog(visible)
        }
    }

    /**
     * A queued error is delivered once, and after that a recreated view starts without it.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<SocialNetworksView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: SocialNetworksView) {
            viewState.showError(error)
        }
    }

    /**
     * Progress also uses one-execution, so a view that attaches late receives every queued true or
     * false in order and ends on the last one.
     */
    inner class ShowProgressCommand(val inProgress: Boolean) :
        ViewCommand<SocialNetworksView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: SocialNetworksView) {
            viewState.showProgress(inProgress)
        }
    }

    /**
     * Takes no arguments, yet each call still queues its own command.
     */
    inner class ShowSuccessMessageCommand :
        ViewCommand<SocialNetworksView>("showSuccessMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: SocialNetworksView) {
            viewState.showSuccessMessage()
        }
    }

    inner class ConfigureYandexSocialCommand(val enable: Boolean) :
        ViewCommand<SocialNetworksView>("configureYandexSocial", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: SocialNetworksView) {
            viewState.configureYandexSocial(enable)
        }
    }

    inner class ConfigureOKSocialCommand(val enable: Boolean) :
        ViewCommand<SocialNetworksView>("configureOKSocial", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: SocialNetworksView) {
            viewState.configureOKSocial(enable)
        }
    }

    inner class ConfigureMailRuSocialCommand(val enable: Boolean) :
        ViewCommand<SocialNetworksView>("configureMailRuSocial", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: SocialNetworksView) {
            viewState.configureMailRuSocial(enable)
        }
    }

    inner class ConfigureTelegramSocialCommand(val enable: Boolean) :
        ViewCommand<SocialNetworksView>("configureTelegramSocial", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: SocialNetworksView) {
            viewState.configureTelegramSocial(enable)
        }
    }

    inner class ConfigureTwitterSocialCommand(val enable: Boolean) :
        ViewCommand<SocialNetworksView>("configureTwitterSocial", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: SocialNetworksView) {
            viewState.configureTwitterSocial(enable)
        }
    }

    /**
     * Same shape as the other configure commands: enable is passed straight to the matching view
     * method.
     */
    inner class ConfigureGoogleSocialCommand(val enable: Boolean) :
        ViewCommand<SocialNetworksView>("configureGoogleSocial", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: SocialNetworksView) {
            viewState.configureGoogleSocial(enable)
        }
    }

    /**
     * Carries the int unchanged to initSocialManager on the view.
     */
    inner class InitSocialManagerCommand(val integer: Int) :
        ViewCommand<SocialNetworksView>("initSocialManager", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: SocialNetworksView) {
            viewState.initSocialManager(integer)
        }
    }
}
