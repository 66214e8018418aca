/*
 * Runs a board game screen that its presenter drives through EvbeTixView. The interface overrides
 * at the bottom delegate to public helpers that redraw games_mania_table, roll dice on
 * dice_container and place the win or bonus dialogs. Input flows the other way: the bet widget and
 * the table listeners wired in initViews call evbeTixPresenter. A puzzle overlay trades places
 * with the bet widget and lights the collected cells. Bonus replays share bonusIndex, which
 * showGameState resets and each bonus dice callback advances.
 */
package com.melvorix.torsaria.features.evbetix

import org.melvorix.ui_common.utils.setThrottledClick
import com.melvorix.torsaria.di.evbetix.EvbeTixModule
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Handler
import android.widget.FrameLayout
import android.widget.ImageView
import app.errors2.StatusCodeError as CasesModule
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.di.GamesComponent
import kotlinx.android.synthetic.main.activity_games_mania.*
import com.melvorix.torsaria.features.evbetix.models.EvbeTixField
import models.Coords
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone

class EvbeTixActivity : NewBaseGameWithBonusActivity(), EvbeTixView {

    @InjectPresenter
    lateinit var evbeTixPresenter: EvbeTixPresenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds the game subcomponent with a fresh EvbeTixModule and injects this activity into
        // it.
        gamesComponent.createEvbeTixComponent(EvbeTixModule()).inject(this)
    }

    override fun getLayoutId() = R.layout.activity_games_mania

    /**
     * Index order comes from initViews, three rows of five. It is lateinit, so updatePuzzleCells
     * throws if it runs before initViews assigns it.
     */
    private lateinit var puzzleViewList: List<ImageView>

    // Puzzle cells are numbered from 1, the views from 0.
    private fun updatePuzzleCells(list: List<Int>) {
        // Values outside 1..15 match no branch and are skipped, and a repeated value only sets the
        // same alpha again. For example, 7 maps to index 6, the second view of the second row.
        list.forEach {
            when (it) {
                1 -> puzzleViewList[0].alpha = 1f
                2 -> puzzleViewList[1].alpha = 1f
                3 -> puzzleViewList[2].alpha = 1f
                4 -> puzzleViewList[3].alpha = 1f
                5 -> puzzleViewList[4].alpha = 1f
                6 -> puzzleViewList[5].alpha = 1f
                7 -> puzzleViewList[6].alpha = 1f
                8 -> puzzleViewList[7].alpha = 1f
                9 -> puzzleViewList[8].alpha = 1f
                10 -> puzzleViewList[9].alpha = 1f
                11 -> puzzleViewList[10].alpha = 1f
                12 -> puzzleViewList[11].alpha = 1f
                13 -> puzzleViewList[12].alpha = 1f
                14 -> puzzleViewList[13].alpha = 1f
                15 -> puzzleViewList[14].alpha = 1f
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()

        // This order must stay row by row, left to right, because updatePuzzleCells turns cell
        // numbers into indices of this list.
        puzzleViewList = listOf(
            games_mania_first_line_first_puzzle,
            games_mania_first_line_second_puzzle,
            games_mania_first_line_third_puzzle,
            games_mania_first_line_fourth_puzzle,
            games_mania_first_line_fifth_puzzle,

            games_mania_second_line_first_puzzle,
            games_mania_second_line_second_puzzle,
            games_mania_second_line_third_puzzle,
            games_mania_second_line_fourth_puzzle,
            games_mania_second_line_fifth_puzzle,

            games_mania_third_line_first_puzzle,
            games_mania_third_line_second_puzzle,
            games_mania_third_line_third_puzzle,
            games_mania_third_line_fourth_puzzle,
            games_mania_third_line_fifth_puzzle
        )

        make_bet_button.text = getString(R.string.play)

        // Opening the overlay hides the bet widget and then lights the cells the table holds at
        // that moment.
        pazzle.setThrottledClick {
            AndroidUtils.hideKeyboardDelayed(this, currentFocus, 0)
            puzzleDialog.setVisibleOrGone(true)
            casinoMitaVia.setInvisible(true)
            updatePuzzleCells(games_mania_table.getPuzzleList())
        }
        // Closing the overlay reverses the swap, so the bet widget is usable again.
        games_mania_ok.setThrottledClick {
            puzzleDialog.setInvisible(true)
            casinoMitaVia.setVisibleOrGone(true)
        }

        // The keyboard is hidden before the bet goes out, and the presenter receives the widget's
        // current value.
        casinoMitaVia.setOnButtonClick {
            AndroidUtils.hideKeyboardDelayed(baseContext, main_games_mania, 0)
            evbeTixPresenter.makeBet(casinoMitaVia.value)
        }

        games_mania_table.apply {
            // The overlay opens in both cases. The error shows only when existsPuzzle is true, and
            // the presenter is told the action finished either way.
            setPuzzleCellListener { puzzleList, existsPuzzle ->
                puzzleDialog.setVisibleOrGone(true)
                casinoMitaVia.setInvisible(true)
                updatePuzzleCells(puzzleList)
                if (existsPuzzle)
                    showError(
                        CasesModule(
                            R.string.games_mania_puzzle_exists_text
                        )
                    )
                evbeTixPresenter.onActionFinished()
            }
            // Position and size values are converted with toInt and passed as Y before X, then
            // width and height.
            setShowEditWinSumListener { result, winSum ->
                evbeTixPresenter.setWinSum(
                    result.text,
                    result.bonusText,
                    result.image,
                    result.positionY.toInt(),
                    result.positionX.toInt(),
                    result.dialogWidth.toInt(),
                    result.dialogHeight.toInt(),
                    winSum
                )
            }
            // The presenter is notified before finishGame runs.
            setUnblockPlayButtonListener {
                evbeTixPresenter.onActionFinished()
                finishGame()
            }
        }

        // Returning true consumes every touch event, so the table receives each coordinate, given
        // in dialog_container's own space.
        dialog_container.setOnTouchListener { _, event ->
            games_mania_table.handleTouch(
                event.x,
                event.y
            )
            true
        }

    }

    @ProvidePresenter
    fun providePresenter(): EvbeTixPresenter {
        return evbeTixPresenter
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = evbeTixPresenter

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun loadBackground() = imageManager.loadImageDisposable(
        "/static/img/android/games/background/evbetix/background.webp",
        background_image
    )

    fun updateField(coords: Coords) {
        // Setting the field does not redraw the table by itself, so invalidate forces a redraw.
        games_mania_table.field = coords
        games_mania_table.invalidate()
    }

    /**
     * Position in the bonus lists for the next dice callback. It is reset in showGameState.
     */
    private var bonusIndex = 0
    fun startZenviTra(
        bonusCurrentList: List<Coords>,
        bonusOldList: List<Coords>,
        nameGame: String
    ) {
        // Hides both dialogs and restores full alpha before the bonus replay, then registers a
        // callback that plays one bonus step per dice event.
        setDialogsVisibility(false)
        setDialogAlpha(1f)
        games_mania_table.setBonusDiceListener {
            Handler().post {
                // Both lists are read at the same index. Each list therefore needs at least as
                // many entries as the number of times the callback fires.
                games_mania_table.updateBonusState(bonusCurrentList[bonusIndex], bonusOldList[bonusIndex], nameGame)
                // The dice roll with time 500, and the table redraws 1000 ms later through
                // postInvalidateDelayed.
                showDices(games_mania_table.shotsValue, 500)
                games_mania_table.postInvalidateDelayed(1000)
                setDialogsVisibility(false)
                bonusIndex++
            }
        }
    }

    fun showGameState(currentState: Coords, oldState: Coords, nameGame: String) {
        // Resets the index so the next bonus replay starts from the first entry. The state update
        // is posted to the current thread's looper and runs after this call returns.
        bonusIndex = 0
        Handler().post {
            games_mania_table.updateState(currentState, oldState, nameGame)
            games_mania_table.invalidate()
        }
    }

    fun showWinDialog(
        text: String,
        windowMarginTop: Int,
        windowMarginLeft: Int,
        width: Int,
        height: Int
    ) {
        // The dialog is hidden, then repositioned with new FrameLayout params, then shown again
        // 100 ms later. For example, width 300, height 200, left 40 and top 120 place a 300×200
        // box 40 px from the left and 120 px from the top.
        dialog_default.setVisibleOrGone(false)
        val params = FrameLayout.LayoutParams(width, height)
        params.leftMargin = windowMarginLeft
        params.topMargin = windowMarginTop
        dialog_default.layoutParams = params
        win_text.text = text
        Handler().postDelayed({
            dialog_default.setVisibleOrGone(true)
        }, 100)
    }

    override fun clearBetSum() {
        // Empties the bet amount field in place.
        casinoMitaVia.sumEditText.text.clear()
    }

    override fun reset() {
        super.reset()
        make_bet_button.text = getString(R.string.play)
    }

    override fun startGame() {
        super.startGame()
        // The bet widget is disabled once the base class has started the game.
        setMitaViaEnabled(false)
    }

    fun showDices(shots: List<String>, time: Long) {
        dice_container.rollDice(shots, time)
    }

    fun setDialogsVisibility(visibility: Boolean) {
        dialog_default.setVisibleOrGone(visibility)
        dialog_bonus.setVisibleOrGone(visibility)
    }

    fun setDialogAlpha(alpha: Float) {
        dialog_container.alpha = alpha
    }

    fun showBonusDialog(text: String, bonusText: String, image: Bitmap, topMargin: Int, leftMargin: Int, width: Int, height: Int) {
        // Hides the default dialog, then positions and fills dialog_bonus the same way and shows
        // it after 100 ms.
        dialog_default.setVisibleOrGone(false)
        val params = FrameLayout.LayoutParams(width, height)
        params.leftMargin = leftMargin
        params.topMargin = topMargin
        dialog_bonus.layoutParams = params
        win_text_bonus.text = text
        image_bonus.setImageBitmap(image)
        bonus_text.text = bonusText
        Handler().postDelayed({
            dialog_bonus.setVisibleOrGone(true)
        }, 100)
    }

    override fun showViews(isVisible: Boolean) = setDialogsVisibility(isVisible)

    override fun drawMap(field: EvbeTixField) = updateField(field)

    override fun animationBonusWay(list: List<EvbeTixField>, listBonus: List<EvbeTixField>, message: String) =
        startZenviTra(list, listBonus, message)

    override fun setAlphaLayout(alpha: Float) = setDialogAlpha(alpha)

    override fun animationWay(winners: EvbeTixField, bonusesPlayerObject: EvbeTixField, message: String) =
        showGameState(winners, bonusesPlayerObject, message)

    /**
     * winAmount is passed on as the time argument of the roll.
     */
    override fun rollTheDice(randomList: List<String>, winAmount: Long) = showDices(randomList, winAmount)

    /**
     * Arguments are forwarded by position: text, then top margin, left margin, width and height.
     */
    override fun setDefaultDialog(whatHappensText: String, statusBackground: Int, statusMessage: Int, yesBtnMessage: Int, okBtnMessage: Int) =
        showWinDialog(whatHappensText, statusBackground, statusMessage, yesBtnMessage, okBtnMessage)

    /**
     * Forwards by position to showBonusDialog: both texts, the bitmap, then top margin, left
     * margin, width and height.
     */
    override fun setBonusDialog(bonusWinAmountText: String, whatHappensText: String, statusBackground: Bitmap, statusMessage: Int, yesBtnMessage: Int, playLaterMessage: Int, okBtnMessage: Int) =
        showBonusDialog(bonusWinAmountText, whatHappensText, statusBackground, statusMessage, yesBtnMessage, playLaterMessage, okBtnMessage)

    override fun onDestroy() {
        super.onDestroy()
        // finishGame runs after the base teardown.
        finishGame()
    }

    override fun onStop() {
        super.onStop()
        // Passes true to stopAnimations so the table's animations stop while the screen is not
        // visible.
        games_mania_table.stopAnimations(true)
    }

    companion object

}
