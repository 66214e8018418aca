/*
 * Runs a box-picking game shown by a MarioBoxLineView. A bet from the bet control goes to the
 * presenter, and the presenter's MarioView callbacks then drive the board: restore a running game,
 * reveal a coefficient, empty or mushroom box, or reset. The board numbers boxes from zero while
 * the presenter numbers them from one, so indices are shifted by one in each direction.
 * showGameField and reset switch between the betting state (bet control and placeholder shown,
 * board hidden) and the playing state.
 */
package com.melvorix.torsaria.features.getbonus

import com.melvorix.torsaria.di.mario.MarioModule
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.getbonus.presenters.MarioPresenter
import com.melvorix.torsaria.features.getbonus.views.mario.MarioBoxLineView
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class MarioActivity : NewBaseGameWithBonusActivity(), MarioView {

    @InjectPresenter
    override lateinit var presenter: MarioPresenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun initViews() {
        super.initViews()
        // The bet hint is shown at start and restored by reset, and showGameField replaces it with
        // the choice hint.
        findViewById<AppCompatTextView>(R.id.player_hint_text_view).text =
            stringsManager.getString(R.string.mario_bet_hint)
        casinoMitaVia.setOnButtonClick(::onBetButtonClick)
        // The board gives a zero-based index and the presenter gets it one-based, so the third
        // box, index 2, is sent as 3.
        findViewById<MarioBoxLineView>(R.id.mario_view).boxClick = { which ->
            presenter.selectBox(which + 1)
        }
        // The board decides when the hint shows, and this screen only applies the visibility.
        findViewById<MarioBoxLineView>(R.id.mario_view).showHintText = {
            setHintVisible(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mario

    @ProvidePresenter
    fun providePresenter(): MarioPresenter {
        return presenter
    }

    override fun returnGame(results: List<Int>) {
        findViewById<MarioBoxLineView>(R.id.mario_view).moveMarioThroughBoxes(results)
        showGameField()
    }

    override fun showWinResult(resultNumber: Int, factor: Float, newBalance: Int) {
        // The factor is cut to an Int for display, so 2.5 shows as 2, and the one-based
        // resultNumber is turned back to a board index.
        findViewById<MarioBoxLineView>(R.id.mario_view).showCoefficientBox(factor.toInt(), resultNumber - 1)
        // Finishing waits for the board's check animation, and the win is the bet control's value
        // at that moment times the factor, so a bet of 10 with 2.5 pays 25.
        findViewById<MarioBoxLineView>(R.id.mario_view).checkAnimation = {
            finishGame(
                casinoMitaVia.value * factor
            )
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createMarioComponent(MarioModule())
            .inject(this)
    }

    override fun showLoseResult(currentResult: Int, factor: Float) {
        // currentResult is one-based, as the presenter sends it.
        findViewById<MarioBoxLineView>(R.id.mario_view).showEmptyBox(currentResult - 1)
        // A loss finishes at once with a zero win, with no animation wait.
        finishGame(0f)
    }

    private fun finishGame(sum: Float) {
        // The win is shown first, then the presenter is told the game is no longer in progress.
        showWin(sum)
        presenter.setGameInProgress(false)
    }

    override fun showContinueResult(results: List<Int>) {
        findViewById<MarioBoxLineView>(R.id.mario_view).showMushroomBox(results)
    }

    override fun loadBackground(): Completable =
        Completable.mergeArray(
            imageManager.loadImageDisposable(
                "/static/img/android/games/background/mario/background_1.webp",
                findViewById(R.id.top_image_background)
            ),
            imageManager.loadImageDisposable(
                "/static/img/android/games/background/mario/background_2.webp",
                findViewById(R.id.bottom_image_background)
            )
        )

    override fun onBackPressed() {
        presenter.onGameActionFinished()
        // An empty click handler stops taps made during exit from reaching the presenter.
        findViewById<MarioBoxLineView>(R.id.mario_view).boxClick = { }
        super.onBackPressed()
    }

    override fun reset() {
        findViewById<MarioBoxLineView>(R.id.mario_view).resetBoard()
        findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
        // INVISIBLE keeps the board's layout space, while showGameField uses GONE for the
        // placeholder.
        findViewById<MarioBoxLineView>(R.id.mario_view).visibility = View.INVISIBLE
        casinoMitaVia.visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.player_hint_text_view).text =
            stringsManager.getString(R.string.mario_bet_hint)
        // This screen's views are reset before the base class runs its own reset.
        super.reset()
    }

    override fun startGame2() {
        showGameField()
        // Boxes become clickable only after the field and the choice hint are visible.
        findViewById<MarioBoxLineView>(R.id.mario_view).activateAllBoxes()
    }

    private fun onBetButtonClick(view: View) {
        presenter.makeBet(casinoMitaVia.value)
    }

    private fun showGameField() {
        findViewById<AppCompatTextView>(R.id.player_hint_text_view).text =
            stringsManager.getString(R.string.mario_choice_box_hint)
        findViewById<View>(R.id.empty_view).visibility = View.GONE
        findViewById<MarioBoxLineView>(R.id.mario_view).visibility = View.VISIBLE
        casinoMitaVia.visibility = View.GONE
    }

    private fun setHintVisible(visible: Boolean) {
        findViewById<AppCompatTextView>(R.id.player_hint_text_view).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }
}
