/*
 * Offers to play a game either for money or for free in a bottom sheet, and shows the game name
 * and the balance. create keeps the selection callback in a field and puts the balance pair, the
 * game and the hidePlay flag into the arguments Bundle. onContentReady reads these values back,
 * fills the views and sets the click handlers. Picking an option runs the callback and then
 * dismisses the sheet, while cancel only dismisses it.
 */
package org.melvorix.slots.feature.dialogs.presentation

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import casino.games.AggregatorGame
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog
import org.melvorix.ui_common.utils.setVisibleOrGone

class PlayBottomDialog : BaseBottomSheetMoxyDialog() {

    private var clickListener: (PlayOption) -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_play_casino

    override fun onContentReady() {
        super.onContentReady()

        dialog?.run {
            val game =
                arguments?.getSerializable("BUNDLE_GAME") as? AggregatorGame ?: return@run
            // A missing balance string shows as empty text.
            val balanceValue = arguments?.getString("BUNDLE_BALANCE_VALUE") ?: ""
            val balanceCurrencySymbol = arguments?.getString("BUNDLE_BALANCE_SYMBOL") ?: ""
            val hidePlay = arguments?.getBoolean("BUNDLE_HIDE_PLAY") ?: false
            findViewById<LinearLayout>(ViewIds.container_play).setVisibleOrGone(hidePlay)

            // The free-play row is hidden when the game has no demo, that is, when demoNotExists
            // is true.
            findViewById<LinearLayout>(ViewIds.container_play_free).setVisibleOrGone(!game.demoNotExists)
            findViewById<TextView>(ViewIds.balance).text = balanceValue
            findViewById<TextView>(ViewIds.balance_currency_symbol).text = balanceCurrencySymbol
            findViewById<TextView>(ViewIds.title_game).text = game.name
            findViewById<LinearLayout>(ViewIds.container_play).setOnClickListener {
                onOptionSelected(PlayOption.PAY)
            }
            findViewById<LinearLayout>(ViewIds.container_play_free).setOnClickListener {
                onOptionSelected(PlayOption.FREE)
            }
            findViewById<LinearLayout>(ViewIds.cancel).setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Runs the callback before dismissing. The callback receives PAY or FREE, depending on which
     * row was tapped.
     */
    private fun onOptionSelected(option: PlayOption) {
        clickListener.invoke(option)
        dismiss()
    }

    companion object {

        val TAG: String = PlayBottomDialog::class.java.simpleName

        fun create(
            games: AggregatorGame,
            balance: Pair<String, String>,
            hidePlay: Boolean,
            clickPlay: (PlayOption) -> Unit
        ): PlayBottomDialog {
            val result = PlayBottomDialog().apply {
                clickListener = clickPlay
            }

            val argBundle = Bundle().apply {
                putString("BUNDLE_BALANCE_VALUE", balance.first)
                putString("BUNDLE_BALANCE_SYMBOL", balance.second)
                putSerializable("BUNDLE_GAME", games)
                putBoolean("BUNDLE_HIDE_PLAY", hidePlay)
            }
            result.arguments = argBundle
            return result
        }
    }
}
