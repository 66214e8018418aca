/*
 * Runs a bonus game screen where the player bets and then picks boxes on a board. The fragment
 * loads two background images, then wires the bet control and the board's box clicks to the
 * presenter. The presenter drives the flow by calling the view methods: startGame2 and returnGame
 * switch to the choice state, while showContinueResult, showWinResult and showLoseResult reveal
 * the picked box. reset returns the screen to the betting state. createPresenter reads the
 * lateinit factory, so injectDependencies must run before the presenter is provided.
 */
package com.melvorix.torsaria.features.getbonus

import android.view.View
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.getbonus.presenters.MarioPresenter
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_mario.*
import games.mario.MarioConfig
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import res.R

class MarioFragment : BaseCasinoBonusFragment(), MarioView {

    @Inject
    lateinit var marioPresenterFactory: GamesComponent.MarioPresenterFactory

    @InjectPresenter
    override lateinit var presenter: MarioPresenter

    @ProvidePresenter
    fun createPresenter() = marioPresenterFactory.create(findRouter())

    /**
     * RxJava's mergeArray starts both image loads together and completes only when both complete.
     * It errors as soon as either load fails.
     */
    override fun loadingSource() =
        Completable.mergeArray(
            imageManager.loadImageDisposable(
                "/static/img/android/games/background/mario/background_1.webp",
                top_image_background
            ),
            imageManager.loadImageDisposable(
                "/static/img/android/games/background/mario/background_2.webp",
                bottom_image_background
            )
        )

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // A new MarioConfig is built on each injection.
        gamesComponent.marioComponent(MarioConfig()).inject(this)
    }

    override fun layoutResId() = R.layout.activity_mario

    /**
     * Hands the same presenter to the base class under its wider lucky wheel bonus type.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun onScreenReady() {
        super.onScreenReady()
        player_hint_text_view.text = stringsManager.getString(R.string.mario_bet_hint)
        // The bet uses casinoMitaVia's value at click time, not at setup.
        casinoMitaVia.setOnButtonClick { presenter.makeBet(casinoMitaVia.value) }
        // Box positions are zero-based in the view and one-based in the presenter
        mario_view.boxClick = { presenter.selectBox(it + 1) }
        // INVISIBLE keeps the hint's layout space, so the board does not shift when the hint
        // toggles.
        mario_view.showHintText = {
            player_hint_text_view.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * The board and views are restored to the betting state before the base class runs its own
     * reset.
     */
    override fun reset() {
        mario_view.resetBoard()
        empty_view.visibility = View.VISIBLE
        mario_view.visibility = View.INVISIBLE
        casinoMitaVia.visibility = View.VISIBLE
        player_hint_text_view.text = stringsManager.getString(R.string.mario_bet_hint)
        super.reset()
    }

    override fun startGame2() {
        showChoiceState()
        mario_view.activateAllBoxes()
    }

    /**
     * Replays earlier results on the board before handing control back to the player.
     */
    override fun returnGame(results: List<Int>) {
        mario_view.moveMarioThroughBoxes(results)
        showChoiceState()
    }

    override fun showContinueResult(results: List<Int>) {
        mario_view.showMushroomBox(results)
    }

    /**
     * The payout is bet times factor, e.g. value 10 and factor 2.5 give 25. The box itself shows
     * factor.toInt(), which is 2.
     */
    override fun showWinResult(resultNumber: Int, factor: Float, newBalance: Int) {
        // One-based result to zero-based box index, matching the presenter's numbering.
        mario_view.showCoefficientBox(factor.toInt(), resultNumber - 1)
        // The game is finished only when the check animation ends, so the result stays visible
        // until then.
        mario_view.checkAnimation = {
            finishGame(casinoMitaVia.value * factor)
        }
    }

    /**
     * Unlike a win, a loss ends the game at once with a zero sum, without waiting for an
     * animation.
     */
    override fun showLoseResult(currentResult: Int, factor: Float) {
        mario_view.showEmptyBox(currentResult - 1)
        finishGame(0f)
    }

    private fun finishGame(sum: Float) {
        showWin(sum)
        // The presenter stops treating the game as in progress only once it has ended.
        presenter.setGameInProgress(false)
    }

    /**
     * GONE removes empty_view and casinoMitaVia from layout, whereas reset only toggles visibility
     * back to VISIBLE.
     */
    private fun showChoiceState() {
        player_hint_text_view.text = stringsManager.getString(R.string.mario_choice_box_hint)
        empty_view.visibility = View.GONE
        mario_view.visibility = View.VISIBLE
        casinoMitaVia.visibility = View.GONE
    }

    companion object {
        /**
         * The bonus and name are assigned directly on the new instance rather than passed through
         * an arguments Bundle.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val fragment = MarioFragment()
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }
}
