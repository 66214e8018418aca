/*
 * Shows a pick-a-ball bonus round: a field of balls built from the first result, a button that
 * sends the picked ball's index through onMakeAction, and a check-ball view that replaces both
 * once showCheckBall is called. The last three methods each set what the check-ball view runs when
 * its animation finishes. Each assignment replaces the one before it, so only the most recent
 * choice runs.
 */
package com.melvorix.torsaria.features.getbonus.views.simple

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import app.bonus7.GetBonusResult
import kotlinx.android.synthetic.main.activity_getbonus_game.view.getBonusCheckBall
import kotlinx.android.synthetic.main.activity_getbonus_game.view.getBonusField
import kotlinx.android.synthetic.main.activity_getbonus_game.view.selectBall
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout
import res.LayoutIds

@SuppressLint("ViewConstructor")
class GetBonusWidget(
    context: Context,
    onMakeAction: (Int) -> Unit,
    private val onEndGame: (Float, Int) -> Unit,
    result: GetBonusResult
) : BaseFrameLayout(context) {

    /**
     * These getters read the synthetic views again on each access rather than keeping them.
     */
    private val gameCheckBall: GetBonusCheckBallWidget get() = getBonusCheckBall
    private val gameField: GetBonusFieldWidget get() = getBonusField
    private val selectBallButton: Button get() = selectBall

    var onCheckBallAnimationFinish: () -> Unit = {}

    init {
        // Kept hidden until showCheckBall shows it in place of the field and the button.
        gameCheckBall.setVisibleOrGone(false)

        selectBallButton.setThrottledClick {
            onMakeAction(gameField.selectedBall)
        }
        // Stays disabled until gameField reports a pick, so selectedBall is only sent after the
        // player has chosen a ball.
        selectBallButton.isEnabled = false

        // The button becomes available once a ball has been picked
        gameField.onBallSelect = {
            selectBallButton.isEnabled = true
        }

        gameField.showBalls(result)
    }

    fun showCheckBall(result: GetBonusResult) {
        gameField.setVisibleOrGone(false)
        selectBallButton.setVisibleOrGone(false)
        gameCheckBall.setVisibleOrGone(true)
        gameCheckBall.showResult(result)
    }

    fun applyCheckBallAnimationFinish() {
        // Copies the current value of onCheckBallAnimationFinish, so assigning that property later
        // has no effect until this is called again.
        gameCheckBall.onAnimationFinish = onCheckBallAnimationFinish
    }

    fun resetCheckBallAnimationFinish() {
        gameCheckBall.apply {
            // Ends the game with a zero coefficient and ball index 0.
            onAnimationFinish = { onEndGame(0f, 0) }
        }

    }

    fun finishCheckBall(coeff: Float, ballIndex: Int) {
        // The coefficient and ball index are captured now and passed to onEndGame only when the
        // animation finishes.
        gameCheckBall.onAnimationFinish = { onEndGame(coeff, ballIndex) }
    }

    override fun getLayoutView() = LayoutIds.activity_getbonus_game

}
