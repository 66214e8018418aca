/*
 * Provides a bet-entry view with two amount fields, win and draw, that share one row of control
 * buttons and one action button. Clicking a field's description label, or giving the field focus,
 * makes that field the target of the control buttons and dims the other label to half alpha. Each
 * text change in either field recomputes whether the action button is enabled, using both fields'
 * enableState, the enabled flag and freePlay. Clicking the action button clears focus from both
 * fields and passes both values to buttonClick. Child views are found once and then cached by id.
 */
package com.melvorix.torsaria.features.common.views.mitaViaNew

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.transition.TransitionManager
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.torsaria.features.common.views.betsum.BetSumView
import com.melvorix.torsaria.features.common.views.betsum.PlusMinusEditText
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import res.LayoutIds
import res.StringRes
import res.StyleableRes
import app.ui.ids.ViewIds
import app.bet2.StringFormatter

class CasinoMitaViaNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read from the maxWidth style attribute in setup; 0 means onMeasure applies no cap.
     */
    private var maxWidth = 0
    /**
     * Filled lazily by getCachedView and keyed by view id; only views that were found are stored.
     */
    val views = mutableMapOf<Int, View>()
    private var stringsManager: StringFormatter? = null
    /**
     * Kept apart from View's own enabled state; it gates the action button in every enable rule
     * below.
     */
    private var enabled = true
    private var freePlay = false
    /**
     * Picks which field the control buttons change; it starts on win, matching the highlight set
     * at the end of setup.
     */
    private var focusedEditText = FocusedEditText.WIN_EDIT_TEXT
    /**
     * Receives the win value first and the draw value second.
     */
    var buttonClick: (winValue: Float, drawValue: Float) -> Unit = { _, _ -> }

    init {
        setup(context, attrs)
    }

    private fun setup(context: Context, attrs: AttributeSet?) {
        // Must run before any getCachedView call, because a missing child makes the following
        // non-null casts throw.
        inflate(context, LayoutIds.view_casino_games_bet_x_new, this)

        (getCachedView(ViewIds.win_description_bet_field) as TextView).setOnClickListener { winDescriptionClick(it) }
        (getCachedView(ViewIds.draw_description_bet_field) as TextView).setOnClickListener { drawDescriptionClick(it) }

        (getCachedView(ViewIds.bet_buttons) as BetButtonsControllerView).controlButtonSubject.subscribe { value -> onControlButtonClick(value) }

        val betSumNewWin = (getCachedView(ViewIds.bet_sum_new_win) as BetSumView)
        val betSumNewDraw = (getCachedView(ViewIds.bet_sum_new_draw) as BetSumView)

        val betTextWinField = (betSumNewWin.findCachedView(ViewIds.numbers_text) as EditText)
        val betTextDrawField = (betSumNewDraw.findCachedView(ViewIds.numbers_text) as EditText)

        // With draw empty, the button follows win's enableState. If draw shows an error while
        // enabled, or win is empty, it follows draw's enableState. Otherwise both fields must be
        // valid, or freePlay must be on. For example, win "5" with draw empty uses only win's
        // state.
        betTextWinField.addTextChangedCallback {
            betSumNewWin.onTextChanged()

            if (betTextDrawField.length() == 0)
                (getCachedView(ViewIds.bet_action_button) as BetActionButton).setButtonEnabled(enabled && betSumNewWin.enableState)
            else if ((enabled && ((betSumNewDraw.findCachedView(ViewIds.bet_text_input_layout) as TextInputLayout).isErrorEnabled)) || betTextWinField.length() == 0) {
                (getCachedView(ViewIds.bet_action_button) as BetActionButton).setButtonEnabled(enabled && betSumNewDraw.enableState)
            } else (getCachedView(ViewIds.bet_action_button) as BetActionButton).setButtonEnabled(enabled && ((betSumNewWin.enableState && betSumNewDraw.enableState) || freePlay))
        }
        // Gaining focus clicks the matching label, so tapping the field and tapping the label
        // update focusedEditText in the same way.
        betTextWinField.setOnFocusChangeListener { v, hasFocus -> onWinFocusChanged(hasFocus) }
        betTextDrawField.setOnFocusChangeListener { v, hasFocus -> onDrawFocusChanged(hasFocus) }
        // Mirrors the win watcher with the roles of the two fields swapped.
        betTextDrawField.addTextChangedCallback {

            betSumNewDraw.onTextChanged()

            if (betTextWinField.length() == 0)
                (getCachedView(ViewIds.bet_action_button) as BetActionButton).setButtonEnabled(enabled && betSumNewDraw.enableState)
            else if ((enabled && ((betSumNewWin.findCachedView(ViewIds.bet_text_input_layout) as TextInputLayout).isErrorEnabled)) || betTextDrawField.length() == 0) {
                (getCachedView(ViewIds.bet_action_button) as BetActionButton).setButtonEnabled(enabled && betSumNewWin.enableState)
            } else (getCachedView(ViewIds.bet_action_button) as BetActionButton).setButtonEnabled(enabled && ((betSumNewWin.enableState && betSumNewDraw.enableState) || freePlay))

        }

        (getCachedView(ViewIds.bet_action_button) as BetActionButton).buttonClick = {
            betSumNewWin.clearFocus()
            betSumNewDraw.clearFocus()
            buttonClick.invoke(betSumNewWin.value, betSumNewDraw.value)
        }

        // Sets the initial label highlight to match the default focusedEditText.
        setAlphaDescriptionFieldText(FocusedEditText.WIN_EDIT_TEXT)
        val attributes = context.theme.obtainStyledAttributes(attrs, StyleableRes.BaseViewAttrs,
            0, 0)
        // The finally block makes sure the TypedArray is recycled even if reading the dimension
        // throws.
        try {
            maxWidth = attributes.getDimensionPixelSize(StyleableRes.BaseViewAttrs_maxWidth, 0)
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Sets the control-button target before moving focus to the win field.
     */
    private fun winDescriptionClick(view: View) {
        setFocusedEditText(FocusedEditText.WIN_EDIT_TEXT)
        ((getCachedView(ViewIds.bet_sum_new_win) as BetSumView)).requestFocus()
    }

    private fun drawDescriptionClick(view: View) {
        setFocusedEditText(FocusedEditText.DRAW_EDIT_TEXT)
        ((getCachedView(ViewIds.bet_sum_new_draw) as BetSumView)).requestFocus()
    }

    /**
     * Applies the control action only to the field chosen by the last label click or focus change,
     * then restores its highlight.
     */
    private fun onControlButtonClick(buttonItem: ControlButtonItem) {
        when (focusedEditText) {
            FocusedEditText.WIN_EDIT_TEXT -> {
                val betSumNew = ((getCachedView(ViewIds.bet_sum_new_win) as BetSumView))
                applyButtonAction(betSumNew, buttonItem)
                setAlphaDescriptionFieldText(FocusedEditText.WIN_EDIT_TEXT)
            }
            FocusedEditText.DRAW_EDIT_TEXT -> {
                val betSumNew = ((getCachedView(ViewIds.bet_sum_new_draw) as BetSumView))
                applyButtonAction(betSumNew, buttonItem)
                setAlphaDescriptionFieldText(FocusedEditText.DRAW_EDIT_TEXT)
            }
        }
    }

    private fun setAlphaDescriptionFieldText(which: FocusedEditText) {
        when (which) {
            FocusedEditText.WIN_EDIT_TEXT -> {
                (getCachedView(ViewIds.win_description_bet_field) as TextView).alpha = 1f
                (getCachedView(ViewIds.draw_description_bet_field) as TextView).alpha = 0.5f
            }
            FocusedEditText.DRAW_EDIT_TEXT -> {
                (getCachedView(ViewIds.draw_description_bet_field) as TextView).alpha = 1f
                (getCachedView(ViewIds.win_description_bet_field) as TextView).alpha = 0.5f
            }
        }
    }

    private fun setFocusedEditText(which: FocusedEditText) {
        focusedEditText = which
        setAlphaDescriptionFieldText(which)
    }


    /**
     * Results are kept within the field's limits. With min 1 and max 10, DIVIDE turns 3 into 1.5
     * and turns 1.5 into 0.75, which is raised to 1. MULTIPLY turns 6 into 12, which is capped at
     * 10, and turns 0 into 0, which is raised to 1.
     */
    private fun applyButtonAction(betSumNew: PlusMinusEditText, buttonItem: ControlButtonItem) {
        val value = betSumNew.value
        val newValue = when (buttonItem) {
            ControlButtonItem.MIN -> betSumNew.minValue

            ControlButtonItem.MAX -> betSumNew.maxValue
            ControlButtonItem.DIVIDE -> {
                val dividedValue = value / 2

                if (dividedValue < betSumNew.minValue) {
                    betSumNew.minValue
                } else dividedValue
            }
            ControlButtonItem.MULTIPLY -> {
                var multiplyValue = value * 2

                // Capped at the maximum first, then raised to the minimum if still below it
                if (multiplyValue > betSumNew.maxValue) {
                    multiplyValue = betSumNew.maxValue
                }
                if (multiplyValue < betSumNew.minValue) {
                    multiplyValue = betSumNew.minValue
                }
                multiplyValue

            }
            else -> 0f
        }
        betSumNew.value = newValue
    }

    private fun setDescriptions(win: String, draw: String) {
        (getCachedView(ViewIds.win_description_bet_field) as TextView).text = win
        (getCachedView(ViewIds.draw_description_bet_field) as TextView).text = draw
    }

    /**
     * Uses a looser rule than the text watchers: the button needs only one field with a positive
     * value that is valid or in free play.
     */
    fun updateEnabled(enabled: Boolean) {
        this.enabled = enabled
        (getCachedView(ViewIds.bet_sum_new_win) as BetSumView).setInputEnabled(enabled)
        (getCachedView(ViewIds.bet_sum_new_draw) as BetSumView).setInputEnabled(enabled)
        (getCachedView(ViewIds.bet_buttons) as BetButtonsControllerView).setButtonsEnabled(enabled)

        (getCachedView(ViewIds.bet_action_button) as BetActionButton).setButtonEnabled((enabled && (hasWinBet() || hasDrawBet())))
    }

    /**
     * The same precision goes to both fields; it returns this so calls can be chained.
     */
    fun setPrecision(precision: Int): CasinoMitaViaNew {
        (getCachedView(ViewIds.bet_sum_new_win) as BetSumView).updateRefId(precision)
        (getCachedView(ViewIds.bet_sum_new_draw) as BetSumView).updateRefId(precision)
        return this
    }

    /**
     * Sets the label texts for both fields from the formatter, then returns this for chaining.
     */
    fun setStringsManager(stringsManager: StringFormatter): CasinoMitaViaNew {
        this.stringsManager = stringsManager
        setDescriptions(
            stringsManager.getString(StringRes.win),
            stringsManager.getString(StringRes.drow)
        )

        return this
    }

    /**
     * With maxWidth 600, a 900 px spec becomes AT_MOST 600 and a 500 px spec passes unchanged. A
     * capped spec always switches to AT_MOST, even if it was EXACTLY.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newWidthMeasureSpec = if (maxWidth > 0
            && View.MeasureSpec.getSize(widthMeasureSpec) > maxWidth
        ) {
            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
        } else {
            widthMeasureSpec
        }
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Routing through updateEnabled means the plain View call also updates the inputs, the control
     * buttons and the action button.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateEnabled(enabled)
    }

    /**
     * Visibility, button text and the enable state are reapplied on every call, but the animated
     * transition starts only when the flag actually changes.
     */
    fun setFreePlay(freePlay: Boolean) {
        val oldFreePlay = this.freePlay

        if (oldFreePlay != freePlay) {
            // It must start before freePlay and the visibility are changed so that those changes
            // are animated.
            TransitionManager.beginDelayedTransition(this)
            this.freePlay = freePlay
        }
        (getCachedView(ViewIds.bet_buttons) as BetButtonsControllerView).setInvisible(freePlay)
        (getCachedView(ViewIds.bet_sum_new_win) as BetSumView).setInvisible(freePlay)
        (getCachedView(ViewIds.bet_sum_new_draw) as BetSumView).setInvisible(freePlay)

        if (freePlay) {
            ((getCachedView(ViewIds.bet_action_button) as BetActionButton).findViewById<Button>(ViewIds.make_bet_button)).setText(StringRes.bonus_free_play)
        } else {
            ((getCachedView(ViewIds.bet_action_button) as BetActionButton).findViewById<Button>(ViewIds.make_bet_button)).setText(StringRes.make_bet)
        }

        (getCachedView(ViewIds.bet_action_button) as BetActionButton).setButtonEnabled(((freePlay || (getCachedView(ViewIds.bet_sum_new_win) as BetSumView).value > 0f) || (getCachedView(ViewIds.bet_sum_new_draw) as BetSumView).value > 0f) && enabled)
    }

    /**
     * Both fields get identical limits; maximums are set before minimums.
     */
    fun setLimits(maxValue: Float, minValue: Float) {
        setMaxValueWin(maxValue)
        setMaxValueDraw(maxValue)
        setMinValueWin(minValue)
        setMinValueDraw(minValue)
    }

    private fun setMaxValueDraw(maxValueDraw: Float) {
        (getCachedView(ViewIds.bet_sum_new_draw) as BetSumView).maxValue = maxValueDraw
    }

    private fun setMaxValueWin(maxValueWin: Float) {
        (getCachedView(ViewIds.bet_sum_new_win) as BetSumView).maxValue = maxValueWin
    }

    private fun setMinValueDraw(minValueDraw: Float) {
        (getCachedView(ViewIds.bet_sum_new_draw) as BetSumView).minValue = minValueDraw
    }

    private fun setMinValueWin(minValueWin: Float) {
        (getCachedView(ViewIds.bet_sum_new_win) as BetSumView).minValue = minValueWin
    }

    private fun getMinValueWin(): Float {
        return (getCachedView(ViewIds.bet_sum_new_win) as BetSumView).minValue
    }

    private fun getMinValueDraw(): Float {
        return (getCachedView(ViewIds.bet_sum_new_draw) as BetSumView).minValue
    }

    private fun getMaxValueWin(): Float {
        return (getCachedView(ViewIds.bet_sum_new_win) as BetSumView).maxValue
    }

    private fun getMaxValueDraw(): Float {
        return (getCachedView(ViewIds.bet_sum_new_draw) as BetSumView).maxValue
    }

    /**
     * Only gaining focus matters; losing focus leaves the target field unchanged.
     */
    private fun onWinFocusChanged(hasFocus: Boolean) {
        if (hasFocus) (getCachedView(ViewIds.win_description_bet_field) as TextView).performClick()
    }

    private fun onDrawFocusChanged(hasFocus: Boolean) {
        if (hasFocus) (getCachedView(ViewIds.draw_description_bet_field) as TextView).performClick()
    }

    /**
     * The edited text is ignored; the callback reads the fields directly.
     */
    private fun EditText.addTextChangedCallback(callback: () -> Unit) {
        addTextChangedListener(DoAfterTextChangeWatcher { callback() })
    }

    /**
     * A draw bet counts only if its value is positive and the field is valid, or if free play is
     * on.
     */
    private fun hasDrawBet(): Boolean {
        return (getCachedView(ViewIds.bet_sum_new_draw) as BetSumView).value > 0f && ((getCachedView(ViewIds.bet_sum_new_draw) as BetSumView).enableState || freePlay)
    }


    /**
     * The same test as hasDrawBet, applied to the win field.
     */
    private fun hasWinBet(): Boolean {
        return (getCachedView(ViewIds.bet_sum_new_win) as BetSumView).value > 0f && ((getCachedView(ViewIds.bet_sum_new_win) as BetSumView).enableState || freePlay)
    }

    /**
     * Finds a child view by id, remembering found views for later lookups.
     */
    fun getCachedView(id: Int): View? {
        var view = views[id]
        // A failed lookup is not cached, so the next call searches the view tree again.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }

    companion object {
        /**
         * Names the two amount fields that the control buttons can target.
         */
        enum class FocusedEditText {
            WIN_EDIT_TEXT, DRAW_EDIT_TEXT
        }
    }
}
