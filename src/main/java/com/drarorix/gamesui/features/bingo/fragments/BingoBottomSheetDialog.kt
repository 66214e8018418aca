/*
 * Shows one bingo table game in a bottom sheet. The companion show function stores the game, an
 * image URL prefix and two click callbacks on a new instance, then shows it. onCreateView later
 * reads that state to fill the title, progress bar, counters, image and info text. A finished game
 * is dimmed and both buttons are disabled. Each button hides the sheet before it may call its
 * callback.
 */
package com.drarorix.gamesui.features.bingo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.common.configs.isValidGameId
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.melvorix.moxy.dialogs.IntellijBottomSheetDialog
import com.melvorix.utils.setDrawableTint
import com.melvorix.utils.setProgressTint

class BingoBottomSheetDialog: IntellijBottomSheetDialog() {
    override fun getLayoutId(): Int = R.layout.dialog_bingo_sheet
    override fun getParentLayoutId(): Int = R.id.cLparent
    override fun getTintColor(): Int = R.attr.card_background
    /**
     * Set only by show, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var item: BingoTableGameName
    /**
     * Prefix placed directly in front of the game type's background path; it stays empty unless
     * show passes a value.
     */
    private var url: String = ""

    /**
     * Receives the game's fieldId when buy is tapped on an unfinished game; the default does
     * nothing.
     */
    private var buyClick: (Int) -> Unit = {}
    private var startClick: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (requireDialog().findViewById(R.id.title) as TextView).text = "“${item.gameName}”"

        // Max is set before progress because ProgressBar clamps progress to the current max; e.g.
        // gameAll 10 and gameCount 4 fill the bar to 40 percent.
        requireDialog().findViewById<ProgressBar>(R.id.bingo_progress).max = item.gameAll
        requireDialog().findViewById<ProgressBar>(R.id.bingo_progress).progress = item.gameCount

        // Plain concatenation adds no separator, so any slash between prefix and path must come
        // from one of the two parts.
        val imageUrl = "$url${item.gameType.getBackgroundUrl()}"
        TorsaRiaUtils.loadImage(imageUrl, requireDialog().findViewById(R.id.game_image) as ImageView, R.drawable.ic_games_square)

        (requireDialog().findViewById(R.id.game_info) as TextView).text =
            if (!item.gameType.isValidGameId) {
                // An invalid game id replaces the info text with a fixed not-available message.
                getString(R.string.game_not_available)
            } else {
                // Passes the total count first and the game name second as format arguments.
                getString(R.string.bingo_game_info, item.gameAll, item.gameName)
            }

        // A finished game is drawn at 30 percent opacity; an unfinished one is fully opaque.
        requireDialog().findViewById<ConstraintLayout>(R.id.cLparent).alpha = if (item.isFinished) 0.3f else 1f

        (requireDialog().findViewById(R.id.game_all_count) as TextView).text = item.gameAll.toString()
        (requireDialog().findViewById(R.id.game_count) as TextView).text = item.gameCount.toString()
        requireDialog().findViewById<ProgressBar>(R.id.bingo_progress).setProgressTint(R.attr.primaryColor, R.color.black)

        // Disabling the buttons is the first guard; the listeners below check isFinished again
        // before calling back.
        requireDialog().findViewById<Button>(R.id.buy_game).isEnabled = !item.isFinished
        requireDialog().findViewById<Button>(R.id.start_game).isEnabled = !item.isFinished

        requireDialog().findViewById<Button>(R.id.buy_game).setOnClickListener {
            // The sheet is hidden on every tap, finished or not, and before the callback runs.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            if (!item.isFinished) {
                buyClick.invoke(item.fieldId)
            }
        }

        requireDialog().findViewById<Button>(R.id.start_game).setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            if (!item.isFinished) {
                startClick.invoke()
            }
        }

        requireDialog().findViewById<Button>(R.id.start_game).background.setDrawableTint(requireDialog().context, R.attr.primaryColor)

        // Views are filled through requireDialog before the base class returns its view, so the
        // dialog must already exist here or requireDialog throws IllegalStateException.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    companion object {
        /**
         * Assigns every field before show, so onCreateView finds them set when the fragment
         * transaction runs. It returns the instance so the caller can keep it.
         */
        fun show(fragmentManager: FragmentManager, game: BingoTableGameName, url: String, buy: (Int) -> Unit, start: () -> Unit): BingoBottomSheetDialog {
            val dialog = BingoBottomSheetDialog()

            dialog.item = game
            dialog.url = url
            dialog.buyClick = buy
            dialog.startClick = start
            dialog.show(fragmentManager, "BingoBottomSheetDialog")

            return dialog
        }
    }
}
