/*
 * Turns presenter callbacks into on-screen actions for a games list: a login prompt, launching
 * native or web games, choosing a wallet, and the logout and game action dialogs. Native games go
 * through the shared router. Web games open only with a wallet id, given directly or picked in a
 * chooser dialog. Subclasses supply the presenter, and every presenter call is skipped when it
 * returns null.
 */
package org.melvorix.slots.games.base

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.drarorix.gamesui.features.common.WalletForGame
import com.drarorix.gamesui.features.webgames.activities.WebGameActivity
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.viewcomponents.ReturnValueDialog

import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.feature.logout.presentation.LogoutDialog
import org.melvorix.slots.games.main.GameItem
import com.melvorix.torsaria.features.luckywheel.LuckyWheelActivity
import org.melvorix.slots.util.DialogUtils
import org.melvorix.slots.util.SnackbarUtils
import org.melvorix.ui_common.router.OneXRouter
import games.dialog.gameaction.GameActionDialog
import org.melvorix.ui_common.utils.showDialogIfNotSaved

abstract class BaseGamesFragment : BaseFragment(), BaseGamesView {

    /**
     * Resolved on first use from the application component, so nothing is looked up until a native
     * game is launched.
     */
    protected val router: OneXRouter by lazy { ApplicationLoader.instance.appComponent.appModule().routerForTorsaRia }

    private fun openWebGame(walletId: Long, gameId: Int) = WebGameActivity.start(requireContext(), gameId, walletId)

    override fun showAuthScreen(torsaRiaType: TorsaRiaTypeCommon, gameName: String, bonus: LuckyWheelBonus?) {
        // On confirmation the chosen game is opened right away; any other answer just closes the dialog
        DialogUtils.showLoginDialog(requireActivity()) { dialog, result ->
            when (result) {
                CustomAlertDialog.Result.POSITIVE -> {
                    // The open time is saved before the type check, so it is recorded for native
                    // and web games alike. A type that is neither subtype gets only this save and
                    // opens nothing.
                    getPresenter()?.saveGameOpenTime(torsaRiaType)

                    if (torsaRiaType is TorsaRiaTypeCommon.TorsaRiaTypeNative) {
                        startSymeMexNative(torsaRiaType, gameName, bonus)
                    } else if (torsaRiaType is TorsaRiaTypeCommon.TorsaRiaTypeWeb) {
                        // Web games go back to the presenter instead of opening here, because
                        // opening one needs a wallet id.
                        getPresenter()?.onWebGameClicked(torsaRiaType)
                    }
                }
                else -> dialog.dismiss()
            }
        }
    }

    /**
     * Nullable, so every call in this class uses a safe call and becomes a no-op when there is no
     * presenter.
     */
    abstract override fun getPresenter(): BaseGamesPresenter<*>?

    override fun setGames(games: List<GameItem>) {
    }

    override fun setFavouriteGames(favourites: List<FavoriteGame>) {
    }

    /**
     * Opens the web game directly with the given wallet and no chooser.
     */
    override fun openSingleWallet(walletId: Long, gameId: Int) {
        openWebGame(walletId, gameId)
    }

    override fun showNoWallets() {
        SnackbarUtils.showSnackbar(requireActivity(), R.string.get_balance_list_error)
    }

    override fun startSymeMexNative(torsaRiaType: TorsaRiaTypeCommon.TorsaRiaTypeNative, gameName: String, bonus: LuckyWheelBonus?) {
        when (torsaRiaType.gameType) {
            // The lucky wheel ignores the caller's gameName and bonus and always opens with a
            // fixed title and an empty bonus. Every other type passes both through unchanged.
            TorsaRiaType.LUCKY_WHEEL -> {
                router.navigateToAction {
                    NewBaseCasinoActivity.open(
                        context = requireContext(),
                        activityClass = LuckyWheelActivity::class,
                        name = "Lucky Wheel",
                        bonus = LuckyWheelBonus.EMPTY
                    )
                }
            }
            else -> router.navigateToAction { TorsaRiaUtils.openGame(requireContext(), torsaRiaType.gameType, gameName, bonus) }
        }
    }

    override fun showWalletsDialog(walletsForGame: List<WalletForGame>, gameId: Int) {
        // The chosen item's walletId is paired with the gameId captured here to open the web game.
        ReturnValueDialog.show(childFragmentManager, R.string.choose_type_account, walletsForGame, { openWebGame(it.walletId, gameId) })
    }

    override fun onLogoutRequired() {
        LogoutDialog.show(childFragmentManager)
    }

    /**
     * The favourite mark of a game card (GamesAdapter onFavoriteSelected) opens the game's action
     * sheet, as the newer GamesBaseFragment does; its favourite row toggles the mark through the
     * presenter. The old presenters hold no shortcut creator, so the shortcut row only closes it.
     */
    fun showGameActionDialog(gameId: Int, isFavorite: Boolean) {
        // The presenter receives the favourite state from when the sheet was built, not a fresh
        // one.
        GameActionDialog(
            isFavorite,
            { getPresenter()?.onFavoriteClicked(gameId, isFavorite) },
            {}
        ).showDialogIfNotSaved(childFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
