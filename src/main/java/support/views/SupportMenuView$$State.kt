package support.views

import android.view.MenuItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Moxy view state of SupportMenuView: each call is kept as a command by its strategy and replayed to a
 * view that attaches later.
 */
class `SupportMenuView$$State` : MvpViewState<SupportMenuView>(), SupportMenuView {

    override fun setMenuState(visible: Boolean, enable: Boolean) {
        val command: ViewCommand<SupportMenuView> = SetMenuStateCommand(visible, enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setMenuState(visible, enable)
        }

        viewCommands.afterApply(command)
    }

    override fun setMenuItemChecked(item: MenuItem, checked: Boolean) {
        val command: ViewCommand<SupportMenuView> = SetMenuItemCheckedCommand(item, checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setMenuItemChecked(item, checked)
        }

        viewCommands.afterApply(command)
    }

    override fun showMenuBadge(show: Boolean, unreadCount: Int) {
        val command: ViewCommand<SupportMenuView> = ShowMenuBadgeCommand(show, unreadCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMenuBadge(show, unreadCount)
        }

        viewCommands.afterApply(command)
    }

    override fun setProgressVisible(visible: Boolean) {
        val command: ViewCommand<SupportMenuView> = SetProgressVisibleCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setProgressVisible(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command: ViewCommand<SupportMenuView> = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    inner class SetMenuStateCommand(val visible: Boolean, val enable: Boolean) :
            ViewCommand<SupportMenuView>("setMenuState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SupportMenuView) {
            view.setMenuState(visible, enable)
        }
    }

    inner class SetMenuItemCheckedCommand(val item: MenuItem, val checked: Boolean) :
            ViewCommand<SupportMenuView>("setMenuItemChecked", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SupportMenuView) {
            view.setMenuItemChecked(item, checked)
        }
    }

    inner class ShowMenuBadgeCommand(val show: Boolean, val unreadCount: Int) :
            ViewCommand<SupportMenuView>("showMenuBadge", SkipStrategy::class.java) {
        override fun apply(view: SupportMenuView) {
            view.showMenuBadge(show, unreadCount)
        }
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) :
            ViewCommand<SupportMenuView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SupportMenuView) {
            view.setProgressVisible(visible)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
            ViewCommand<SupportMenuView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SupportMenuView) {
            view.showError(throwable)
        }
    }
}
