/*
 * Base screen for game lists that implements the shared GamesView callbacks. A balance error
 * becomes a snackbar. A login request opens a two-button alert whose positive button asks the
 * presenter to navigate to auth. Toggling a favourite opens GameActionDialog, which calls back
 * into the presenter to change the favourite or add a shortcut. Subclasses supply the presenter,
 * and here showGames and showFavourites do nothing.
 */
package games.base

import android.view.View
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import app.shortcut.ShortcutType
import base.BaseToolbarFragment
import games.dialog.gameaction.GameActionDialog
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.ui_common.utils.showDialogIfNotSaved
import com.drarorix.gamesmodel.common.configs.getGameId

abstract class GamesBaseFragment : BaseToolbarFragment(), GamesView {

    /**
     * Emptied by clearViewCache, which onDestroyView calls, so cached views do not outlive the
     * fragment's view.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun showFavourites(favourites: List<FavouriteGame>) {
        // not implemented
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * May return null, and every presenter call here goes through ?., so with no presenter those
     * actions do nothing.
     */
    abstract fun getPresenter(): BaseGamesPresenter<*>?

    override fun showBalanceError() {
        SnackbarHelper.showSnackbarRes(requireActivity(), R.string.get_balance_list_error)
    }

    override fun onLoginRequired() {
        showLoginDialog { tag, button ->
            openInDialogLogin(
                tag,
                button
            )
        }
    }

    /**
     * Only POSITIVE navigates to auth before dismissing; any other button just dismisses the
     * dialog.
     */
    private fun openInDialogLogin(tag: CustomAlertDialog, button: CustomAlertDialog.DialogButton) {
        when (button) {
            CustomAlertDialog.DialogButton.POSITIVE -> {
                getPresenter()?.navigateToAuth()
                tag.dismiss()
            }
            else -> tag.dismiss()
        }
    }

    private fun showLoginDialog(listener: (CustomAlertDialog, CustomAlertDialog.DialogButton) -> Unit){
        val customAlertDialog = CustomAlertDialog.newInstance(
            title = getString(R.string.login_dialog_title),
            message = getString(R.string.login_dialog_message),
            positiveButton = getString(R.string.login_dialog_enter),
            negativeButton = getString(R.string.login_dialog_later),
            listener = listener
        )
        // The dialog goes on childFragmentManager, so it is tied to this fragment rather than the
        // activity.
        customAlertDialog.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showGames(games: List<GameItem>) {
        // not implemented
    }

    /**
     * Both lambdas run later from the dialog. The first passes the current isFavourite and the
     * game id to the presenter, and the second adds a shortcut of the given type.
     */
    open fun onFavouriteToggle(favourite: GameItem, isFavourite: Boolean, type: ShortcutType) {
        GameActionDialog(
            isFavourite,
            { getPresenter()?.onFavoriteClicked(favourite.type.getGameId(), isFavourite) },
            { getPresenter()?.addShortcut(favourite, type) }
        ).showDialogIfNotSaved(childFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after super.onDestroyView, so the cache is cleared once the view is gone.
        clearViewCache()
    }
}
