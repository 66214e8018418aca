/*
 * Turns casino presenter calls into the UI for starting games. Taps on a game or a favorite go to
 * the presenter, and the view methods show a nickname prompt, the play-mode sheet, a browser tab
 * for a game URL, or login notices.
 */
package org.melvorix.slots.casino.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import org.melvorix.ui_common.utils.AndroidUtils
import kotlinx.android.synthetic.main.dialog_nickname.view.*
import org.melvorix.games.R
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import aggregator.AggregatorWebResult
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.common.dialogs.PlayBottomDialog
import org.melvorix.slots.util.ChromeTabHelper
import org.melvorix.slots.util.DialogUtils
import org.melvorix.slots.util.ToastUtils

abstract class BaseCasinoFragment : BaseFragment(), BaseCasinoView {

    abstract override fun getPresenter(): BaseCasinoPresenter<*>?

    val onGamesClicked: (AggregatorGame) -> Unit = { getPresenter()?.openModeDialog(it) }
    val onFavoriteClicked: (AggregatorGameWrapper) -> Unit = { getPresenter()?.onFavoriteClicked(it) }

    override fun showCreateNicknameDialog(mode: PlayBottomDialog.ModeGame, game: AggregatorGame, userId: Long) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_nickname, null)
        val dlgAlert: AlertDialog.Builder = AlertDialog.Builder(requireContext(), org.melvorix.games.R.style.AppAlertDialogStyle)
        dlgAlert.setView(dialogView)
        val alertDialog = dlgAlert.create()
        // The buttons are found in the inflated view, so their listeners can reach the alertDialog
        // created just above.
        dialogView.alert_dialog_left_button.text = getString(R.string.cancel)
        dialogView.alert_dialog_left_button.setOnClickListener { alertDialog.dismiss() }
        dialogView.alert_dialog_right_button.text = getString(R.string.ok)
        dialogView.alert_dialog_right_button.setOnClickListener {
            val nickname = dialogView.et_nickname.text.toString()
            // An empty nickname does nothing and leaves the dialog open. Otherwise the keyboard is
            // hidden, the presenter gets the nickname with the mode, game and user id, and the
            // dialog closes.
            if (nickname.isNotEmpty()) {
                AndroidUtils.hideKeyboardDelayed(requireContext(), view, 0)
                getPresenter()?.onNicknameEntered(nickname, mode, game, userId)
                alertDialog.dismiss()
            }
        }
        // The window background is transparent so that only the custom layout's own background
        // shows.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    override fun showPlayDialog(game: AggregatorGame, balance: String, demoMode: Boolean) {
        // The sheet reports the chosen mode, which is passed to the presenter together with the
        // same game.
        val playBottomDialog = PlayBottomDialog.newInstance(game, balance, demoMode, { mode ->
            getPresenter()?.onGameClicked(mode, game)
        })
        playBottomDialog.show(childFragmentManager, PlayBottomDialog.tag)
    }

    override fun openWebGameWithBalance(result: AggregatorWebResult, userId: Long, walletId: Long) {
        // An empty message opens the wallet tab at once. Any other message is shown first as an
        // alert, and the tab opens only from its positive button.
        if (result.message.isEmpty()) {
            ChromeTabHelper.openWalletTab(requireContext(), result.url, userId, walletId)
        } else {
            MessageDialog.newInstance(
                message = result.message, positiveButtonText = getString(R.string.ok),
                statusImage = MessageDialog.StatusImage.ALERT, buttonListener = {
                ChromeTabHelper.openWalletTab(requireContext(), result.url, userId, walletId)
            }).show(requireFragmentManager(), MessageDialog.tag)
        }
    }

    override fun showLoginRequired() {
        // Shows the demo_not_available text as a short toast.
        ToastUtils.showToastRes(requireContext(), org.melvorix.games.R.string.demo_not_available)
    }

    override fun showUnauthorized() {
        DialogUtils.showLoginDialog(requireContext())
    }

    override fun openWebGame(result: AggregatorWebResult) {
        // Works like openWebGameWithBalance, but opens the plain URL without user or wallet ids.
        if (result.message.isEmpty()) {
            ChromeTabHelper.openUrl(requireContext(), result.url)
        } else {
            MessageDialog.newInstance(
                    message = result.message, positiveButtonText = getString(R.string.ok),
                    statusImage = MessageDialog.StatusImage.ALERT, buttonListener = {
                ChromeTabHelper.openUrl(requireContext(), result.url)
            }).show(requireFragmentManager(), MessageDialog.tag)
        }
    }

}
