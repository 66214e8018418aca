/*
 * Drives a Satta Matka game screen by turning GameStateView calls from SattaMatkaPresenter into
 * the visible and enabled states of the bet panel casinoMitaVia, the info board, the user card
 * board, the result cards and two buttons. A bet confirmed in casinoMitaVia goes to loadResults.
 * showWinDialog reveals the boards, and the play button then sends
 * user_cards_board.getCardsNumbersLists() to play. Result card listeners report chosen positions
 * and the end of the opening animation to the presenter, and highlight matches on the user board.
 * showWinAmount(Double) ends a round and offers either a new bet through reset or a replay with
 * the same stake through btn_play_again.
 */
package com.melvorix.torsaria.features.sattamatka

import android.view.View
import androidx.fragment.app.Fragment
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.sattamatka.presenters.SattaMatkaPresenter
import com.melvorix.torsaria.features.sattamatka.views.SattaMatkaCard
import app.di.providers2.SattaMatkaGameInfo
import com.melvorix.torsaria.di.GamesComponent
import gameview.GameStateView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_satta_matka_x.*
import io.reactivex.Completable
import mvp.findRouter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import common.model.defaultString
import org.melvorix.ui_common.utils.setThrottledClick
import resources.R

class SattaMatkaFragment : BaseCasinoBonusFragment(), GameStateView {

    @Inject
    lateinit var sattaMatkaPresenterFactory: GamesComponent.SattaMatkaPresenterFactory

    @InjectPresenter
    lateinit var sattaMatkaPresenter: SattaMatkaPresenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds the game's subcomponent from a new SattaMatkaGameInfo and fills
        // sattaMatkaPresenterFactory, which providePresenter reads, so injection has to happen
        // before the presenter is created.
        gamesComponent.sattaMatkaComponent(SattaMatkaGameInfo()).inject(this)
    }

    override fun setLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun loadingSource(): Completable {
        // Loading counts as done once the image at BG_IMAGE has been loaded into background_image.
        return imageManager.loadImageDisposable(BG_IMAGE, background_image)
    }

    override fun setStartButtonEnabled(isEnabled: Boolean) {
        user_cards_board.setEnable(isEnabled)
    }

    override fun setAutoPlayEnabled(isEnabled: Boolean) {
        btn_play.apply {
            this.isEnabled = isEnabled
            // A disabled play button stays visible but is dimmed to half opacity.
            this.alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    private fun updatePlayAgainButton(winAmount: Float, currencyName: String) {
        val sum = MoneyFormatter.formatAmount(winAmount.floatToDouble())
        btn_play_again.text = getString(R.string.play_more, sum, currencyName)
    }

    override fun showStartState() {
        casinoMitaVia.visibility = View.VISIBLE
        info_board.apply {
            this.setInfoText(getString(R.string.make_bet_for_start_game))
            this.visibility = View.VISIBLE
        }
        user_cards_board.visibility = View.GONE
        result_cards.visibility = View.GONE
        btn_play.visibility = View.GONE
        btn_play_again.visibility = View.GONE
    }

    override fun hideProgress() {
        // Locks all input: the result cards, the user board through setStartButtonEnabled, and the
        // play button.
        result_cards.setEnable(false)
        setStartButtonEnabled(false)
        btn_play.isEnabled = false
    }

    override fun showProgress() {
        super.showProgress()
        // Turns the play button back on after the base progress handling.
        setAutoPlayEnabled(true)
    }

    override fun showWinDialog() {
        casinoMitaVia.visibility = View.INVISIBLE
        info_board.visibility = View.GONE
        user_cards_board.visibility = View.VISIBLE
        result_cards.visibility = View.VISIBLE
        btn_play_again.visibility = View.GONE
        btn_play.apply {
            text = resources.getString(R.string.play_button)
            // Play stays disabled here until setAutoPlayEnabled(true) is called again, for example
            // from showProgress.
            setAutoPlayEnabled(false)
            setThrottledClick {
                // Sends the numbers the player entered on the user cards as the round's pick.
                sattaMatkaPresenter.play(
                    user_cards_board.getCardsNumbersLists()
                )
            }
            visibility = View.VISIBLE
        }
    }

    override fun showWinAmount(sum: Double) {
        setStartButtonEnabled(true)
        btn_play.apply {
            this.text = resources.getString(R.string.new_bet)
            setAutoPlayEnabled(true)
            this.setThrottledClick {
                // Starting a new bet turns the play button back on through showProgress and then
                // returns to the start state through reset.
                showProgress()
                this@SattaMatkaFragment.reset()
            }
        }
        // Play again is offered only for a positive bet, so a bet of 0 hides it.
        btn_play_again.visibility = if (casinoMitaVia.value > 0f) View.VISIBLE else View.GONE
        // The label repeats the current bet value from casinoMitaVia, formatted, together with the
        // currency symbol.
        updatePlayAgainButton(winAmount = casinoMitaVia.value, currencyName = currencySymbol)
        user_cards_board.visibility = View.GONE
        result_cards.visibility = View.GONE
        info_board.apply {
            this.visibility = View.VISIBLE
            // A win of exactly 0.0 counts as a loss. Any other sum, such as 12.5, is placed on a
            // new line before the currency symbol.
            if (sum == 0.0) {
                this.setInfoText(this.resources.getString(R.string.game_lose_status))
            } else {
                val status = this.resources.getString(R.string.win_status)
                this.setInfoText(String.format(status, String.defaultString(), "\n" + sum, currencySymbol))
            }
        }
        setBonusEnabled(true)
    }

    override fun hideWinAmount() {
        super.hideWinAmount()
        // Clears the bet field after the base class hides the amount.
        casinoMitaVia.sumEditText.setText(String.defaultString())
    }

    override fun showWinAmount(winAmount: Float, currency: String) {
        // Acts only while play again is offered. The amount then updates the button label, goes to
        // the presenter and is forced into the bet field. Otherwise the call is ignored.
        if (btn_play_again.visibility == View.VISIBLE) {
            updatePlayAgainButton(winAmount, currency)
            sattaMatkaPresenter.applyResult(winAmount)
            casinoMitaVia.setBetForce(winAmount)
        }
    }

    @ProvidePresenter
    fun providePresenter(): SattaMatkaPresenter = sattaMatkaPresenterFactory.create(findRouter())

    override fun onScreenReady() {
        super.onScreenReady()
        casinoMitaVia.setOnButtonClick {
            // Hides the keyboard with no delay before the entered bet goes to the presenter.
            AndroidUtils.hideKeyboardDelayed(requireContext(), main_satta_matka, 0)
            sattaMatkaPresenter.loadResults(casinoMitaVia.value)
        }

        info_board.setInfoText(getString(R.string.make_bet_for_start_game))

        user_cards_board.setCardClickListener { card ->
            showKeyboardForCard(card)
        }

        user_cards_board.setFullFilledListener {
            // Result cards become selectable only after the user board reports that it is fully
            // filled.
            result_cards.setEnable(true)
        }

        result_cards.apply {
            // The chosen result positions, the end of the card opening animation and each opened
            // card are passed on, the last of these to highlight matches on the user board.
            this@apply.setChosenCardsPositionsListener(sattaMatkaPresenter::setSelectedPositions)
            this@apply.setOpenCardsAnimationEndListener(sattaMatkaPresenter::startResultDelay)
            this@apply.setOpenCardListener(user_cards_board::highlightMatch)
        }

        btn_play_again.apply {
            setThrottledClick {
                // Replay keeps the bet. The boards are cleared and the round restarts at
                // showWinDialog, skipping the start state.
                resetBoards()
                showWinDialog()
            }
        }
    }

    override fun reset() {
        // Unlike play again, this returns to the start state, where a new bet has to be entered.
        resetBoards()
        showStartState()
    }

    override fun showCoefficients(coefs: List<Double>) {
        result_cards.setCoefficients(coefs)
    }

    override fun showOpenedCells(resultNumbersList: List<Int>) {
        result_cards.setResultCards(resultNumbersList)
    }

    override fun showCombination(columnPositions: List<Int>) {
        user_cards_board.setActiveColumns(columnPositions)
    }

    override fun getLayoutResId(): Int = R.layout.activity_satta_matka_x

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = sattaMatkaPresenter

    companion object {
        fun create(name: String, gameBonus: LuckyWheelBonus): Fragment =
            SattaMatkaFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }

        private const val BG_IMAGE = "/static/img/android/games/background/sattamatka/background.webp"
    }

    private fun resetBoards() {
        // Игровое поле
        user_cards_board.completeCards()
        // Табло
        result_cards.reset()
    }

    private fun showKeyboardForCard(card: SattaMatkaCard) {
        // Dims the screen behind the overlay keyboard while a number is picked for the card.
        blackout.visibility = View.VISIBLE
        keyboard.apply {
            this.visibility = View.VISIBLE
            this.setBtnClickListener { number ->
                card.number = number
                // A card that is already SELECTED_ACTIVE keeps that state; any other card becomes
                // SELECTED.
                if (card.currentState != SattaMatkaCard.CardState.SELECTED_ACTIVE) {
                    card.setCardState(SattaMatkaCard.CardState.SELECTED)
                }
                user_cards_board.resetCards()
                // Closes the overlay after the first number is picked, so each tap on a card sets
                // exactly one number.
                blackout.visibility = View.GONE
                this.visibility = View.GONE
            }
        }
    }
}
