package games.base

import android.view.View
import favourite.FavouriteGame
import app.shortcut.ShortcutType
import base.BaseToolbarFragment
import games.dialog.gameaction.GameActionDialog
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.ui_common.utils.showDialogIfNotSaved
import gametype.toGameId

abstract class GamesBaseFragment : BaseToolbarFragment(), GamesView {

    /**
     * Cleared in onDestroyView so it holds no views from a destroyed hierarchy.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun showFavourites(favourites: List<FavouriteGame>) {
        // not implemented
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * May be null. Every presenter call below is then skipped.
     */
    abstract fun getPresenter(): BaseGamesPresenter<*>?

    override fun showBalanceError() {
        SnackbarHelper.showSnackbar(requireActivity(), R.string.get_balance_list_error)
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
     * Both buttons close the dialog. Only POSITIVE navigates to auth first.
     */
    private fun openInDialogLogin(tag: CustomAlertDialog, button: CustomAlertDialog.Result) {
        when (button) {
            CustomAlertDialog.Result.POSITIVE -> {
                getPresenter()?.navigateToAuth()
                tag.dismiss()
            }
            else -> tag.dismiss()
        }
    }

    /**
     * Shown through childFragmentManager, so the dialog follows this fragment's lifecycle.
     */
    private fun showLoginDialog(listener: (CustomAlertDialog, CustomAlertDialog.Result) -> Unit){
        val customAlertDialog = CustomAlertDialog.newInstance(
            title = getString(R.string.login_dialog_title),
            msg = getString(R.string.login_dialog_message),
            ok = getString(R.string.login_dialog_enter),
            cancel = getString(R.string.login_dialog_later),
            withIcon = false,
            callback = listener
        )
        customAlertDialog.show(childFragmentManager, CustomAlertDialog.dialogTag)
    }

    override fun showGames(games: List<GameItem>) {
        // not implemented
    }

    /**
     * The dialog offers two actions: toggling the favourite state, or adding a shortcut of the
     * given type.
     */
    open fun onFavouriteToggle(favourite: GameItem, isFavourite: Boolean, type: ShortcutType) {
        GameActionDialog(
            isFavourite,
            { getPresenter()?.onFavoriteClicked(favourite.type.toGameId(), isFavourite) },
            { getPresenter()?.addShortcut(favourite, type) }
        ).showDialogIfNotSaved(childFragmentManager)
    }

    /**
     * Runs after the superclass tears down the view, then drops cached references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
