/*
 * Buffers the presenter's calls to SlotsBririZa views so they survive detachment and re-creation
 * of the view. Each public method wraps its arguments in an inner ViewCommand, passes it to
 * viewCommands.beforeApply so its strategy can update the queue, returns early when no view is
 * attached, otherwise forwards the call to every attached view, then lets afterApply finish the
 * strategy. AddToEndSingleStrategy commands replace an earlier command of the same kind and stay
 * queued for replay. OneExecutionStateStrategy commands are queued and dropped after running once.
 * Tags are not always the method name, for example "onError" for showError.
 */
package org.melvorix.slots.account.cashback.slots.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.account.cashback.slots.models.LevelInfoModel
import org.melvorix.slots.account.cashback.slots.models.new_arch.CashbackUserInfo
import org.melvorix.slots.common.dialogs.MessageDialog

class SlotsBririZaState : MvpViewState<SlotsBririZa>(), SlotsBririZa {
    /**
     * Only the latest auth state survives in the queue, so a re-attached view sees the last value
     * and not the history.
     */
    inner class SetupAuthViewsCommand(val isAuthorized: Boolean) :
        ViewCommand<SlotsBririZa>("setupAuthViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SlotsBririZa) {
            view.setupAuthViews(isAuthorized)
        }
    }

    override fun setupAuthViews(isAuthorized: Boolean) {
        val command = SetupAuthViewsCommand(isAuthorized)
        // This runs before the view check so the command is recorded even when no view is
        // attached, and is then replayed on attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves one-shot commands pending until a view
        // attaches.
        if (hasNotView()) return

        views.forEach {
            it.setupAuthViews(isAuthorized)
        }

        // For one-shot commands this removes the entry that beforeApply queued, so it is not
        // replayed; AddToEndSingle commands stay queued.
        viewCommands.afterApply(command)
    }

    /**
     * Errors are delivered once and never replayed after the view is re-created.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<SlotsBririZa>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SlotsBririZa) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<SlotsBririZa>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SlotsBririZa) {
            view.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageDialogCommand(
        val message: String,
        val statusImage: MessageDialog.StatusImage
    ) :
        ViewCommand<SlotsBririZa>("showMessageDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SlotsBririZa) {
            view.showMessageDialog(message, statusImage)
        }
    }

    override fun showMessageDialog(message: String, statusImage: MessageDialog.StatusImage) {
        val command = ShowMessageDialogCommand(
            message, statusImage
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessageDialog(message, statusImage)
        }

        viewCommands.afterApply(command)
    }

    inner class SetCashbackCommand(
        val cashback: String
    ) :
        ViewCommand<SlotsBririZa>("setCashback", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SlotsBririZa) {
            view.setCashback(cashback)
        }
    }

    override fun setCashback(cashback: String) {
        val command = SetCashbackCommand(cashback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setCashback(cashback)
        }

        viewCommands.afterApply(command)
    }

    inner class SetExperienceCommand(
        val userInfo: CashbackUserInfo,
        val level: LevelInfoModel.Level
    ) :
        ViewCommand<SlotsBririZa>("setExperience", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SlotsBririZa) {
            view.setExperience(userInfo, level)
        }
    }

    override fun setExperience(userInfo: CashbackUserInfo, level: LevelInfoModel.Level) {
        val command = SetExperienceCommand(userInfo, level)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setExperience(userInfo, level)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list and the index are stored together, and a later call replaces both, so a replayed
     * view never mixes one call's list with another call's index.
     */
    inner class SetLevelInfoListCommand(
        val levelInfoList: List<LevelInfoModel.Level>,
        val index: Int
    ) :
        ViewCommand<SlotsBririZa>("setLevelInfoList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SlotsBririZa) {
            view.setLevelInfoList(levelInfoList, index)
        }
    }

    override fun setLevelInfoList(levelInfoList: List<LevelInfoModel.Level>, index: Int) {
        val command = SetLevelInfoListCommand(levelInfoList, index)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setLevelInfoList(levelInfoList, index)
        }

        viewCommands.afterApply(command)
    }
}
