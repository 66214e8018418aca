package com.melvorix.torsaria.features.crownandanchor

import android.view.View
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import com.melvorix.torsaria.features.crownandanchor.views.SuitContainer
import com.melvorix.torsaria.features.dice.views.DiceLayout
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.ResultDialogHelper
import org.melvorix.ui_common.utils.Timeout

/*
 * The names CrownAndAnchorActivity calls on its views and its base screen, over the members
 * those classes hold now.
 */

/** Builds the board's suits in the given order (once). */
internal fun SuitContainer.createSuitViews(suitsTypes: List<Int>) = updateSuits(suitsTypes)

internal fun DiceLayout.setOnAnimationEndListener(listener: () -> Unit) {
    onAnimationEndListener = listener
}

/**
 * Rolls the dice of the field; with animHeight 2 the dice of diceValues are shown dimmed once they
 * land (DiceLayout.showNumbers with dealerDice 2, as the other crown-and-anchor screen rolls them).
 */
internal fun DiceLayout.updateViews(fieldValues: List<String>, animHeight: Int, diceValues: List<String>) =
    showNumbers(fieldValues, animHeight, diceValues)

/** The bet that the bet view holds. */
internal fun CasinoMitaVia.getValue(): Double = value.toDouble()

/** The bet button's listener, throttled by the given delay in milliseconds. */
internal fun CasinoMitaVia.setOnButtonClick(listener: View.OnClickListener, delay: Long) =
    setOnButtonClick(listener, Timeout.values().firstOrNull { it.delay == delay } ?: Timeout.TIMEOUT_0)

internal fun CasinoMitaVia.enableView(enable: Boolean) = setAllEnabled(enable)

/** The sum a round pays in for the bet that the bet view holds. */
internal object PayInCalculator {
    fun getPayInSum(bet: Double): Float = bet.toFloat()
}

internal val NewBaseCasinoActivity.payInCalculator: PayInCalculator
    get() = PayInCalculator

/** The finish dialog of a round, shown after the given delay in milliseconds. */
internal fun NewBaseCasinoActivity.showFinishCasinoDialog(
    sum: Float,
    state: FinishCasinoDialogUtils.FinishState,
    delay: Int
) = showFinishDialogWithBonus(sum, ResultDialogHelper.ResultState.valueOf(state.name), delay.toLong(), true) {}
