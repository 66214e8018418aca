/*
 * Hosts the fruit game layout and mirrors the game field's progress onto the indicator views
 * around it. The init block inflates the layout and listens for delete-type changes from the game
 * field, swapping the totem image for each one. setGame and startBonusGames both reset every
 * indicator to 0 of 0, set the bonus counter, and then hand the data to the game field. They pass
 * onStepEnd as the callback for each move. The bonus counter has no field of its own: its current
 * value is read back from the counter view each time it changes.
 */
package com.melvorix.torsaria.features.lormemex.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.melvorix.torsaria.features.lormemex.models.WildFruitElementType as FruitSymbol
import com.melvorix.torsaria.features.lormemex.models.WildFruitGame
import com.melvorix.torsaria.features.lormemex.models.WildFruitGame.ZenviTra
import com.melvorix.torsaria.features.lormemex.models.WildFruitGame.Step
import resources.AppResources
import resources.LayoutIds
import app.ui.ids.ViewIds

class LormeMexGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the five lookups run on first use, after init has inflated the layout; reading it
     * earlier would find nothing.
     */
    private val coefViews by lazy {
        listOf(
            findViewById<WildFruitCoefView>(ViewIds.kiwiCoefView),
            findViewById<WildFruitCoefView>(ViewIds.plumCoefView),
            findViewById<WildFruitCoefView>(ViewIds.orangeCoefView),
            findViewById<WildFruitCoefView>(ViewIds.grapeCoefView),
            findViewById<WildFruitCoefView>(ViewIds.watermelonCoefView)
        )
    }

    init {
        inflate(context, LayoutIds.view_wild_fruits_game, this)

        // Any delete type that is neither Blowing nor Eating falls back to the plain totem icon.
        findViewById<LormeMexGameFieldView>(ViewIds.gameFieldView).setOnDeleteTypeChange {
            val iconRes = when (it) {
                is LormeMexGameFieldView.DeleteType.Blowing -> AppResources.ic_wild_fruits_totem_blowing
                is LormeMexGameFieldView.DeleteType.Eating -> AppResources.ic_wild_fruits_totem_eating
                else -> AppResources.ic_wild_fruits_totem
            }
            findViewById<AppCompatImageView>(ViewIds.totemIv).setImageResource(iconRes)
        }
    }

    private fun onStepEnd(step: Step) {
        step.indicators.entries.forEach {
            // Each indicator goes to the first coef view whose type equals its key; keys with no
            // matching view are skipped through the safe call.
            coefViews.find { coefView -> coefView.type == it.key }
                ?.setValue(it.value.currentValue, it.value.maxValue)
        }
        // The BONUS entry also drives the separate bonus view, so that one indicator can update
        // two views.
        step.indicators[FruitSymbol.BONUS]?.let { indicator ->
            findViewById<WildFruitBonusView>(ViewIds.bonusView).setValue(
                indicator.currentValue,
                indicator.maxValue
            )
        }
    }

    /**
     * Zeroes both the current and the max value, so the views show an empty state until the next
     * step reports.
     */
    private fun resetViews() {
        findViewById<WildFruitBonusView>(ViewIds.bonusView).setValue(0, 0)
        coefViews.forEach { coefView -> coefView.setValue(0, 0) }
    }

    fun startBonusGames(
        bonusGames: List<ZenviTra>,
        onGameOver: () -> Unit
    ) {
        // The counter starts at the number of bonus games and then moves with the field's
        // callbacks; for example, 3 games show 3, one onMultiplyBonusGames drops it to 2 and
        // resets the indicators, and a later onAddBonusCount(2) raises it to 4.
        resetViews()
        findViewById<WildFruitBonusCountView>(ViewIds.bonusCountView).setCount(bonusGames.size)
        findViewById<LormeMexGameFieldView>(ViewIds.gameFieldView).startBonusGames(
            bonusGames,
            onMoveEnd = ::onStepEnd,
            onMultiplyBonusGames = {
                findViewById<WildFruitBonusCountView>(ViewIds.bonusCountView).let { bonusCountView ->
                    bonusCountView.setCount(bonusCountView.count - 1)
                }
                resetViews()
            },
            onAddBonusCount = {
                findViewById<WildFruitBonusCountView>(ViewIds.bonusCountView).let { bonusCountView ->
                    bonusCountView.setCount(bonusCountView.count + it)
                }
            },
            onGameOver = onGameOver
        )
    }

    fun setGame(
        data: WildFruitGame,
        onGameOver: () -> Unit = {}
    ) {
        // A regular game starts with the bonus counter at 0 and uses only the move-end and
        // game-over callbacks.
        resetViews()
        findViewById<WildFruitBonusCountView>(ViewIds.bonusCountView).setCount(0)
        findViewById<LormeMexGameFieldView>(ViewIds.gameFieldView).setGame(
            data,
            onMoveEnd = ::onStepEnd,
            onGameOver = onGameOver
        )
    }
}
