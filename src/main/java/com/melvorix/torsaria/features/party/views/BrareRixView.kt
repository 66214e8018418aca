package com.melvorix.torsaria.features.party.views

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bet2.StringFormatter
import com.melvorix.torsaria.features.party.base.models.BrareRixState
import com.melvorix.torsaria.features.party.base.views.State

/**
 * Stand-in (W11-T2): the party game view, written from its callers (PartyFragment and its
 * PartyActivity twin). A background image under a column with the cell field ([gameField]), the
 * current win and the take-money button ([takeMoney]). The screens wire the listeners, then hand
 * in the state; [showWin] / [showLose] (onWin / onLose in the activity twin) show the result and
 * call back when it is shown.
 */
class BrareRixView(context: Context) : FrameLayout(context) {

    /** The fragment form: the view lives in the fragment's context. */
    constructor(fragment: Fragment, @Suppress("UNUSED_PARAMETER") fragmentManager: FragmentManager) :
        this(fragment.requireContext())

    val backgroundImageField: ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    val gameField: PartyFieldView = PartyFieldView(context)
    val takeMoney: TextView = TextView(context).apply { gravity = Gravity.CENTER }
    private val winText: TextView = TextView(context).apply { gravity = Gravity.CENTER }

    private var strings: StringFormatter? = null

    /** The activity twin's form of [setStringManager]. */
    var stringManager: StringFormatter?
        get() = strings
        @JvmName("assignStringManager")
        set(value) {
            strings = value
        }

    init {
        addView(backgroundImageField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(winText)
            addView(gameField, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            addView(takeMoney)
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setStringManager(stringManager: StringFormatter) {
        strings = stringManager
    }

    fun setGameState(state: BrareRixState) = updateState(state)

    /**
     * Shows [state]: the field is playable while the game is ACTIVE; the current win is shown and
     * money can be taken once a step is won.
     */
    fun updateState(state: BrareRixState) {
        val active = State.fromValue(state.gameState) == State.ACTIVE
        gameField.setState(state, active)
        winText.text = state.currentSumWin.toString()
        takeMoney.isEnabled = active && state.currentSumWin > 0f
    }

    fun showWin(sum: Float, onShown: () -> Unit) {
        gameField.setCellsEnabled(false)
        takeMoney.isEnabled = false
        winText.text = sum.toString()
        post { onShown() }
    }

    fun showLose(onShown: () -> Unit) {
        gameField.setCellsEnabled(false)
        takeMoney.isEnabled = false
        post { onShown() }
    }

    fun onWin(sum: Float, onShown: () -> Unit) = showWin(sum, onShown)

    fun onLose(onShown: () -> Unit) = showLose(onShown)
}
