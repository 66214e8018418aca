package casinobase

import aggregator.AggregatorWebResult
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import base.BaseToolbarFragment
import casino.games.AggregatorGame
import casino.games.FavoriteGame
import games.dialog.gameaction.GameActionDialog
import kotlinx.android.synthetic.main.dialog_nickname.view.*
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.feature.dialogs.presentation.PlayBottomDialog
import org.melvorix.slots.feature.dialogs.presentation.PlayOption
import org.melvorix.slots.util.ChromeTabHelper
import org.melvorix.slots.util.DialogUtils
import org.melvorix.slots.util.ToastUtils
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.showDialogIfNotSaved

/**
 * Base of the casino game lists: carries out the commands of BaseCasinoPresenter (the launch and
 * nickname dialogs, the game page, the favourite actions) and gives the list adapters their game
 * and favourite clicks.
 */
abstract class CasinoBaseFragment : BaseToolbarFragment(), CasinoBaseView {

    abstract fun getCasinoPresenter(): BaseCasinoPresenter<*>

    /** A tap on a game checks the balance and login state, then offers the launch dialog. */
    fun getOnItemClick(): (FavoriteGame) -> Unit = { getCasinoPresenter().checkGameAvailability(it) }

    /** A tap on a game's favourite mark adds or removes the favourite. */
    fun getClickAction(): (FavoriteGame) -> Unit = { getCasinoPresenter().toggleFavourite(it) }

    /** Runs once the screen's views exist (from onScreenReady). */
    open fun setupRecycler() {}

    override fun onScreenReady() {
        super.onScreenReady()
        setupRecycler()
    }

    override fun showGameLaunch(game: AggregatorGame, money: Pair<String, String>, isLoggedIn: Boolean) {
        // The paid option shows only to a logged-in user.
        PlayBottomDialog.create(game, money, isLoggedIn) { mode ->
            getCasinoPresenter().checkUserAndOpenGame(mode, game)
        }.show(childFragmentManager, PlayBottomDialog.TAG)
    }

    override fun showNicknameDialog(mode: PlayOption, game: AggregatorGame, balanceId: Long) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_nickname, null)
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AppAlertDialogStyle)
            .setView(dialogView)
            .create()
        dialogView.alert_dialog_left_button.text = getString(R.string.cancel)
        dialogView.alert_dialog_left_button.setOnClickListener { alertDialog.dismiss() }
        dialogView.alert_dialog_right_button.text = getString(R.string.ok)
        dialogView.alert_dialog_right_button.setOnClickListener {
            val nickname = dialogView.et_nickname.text.toString()
            // An empty nickname keeps the dialog open and sends nothing.
            if (nickname.isNotEmpty()) {
                AndroidUtils.hideKeyboardDelayed(requireContext(), view, 0)
                getCasinoPresenter().createNickname(nickname, mode, game, balanceId)
                alertDialog.dismiss()
            }
        }
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    override fun openWebResult(result: AggregatorWebResult, balanceId: Long, providerId: Long) {
        showMessageThen(result.message) {
            ChromeTabHelper.openWalletTab(requireContext(), result.url, balanceId, providerId)
        }
    }

    override fun openGameResult(result: AggregatorWebResult) {
        showMessageThen(result.message) { ChromeTabHelper.openUrl(requireContext(), result.url) }
    }

    /** With a message the page opens from the message's button, otherwise at once. */
    private fun showMessageThen(message: String, open: () -> Unit) {
        if (message.isEmpty()) {
            open()
        } else {
            MessageDialog.create(
                message = message,
                positiveButtonTitle = getString(R.string.ok),
                statusImage = MessageDialog.StatusImage.ALERT,
                buttonListener = open
            ).show(childFragmentManager, MessageDialog.TAG)
        }
    }

    override fun showDemoNotExists() {
        ToastUtils.showToastRes(requireContext(), R.string.demo_not_available)
    }

    override fun showAuthRequired() {
        DialogUtils.showLoginDialog(requireContext())
    }

    /** The game's actions: add or remove the favourite, or add a home screen shortcut. */
    override fun showFavourite(favourite: FavoriteGame) {
        GameActionDialog(
            favourite.isSelected,
            { getCasinoPresenter().toggleFavourite(favourite) },
            { getCasinoPresenter().addShortcut(favourite) }
        ).showDialogIfNotSaved(childFragmentManager)
    }
}
