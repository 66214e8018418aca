/*
 * Drives a range-bet settings panel: the user enters a min and max on a 0–100 scale, two text
 * watchers keep the pair ordered and in bounds, and each accepted edit rewrites the displayed
 * chance and odds. A collapsible section holds a roll count, win and lose bet-adjustment options
 * and stop limits, and the settings button shows or hides it. Validation and enabling touch that
 * section's fields only while it is visible. getSettings parses the roll count with toInt, which
 * throws on empty text; only validateInputs catches an empty count.
 */
package com.melvorix.torsaria.features.branodex.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import gamemodel.PlayCase
import gamemodel.PlaySettingsBehaviour
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import r8.LayoutIds
import r8.StringRes
import app.ui.ids.ViewIds
import java.util.Locale
import kotlin.math.floor

class BranoDexSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val winCase: BetOptionsView
    private val loseCase: BetOptionsView
    private val stopConditions: BreakMitaVia
    /**
     * If min reaches 100 or more, the pair resets to 98–100; otherwise a min at or above max
     * pushes max to min + 1, e.g. min 50 with max 40 gives max 51.0. Each setText re-fires the
     * matching watcher before this one finishes. If max does not parse, the chance and odds are
     * left unchanged.
     */
    private val minWatcher = DoAfterTextChangeWatcher {
        it.toString().toDoubleOrNull()?.let { value ->
            if (value >= 100) {
                min.setText("98")
                max.setText("100")
            } else {
                val maxValue = max.text.toString().toDoubleOrNull() ?: return@DoAfterTextChangeWatcher
                if (value >= maxValue) {
                    max.setText((value + 1).toString())
                }
            }
            updateChanceAndOdds()
        }
    }
    /**
     * Acts only when both fields parse: max above 100 clamps to 100, exactly 0 becomes 1, and a
     * max below min pushes min to max − 1, e.g. max 30 with min 40 gives min 29.0.
     */
    private val maxWatcher = DoAfterTextChangeWatcher {
        it.toString().toDoubleOrNull()?.let { value ->
            min.text.toString().toDoubleOrNull()?.let { minValue ->
                when {
                    value > 100 -> {
                        max.setText("100")
                    }
                    value == 0.0 -> {
                        max.setText("1")
                    }
                    value < minValue -> {
                        min.setText((value - 1).toString())
                    }
                }
                updateChanceAndOdds()
            }
        }
    }

    /**
     * A getter, so every access calls findViewById again; it works only after the layout is
     * inflated in init.
     */
    private val min get() = findViewById<EditText>(ViewIds.min)
    /**
     * Yields 0.0 when the field is empty or not a number; maxRange below follows the same rule.
     */
    val minRange: Double
        get() {
            return min.text.toString().toDoubleOrNull() ?: 0.0
        }

    private val max get() = findViewById<EditText>(ViewIds.max)
    val maxRange: Double
        get() {
            return max.text.toString().toDoubleOrNull() ?: 0.0
        }

    private val rolls get() = findViewById<EditText>(ViewIds.number_rolls_edit_text)

    /**
     * Reads back the text written by updateChanceAndOdds, so it is 0.0 until a range edit has
     * computed it.
     */
    val odds: Double
        get() {
            return findViewById<TextView>(ViewIds.odds).text.toString().toDoubleOrNull() ?: 0.0
        }

    init {
        // Must run first, since every findViewById below and in the getters needs the inflated
        // children.
        inflate(context, LayoutIds.provably_fair_settings_view_x, this)

        findViewById<Button>(ViewIds.show_settings_button).setOnClickListener {
            toggleSettings()
        }


        min.addTextChangedListener(minWatcher)
        max.addTextChangedListener(maxWatcher)

        winCase = BetOptionsView(findViewById(ViewIds.win_case))
        loseCase = BetOptionsView(findViewById(ViewIds.lose_case))
        stopConditions = BreakMitaVia(findViewById(ViewIds.stop_conditions))
    }

    /**
     * The range fields and the button always follow the flag, but the collapsible fields change
     * only while their section is visible, so a hidden section keeps its previous state.
     */
    fun setInputsEnabled(enabled: Boolean) {
        max.isEnabled = enabled
        min.isEnabled = enabled
        findViewById<Button>(ViewIds.show_settings_button).isEnabled = enabled

        if (findViewById<LinearLayout>(ViewIds.settings_root).visibility == View.VISIBLE) {
            rolls.isEnabled = enabled
            winCase.setInputsEnabled(enabled)
            loseCase.setInputsEnabled(enabled)
            stopConditions.setInputsEnabled(enabled)
        }
    }

    /**
     * A percentage counts only when its checkbox is ticked; otherwise it is sent as 0.0.
     */
    fun getSettings(): PlaySettingsBehaviour {
        return PlaySettingsBehaviour(
            rolls = rolls.text.toString().toInt(),
            winCase = PlayCase(
                caseType = PlayCase.CaseType.WIN,
                noChangeBetSize = winCase.doNotChangeBetCheckBox.isChecked,
                returnToStartSize = winCase.returnToBaseBetCheckBox.isChecked,
                increaseBetSizeBy = if (winCase.increaseBetCheckBox.isChecked) winCase.increaseBetPercent.toDouble() else 0.0,
                decreaseBetSizeBy = if (winCase.decreaseBetCheckBox.isChecked) winCase.decreaseBetPercent.toDouble() else 0.0
            ),
            loseCase = PlayCase(
                caseType = PlayCase.CaseType.LOSE,
                noChangeBetSize = loseCase.doNotChangeBetCheckBox.isChecked,
                returnToStartSize = loseCase.returnToBaseBetCheckBox.isChecked,
                increaseBetSizeBy = if (loseCase.increaseBetCheckBox.isChecked) loseCase.increaseBetPercent.toDouble() else 0.0,
                decreaseBetSizeBy = if (loseCase.decreaseBetCheckBox.isChecked) loseCase.decreaseBetPercent.toDouble() else 0.0
            ),
            winLimit = stopConditions.increaseBreakAmount,
            loseLimit = stopConditions.decreaseBreakAmount
        )
    }

    /**
     * The range passes when min ≥ 0, max ≤ 100, min < max and the width is 1 to 98. For example,
     * 10–60 passes, while 0–99 fails with width 99. Any exception returns false without showing a
     * toast.
     */
    fun validateInputs(): Boolean {
        try {
            var validationResult = true
            val min = this.min.text.toString().toDoubleOrNull() ?: 0.0
            val max = this.max.text.toString().toDoubleOrNull() ?: 0.0
            val range = max - min

            //Min:  0,
            //Max: range >= 1, <= 98
            //Max: 100
            val minRange = 1
            val maxRange = 98
            val rangeValid =
                (min < max && range >= minRange && range <= maxRange) && (min >= 0 && max <= 100)

            // A range failure shows this toast, and the general error toast at the end also
            // appears.
            if (!rangeValid) {
                Toast.makeText(context, StringRes.pf_range_error, Toast.LENGTH_SHORT).show()
                validationResult = false
            }

            if (findViewById<LinearLayout>(ViewIds.settings_root).isVisible) {
                // Clears errors left from the previous run before the fields are checked again.
                winCase.clearErrors()
                loseCase.clearErrors()
                stopConditions.clearErrors()

                val emptyFieldMessage = context.getString(StringRes.empty_field)
                // An empty roll count fails the check without putting an error on the field.
                if (rolls.text.toString().matches("".toRegex()))
                    validationResult = false

                if (!isHolderValid(winCase))
                    validationResult = false

                if (!isHolderValid(loseCase))
                    validationResult = false

                if (stopConditions.increaseBreakCheckBox.isChecked && stopConditions.increaseBreakText.text.isEmpty()) {
                    stopConditions.increaseBreakLayout.error = emptyFieldMessage
                    validationResult = false
                }

                if (stopConditions.decreaseBreakCheckBox.isChecked && stopConditions.decreaseBreakText.text.isEmpty()) {
                    stopConditions.decreaseBreakLayout.error = emptyFieldMessage
                    validationResult = false
                }
            }
            if (!validationResult) {
                Toast.makeText(
                    context,
                    StringRes.error_check_input,
                    Toast.LENGTH_SHORT
                ).show()
            }
            return validationResult
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * Ignores unticked options; a ticked option fails if its text is empty or its percent is 0,
     * and the error is set on the matching layout.
     */
    private fun isHolderValid(holder: BetOptionsView): Boolean {
        var isValid = true
        val empty = context.getString(StringRes.empty_field)

        if (holder.increaseBetCheckBox.isChecked) {
            if (holder.increaseBetEditText.text.isEmpty()) {
                holder.increaseBreakLayout.error = empty
                isValid = false
            } else if (holder.increaseBetPercent == 0f) {
                holder.increaseBreakLayout.error =
                    context.getString(StringRes.error_range)
                isValid = false
            }
        }

        if (holder.decreaseBetCheckBox.isChecked) {
            if (holder.decreaseBetEditText.text.isEmpty()) {
                holder.decreaseBreakLayout.error = empty
                isValid = false
            } else if (holder.decreaseBetPercent == 0f) {
                holder.decreaseBreakLayout.error =
                    context.getString(StringRes.error_range)
                isValid = false
            }
        }

        return isValid
    }

    /**
     * Flips the section between GONE and VISIBLE, then picks the button label from the new state.
     */
    private fun toggleSettings() {
        val settings = findViewById<LinearLayout>(ViewIds.settings_root)
        if (settings.visibility == View.GONE) {
            settings.visibility = View.VISIBLE
        } else {
            settings.visibility = View.GONE
        }

        findViewById<Button>(ViewIds.show_settings_button).setText(
            if (settings.visibility == View.GONE) StringRes.bd_btn_one else StringRes.pf_auto_bet
        )
    }


    // Shows the win chance in percent for the chosen range and the matching odds
    private fun updateChanceAndOdds() {
        // Chance is (max − min + 0.01) / 100.01 × 100; for min 0 and max 50 this is 50.01 / 100.01
        // × 100 = 50.0049…, shown as "50.00".
        findViewById<TextView>(ViewIds.chance).text =
            String.format(
                Locale.US,
                "%.2f",
                100 * ((max.text.toString().toDoubleOrNull()
                    ?: 0.0) - (min.text.toString().toDoubleOrNull() ?: 0.0) + 0.01) / 100.01
            )

        // Odds come from floor(990 / (width + 0.01) × 100.01) / 1000; for 0–50 this is 990 / 50.01
        // = 19.796…, times 100.01 = 1979.80…, floored to 1979, shown as "1.979".
        val maxCoefficient = (990 / ((max.text.toString().toDoubleOrNull()
            ?: 0.0) - (min.text.toString().toDoubleOrNull() ?: 0.0) + 0.01))
        val oddsToString = String.format(
            Locale.US,
            "%.3f",
            (floor(maxCoefficient * 100.01) / (10 * 100))
        )

        findViewById<TextView>(ViewIds.odds).text = oddsToString
    }

    /**
     * Other callers can use this to learn whether the collapsible fields currently take part in
     * enabling and validation.
     */
    fun isSettingsVisible(): Boolean {
        return findViewById<LinearLayout>(ViewIds.settings_root).isVisible
    }

    companion object
}
