package ui.view

import app.gameactions.ActionIntentProvider
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Moxy view state of ExtendedContentView: each call is kept as a command by its strategy and replayed to a
 * view that attaches later.
 */
class `ExtendedContentView$$State` : MvpViewState<ExtendedContentView>(), ExtendedContentView {

    override fun setProgressVisible(visible: Boolean) {
        val command: ViewCommand<ExtendedContentView> = SetProgressVisibleCommand(visible)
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
        val command: ViewCommand<ExtendedContentView> = ShowError1Command(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command: ViewCommand<ExtendedContentView> = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun setRefreshing(show: Boolean) {
        val command: ViewCommand<ExtendedContentView> = SetRefreshingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setRefreshing(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showBanners(banners: List<Game>) {
        val command: ViewCommand<ExtendedContentView> = ShowBannersCommand(banners)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBanners(banners)
        }

        viewCommands.afterApply(command)
    }

    override fun showItems(items: List<FavouriteGame>) {
        val command: ViewCommand<ExtendedContentView> = ShowItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showItems(items)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmpty() {
        val command: ViewCommand<ExtendedContentView> = ShowEmptyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmpty()
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command: ViewCommand<ExtendedContentView> = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command: ViewCommand<ExtendedContentView> = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showContent()
        }

        viewCommands.afterApply(command)
    }

    override fun showDialog(errorCode: Int, title: String, text: String, actionIntentProvider: ActionIntentProvider) {
        val command: ViewCommand<ExtendedContentView> = ShowDialogCommand(errorCode, title, text, actionIntentProvider)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDialog(errorCode, title, text, actionIntentProvider)
        }

        viewCommands.afterApply(command)
    }

    override fun setButtonEnabled(isEnable: Boolean) {
        val command: ViewCommand<ExtendedContentView> = SetButtonEnabledCommand(isEnable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setButtonEnabled(isEnable)
        }

        viewCommands.afterApply(command)
    }

    override fun onRetry() {
        val command: ViewCommand<ExtendedContentView> = OnRetryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRetry()
        }

        viewCommands.afterApply(command)
    }

    override fun setVisible(visible: Boolean) {
        val command: ViewCommand<ExtendedContentView> = SetVisibleCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setVisible(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<ExtendedContentView> = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun updateState() {
        val command: ViewCommand<ExtendedContentView> = UpdateStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateState()
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command: ViewCommand<ExtendedContentView> = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun showChangeBalanceDialog() {
        val command: ViewCommand<ExtendedContentView> = ShowChangeBalanceDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showChangeBalanceDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyFavorites() {
        val command: ViewCommand<ExtendedContentView> = ShowEmptyFavoritesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmptyFavorites()
        }

        viewCommands.afterApply(command)
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) :
            ViewCommand<ExtendedContentView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.setProgressVisible(visible)
        }
    }

    inner class ShowError1Command(val throwable: Throwable) :
            ViewCommand<ExtendedContentView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.showError(throwable)
        }
    }

    inner class ShowProgressCommand(val show: Boolean) :
            ViewCommand<ExtendedContentView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.showProgress(show)
        }
    }

    inner class SetRefreshingCommand(val show: Boolean) :
            ViewCommand<ExtendedContentView>("setRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.setRefreshing(show)
        }
    }

    inner class ShowBannersCommand(val banners: List<Game>) :
            ViewCommand<ExtendedContentView>("showBanners", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.showBanners(banners)
        }
    }

    inner class ShowItemsCommand(val items: List<FavouriteGame>) :
            ViewCommand<ExtendedContentView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.showItems(items)
        }
    }

    inner class ShowEmptyCommand() :
            ViewCommand<ExtendedContentView>("showEmpty", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.showEmpty()
        }
    }

    inner class ShowErrorCommand() :
            ViewCommand<ExtendedContentView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.showError()
        }
    }

    inner class ShowContentCommand() :
            ViewCommand<ExtendedContentView>("showContent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.showContent()
        }
    }

    inner class ShowDialogCommand(val errorCode: Int, val title: String, val text: String, val actionIntentProvider: ActionIntentProvider) :
            ViewCommand<ExtendedContentView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.showDialog(errorCode, title, text, actionIntentProvider)
        }
    }

    inner class SetButtonEnabledCommand(val isEnable: Boolean) :
            ViewCommand<ExtendedContentView>("setButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.setButtonEnabled(isEnable)
        }
    }

    inner class OnRetryCommand() :
            ViewCommand<ExtendedContentView>("onRetry", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.onRetry()
        }
    }

    inner class SetVisibleCommand(val visible: Boolean) :
            ViewCommand<ExtendedContentView>("setVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.setVisible(visible)
        }
    }

    inner class ShowMessageCommand(val message: String) :
            ViewCommand<ExtendedContentView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.showMessage(message)
        }
    }

    inner class UpdateStateCommand() :
            ViewCommand<ExtendedContentView>("updateState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.updateState()
        }
    }

    inner class HideKeyboardCommand() :
            ViewCommand<ExtendedContentView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.hideKeyboard()
        }
    }

    inner class ShowChangeBalanceDialogCommand() :
            ViewCommand<ExtendedContentView>("showChangeBalanceDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.showChangeBalanceDialog()
        }
    }

    inner class ShowEmptyFavoritesCommand() :
            ViewCommand<ExtendedContentView>("showEmptyFavorites", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExtendedContentView) {
            view.showEmptyFavorites()
        }
    }
}
