/*
 * Records each view call as a command object and forwards it to attached views, so calls made
 * while no view is attached are not lost. Every method follows the same order: build the command,
 * queue it with beforeApply, stop if no view is attached, otherwise call each view and then
 * afterApply. With OneExecutionStateStrategy the queued command is dropped after it reaches a
 * view, so it is not replayed when a view reattaches.
 */
package org.melvorix.games.account.promocode.check

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.games.stock.promo.model.PromoCodeModel

class PromocodeCheckViewState : MvpViewState<PromocodeCheckView>(), PromocodeCheckView {
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        // beforeApply must come before the view check; otherwise a call arriving with no view
        // attached would be lost instead of delivered when one attaches.
        viewCommands.beforeApply(command)

        // Returning here leaves the command queued; when a view later attaches, the queue delivers
        // it through the command's apply method.
        if (hasNotView()) return

        views.forEach { view ->
            view.showProgress(visible)
        }
        // Reached only after delivery; for the one-shot strategy this removes the command, so a
        // couponNotFound already shown is not shown again after the view is recreated.
        viewCommands.afterApply(command)
    }

    override fun checkPromocode() {
        val command = CheckPromocodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.checkPromocode()
        }
        viewCommands.afterApply(command)
    }

    override fun couponNotFound() {
        val command = CouponNotFoundCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.couponNotFound()
        }
        viewCommands.afterApply(command)
    }

    override fun enterDetailsState(data: PromoCodeModel) {
        // The PromoCodeModel is held in the command so a deferred delivery passes the same data to
        // the view.
        val command = EnterDetailsStateCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.enterDetailsState(data)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showError, showProgress and showRottenTokenError come from BaseSecurityView but follow the
     * same one-shot queueing.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun enterMainState() {
        val command = EnterMainStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.enterMainState()
        }
        viewCommands.afterApply(command)
    }

    override fun showRottenTokenError(error: String) {
        val command = ShowRottenTokenErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showRottenTokenError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and repeats the matching view method; the tag
     * string names that method for the strategy.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<PromocodeCheckView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PromocodeCheckView) {
            view.showProgress(visible)
        }
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<PromocodeCheckView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PromocodeCheckView) {
            view.showError(error)
        }
    }

    inner class ShowRottenTokenErrorCommand(val error: String) :
        ViewCommand<PromocodeCheckView>("showRottenTokenError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PromocodeCheckView) {
            view.showRottenTokenError(error)
        }
    }

    inner class CouponNotFoundCommand :
        ViewCommand<PromocodeCheckView>("couponNotFound", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PromocodeCheckView) {
            view.couponNotFound()
        }
    }

    inner class EnterMainStateCommand :
        ViewCommand<PromocodeCheckView>("enterMainState", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PromocodeCheckView) {
            view.enterMainState()
        }
    }

    inner class EnterDetailsStateCommand(val data: PromoCodeModel) :
        ViewCommand<PromocodeCheckView>("enterDetailsState", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PromocodeCheckView) {
            view.enterDetailsState(data)
        }
    }

    inner class CheckPromocodeCommand :
        ViewCommand<PromocodeCheckView>("checkPromocode", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PromocodeCheckView) {
            view.checkPromocode()
        }
    }
}
