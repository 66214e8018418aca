package support.views

import app.gameactions.ActionIntentProvider
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Moxy view state of SupportChatView: each call is kept as a command by its strategy and replayed to a
 * view that attaches later.
 */
class `SupportChatView$$State` : MvpViewState<SupportChatView>(), SupportChatView {

    override fun setProgressVisible(visible: Boolean) {
        val command: ViewCommand<SupportChatView> = SetProgressVisibleCommand(visible)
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
        val command: ViewCommand<SupportChatView> = ShowError1Command(throwable)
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
        val command: ViewCommand<SupportChatView> = ShowProgressCommand(show)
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
        val command: ViewCommand<SupportChatView> = SetRefreshingCommand(show)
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
        val command: ViewCommand<SupportChatView> = ShowBannersCommand(banners)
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
        val command: ViewCommand<SupportChatView> = ShowItemsCommand(items)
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
        val command: ViewCommand<SupportChatView> = ShowEmptyCommand()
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
        val command: ViewCommand<SupportChatView> = ShowErrorCommand()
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
        val command: ViewCommand<SupportChatView> = ShowContentCommand()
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
        val command: ViewCommand<SupportChatView> = ShowDialogCommand(errorCode, title, text, actionIntentProvider)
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
        val command: ViewCommand<SupportChatView> = SetButtonEnabledCommand(isEnable)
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
        val command: ViewCommand<SupportChatView> = OnRetryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRetry()
        }

        viewCommands.afterApply(command)
    }

    override fun setRefreshing2(isRefreshing: Boolean) {
        val command: ViewCommand<SupportChatView> = SetRefreshing2Command(isRefreshing)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setRefreshing2(isRefreshing)
        }

        viewCommands.afterApply(command)
    }

    override fun setSearchEnabled(enabled: Boolean) {
        val command: ViewCommand<SupportChatView> = SetSearchEnabledCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSearchEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<SupportChatView> = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun clearSearch() {
        val command: ViewCommand<SupportChatView> = ClearSearchCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearSearch()
        }

        viewCommands.afterApply(command)
    }

    override fun showFaqItems(faqData: List<Pair<String, String>>, searchStringLength: Int) {
        val command: ViewCommand<SupportChatView> = ShowFaqItemsCommand(faqData, searchStringLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFaqItems(faqData, searchStringLength)
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command: ViewCommand<SupportChatView> = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun showActionSelectorDialog(isFavorite: Boolean) {
        val command: ViewCommand<SupportChatView> = ShowActionSelectorDialogCommand(isFavorite)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showActionSelectorDialog(isFavorite)
        }

        viewCommands.afterApply(command)
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) :
            ViewCommand<SupportChatView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.setProgressVisible(visible)
        }
    }

    inner class ShowError1Command(val throwable: Throwable) :
            ViewCommand<SupportChatView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.showError(throwable)
        }
    }

    inner class ShowProgressCommand(val show: Boolean) :
            ViewCommand<SupportChatView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.showProgress(show)
        }
    }

    inner class SetRefreshingCommand(val show: Boolean) :
            ViewCommand<SupportChatView>("setRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.setRefreshing(show)
        }
    }

    inner class ShowBannersCommand(val banners: List<Game>) :
            ViewCommand<SupportChatView>("showBanners", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.showBanners(banners)
        }
    }

    inner class ShowItemsCommand(val items: List<FavouriteGame>) :
            ViewCommand<SupportChatView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.showItems(items)
        }
    }

    inner class ShowEmptyCommand() :
            ViewCommand<SupportChatView>("showEmpty", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.showEmpty()
        }
    }

    inner class ShowErrorCommand() :
            ViewCommand<SupportChatView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.showError()
        }
    }

    inner class ShowContentCommand() :
            ViewCommand<SupportChatView>("showContent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.showContent()
        }
    }

    inner class ShowDialogCommand(val errorCode: Int, val title: String, val text: String, val actionIntentProvider: ActionIntentProvider) :
            ViewCommand<SupportChatView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.showDialog(errorCode, title, text, actionIntentProvider)
        }
    }

    inner class SetButtonEnabledCommand(val isEnable: Boolean) :
            ViewCommand<SupportChatView>("setButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.setButtonEnabled(isEnable)
        }
    }

    inner class OnRetryCommand() :
            ViewCommand<SupportChatView>("onRetry", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.onRetry()
        }
    }

    inner class SetRefreshing2Command(val isRefreshing: Boolean) :
            ViewCommand<SupportChatView>("setRefreshing2", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.setRefreshing2(isRefreshing)
        }
    }

    inner class SetSearchEnabledCommand(val enabled: Boolean) :
            ViewCommand<SupportChatView>("setSearchEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.setSearchEnabled(enabled)
        }
    }

    inner class ShowMessageCommand(val message: String) :
            ViewCommand<SupportChatView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.showMessage(message)
        }
    }

    inner class ClearSearchCommand() :
            ViewCommand<SupportChatView>("clearSearch", SkipStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.clearSearch()
        }
    }

    inner class ShowFaqItemsCommand(val faqData: List<Pair<String, String>>, val searchStringLength: Int) :
            ViewCommand<SupportChatView>("showFaqItems", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.showFaqItems(faqData, searchStringLength)
        }
    }

    inner class HideKeyboardCommand() :
            ViewCommand<SupportChatView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.hideKeyboard()
        }
    }

    inner class ShowActionSelectorDialogCommand(val isFavorite: Boolean) :
            ViewCommand<SupportChatView>("showActionSelectorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SupportChatView) {
            view.showActionSelectorDialog(isFavorite)
        }
    }
}
