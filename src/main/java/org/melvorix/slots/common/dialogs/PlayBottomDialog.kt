/*
 * Bottom sheet that offers to launch a casino game either for real money or in demo mode, then
 * reports the choice to the caller. newInstance stores the game, balance and hide flag in the
 * arguments Bundle and keeps the callback in a field. onDialogSetup reads these back, fills the
 * views and wires the clicks. Both play rows pass their ModeGame to handleGameSelected, which
 * invokes the callback and then dismisses. The cancel row dismisses without calling it.
 */
package org.melvorix.slots.common.dialogs

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog
import org.melvorix.slots.casino.base.model.AggregatorGame

class PlayBottomDialog : BaseBottomSheetMoxyDialog() {

    /**
     * The no-op default means a play click with no callback set just closes the sheet.
     */
    private var clickPlay: (ModeGame) -> Unit = {}

    /**
     * The callback runs first and the sheet closes after it.
     */
    private fun handleGameSelected(game: ModeGame) {
        clickPlay.invoke(game)
        dismiss()
    }

    override fun onDialogSetup() {
        super.onDialogSetup()
        dialog?.let { dialog ->
            val game = (arguments?.getSerializable("BUNDLE_GAME") as? AggregatorGame) ?: return
            val balance = arguments?.getString("BUNDLE_BALANCE") ?: ""
            val hidePlay = arguments?.getBoolean("BUNDLE_HIDE_PLAY") ?: false
            dialog.findViewById<LinearLayout>(R.id.container_play).setVisibleOrGone(hidePlay)
            dialog.findViewById<LinearLayout>(R.id.container_play_free)
                .setVisibleOrGone(!game.isDemoNotExists)
            // The balance comes in already formatted as a string and is shown unchanged. Missing
            // arguments give an empty label.
            dialog.findViewById<TextView>(R.id.balance).text = balance
            dialog.findViewById<TextView>(R.id.title_game).text = game.name
            dialog.findViewById<LinearLayout>(R.id.container_play).setOnClickListener {
                handleGameSelected(ModeGame.PAY)
            }
            dialog.findViewById<LinearLayout>(R.id.container_play_free).setOnClickListener {
                handleGameSelected(ModeGame.FREE)
            }
            // Closes the sheet without invoking clickPlay.
            dialog.findViewById<LinearLayout>(R.id.cancel).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * The layout comes from org.melvorix.games.R, while the view ids looked up in onDialogSetup
     * come from org.melvorix.slots.R.
     */
    override fun getLayoutId(): Int = org.melvorix.games.R.layout.dialog_play_casino

    enum class ModeGame { FREE, PAY }

    companion object {
        val tag: String = PlayBottomDialog::class.java.simpleName

        fun newInstance(
            games: AggregatorGame,
            balance: String,
            hidePlay: Boolean,
            clickPlay: (ModeGame) -> Unit
        ): PlayBottomDialog {
            val fragment = PlayBottomDialog()
            fragment.clickPlay = clickPlay
            fragment.arguments = Bundle().apply {
                putString("BUNDLE_BALANCE", balance)
                putSerializable("BUNDLE_GAME", games)
                putBoolean("BUNDLE_HIDE_PLAY", hidePlay)
            }
            return fragment
        }
    }
}
