package com.melvorix.torsaria.features.solitaire.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.ids.ViewIds
import games.solitaire.model.SolitaireDeal

/**
 * The solitaire board: it hands each deal of the screen to the table of piles
 * ([SolitairePilesView] at solitaire_piles, inside the board or beside it on the screen) and, once
 * a deal is shown, runs the set-click callback (the screen arms its deck card again there).
 */
class SolitaireView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var setClick: () -> Unit = {}

    fun setGame(game: SolitaireDeal, animated: Boolean) {
        piles()?.setDeal(game, animated)
        setClick()
    }

    fun refreshGame(game: SolitaireDeal) {
        piles()?.setDeal(game, false)
        setClick()
    }

    fun setSetClick(listener: () -> Unit) {
        setClick = listener
    }

    fun clear() {
        piles()?.clear()
    }

    private fun piles(): SolitairePilesView? =
        findViewById<SolitairePilesView>(ViewIds.solitaire_piles)
            ?: rootView.findViewById<SolitairePilesView>(ViewIds.solitaire_piles)
}
