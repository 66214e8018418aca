/*
 * Screen for a dice game. The play button sends the stake to the presenter. The dice container
 * sends the player's chosen action to makeAction and its collect-money action to takeMoney. The
 * presenter answers with showRoll for each roll, with showCoeffs, showWinAmount and
 * showContinueDialog, and with showResult when a round ends. showEndGameMessage switches between
 * two opposite states, the end-of-game message or the dice with the bet controls, and reset hides
 * the dice and brings back the bet controls before the base reset runs.
 */
package com.melvorix.torsaria.features.tordalin

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.tordalin.TordaLinModule
import android.view.View

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter as BaseIxteBexPresenter
import com.melvorix.torsaria.features.tordalin.presenters.TordaLinPresenter

import hotdiceview.TordaLinView
import hotdicemodels.TordaLinAction
import hotdicemodels.TordaLinStatus

import io.reactivex.Completable

import kotlinx.android.synthetic.main.activity_hot_dice.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import com.garretia.utilities.MoneyFormatter
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setVisibleOrGone

import com.melvorix.torsaria.di.GamesComponent


class TordaLinActivity : NewBaseGameWithBonusActivity(), TordaLinView {

    @InjectPresenter
    override lateinit var presenter: TordaLinPresenter

    /**
     * BaseIxteBexPresenter is the import alias for NewLuckyWheelBonusPresenter.
     */
    override fun getGamePresenter(): BaseIxteBexPresenter<*> {
        return presenter
    }

    /**
     * Hands Moxy the instance already held in the presenter field rather than building a new one.
     */
    @ProvidePresenter
    fun providePresenter(): TordaLinPresenter {
        return presenter
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createTordaLinComponent(TordaLinModule())
            .inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hot_dice
    }

    override fun loadBackground(): Completable {
        return imageManager.loadImageDisposable("/static/img/android/games/background/tordalin/background.webp", background_image)
    }

    override fun initViews() {
        super.initViews()
        playPauseGameButton.setOnButtonClick(::onPlaceBetClick)
        hot_dice_container_view.setGameCallBack { diceType ->
            presenter.makeAction(diceType)
        }
        hot_dice_container_view.setGetMoneyState { presenter.takeMoney() }
    }

    private fun onPlaceBetClick(view: View) {
        presenter.makeBet(playPauseGameButton.value)
    }

    override fun showRoll(tordaLinAction: TordaLinAction) {
        showGameProgress()
        // Only WIN or LOSE counts as finished; any other status keeps the round going, and this
        // flag tells updateDice which case applies.
        val finish = tordaLinAction.status == TordaLinStatus.WIN || tordaLinAction.status == TordaLinStatus.LOSE
        hot_dice_container_view.updateDice(tordaLinAction.dices, tordaLinAction.combination, finish)
    }

    override fun showResult(tordaLin: TordaLinAction) {
        showEndGameMessage(true)

        // Computed once per result, so the amount printed on the replay button and the amount bet
        // by that button are the same value.
        val newBet: Float = presenter.getPlayAgainSum(tordaLin.betSum.toFloat())
        when (tordaLin.status) {
            TordaLinStatus.WIN -> {
                // The win text uses winSum formatted by MoneyFormatter with the currency symbol.
                end_game_text_message.text =
                    getDescriptionHolder().getString(R.string.new_year_end_game_win_status, MoneyFormatter.formatWithCurrency(tordaLin.winSum, currencySymbol))
                // Unlike the win sum, newBet is passed to the string as a raw Float, together with
                // the currency symbol.
                btn_play_again.text = getDescriptionHolder().getString(R.string.play_more, newBet, currencySymbol)
            }
            TordaLinStatus.LOSE -> {
                end_game_text_message.text = getDescriptionHolder().getString(R.string.game_lose_status)
                btn_play_again.text = getDescriptionHolder().getString(R.string.play_more, newBet, currencySymbol)
            }
            // The game is not finished: return to the bet screen
            else -> presenter.onNewBet()
        }
        // The listeners are set again on every showResult call, so the replay handler uses this
        // round's newBet.
        btn_newbet.debounceClick {
            presenter.onNewBet()
        }
        btn_play_again.debounceClick {
            // The presenter is told about the replay before the new bet is placed. The bet uses
            // the value returned by getPlayAgainSum, as shown on the button.
            presenter.onPlayAgainClicked()
            presenter.makeBet(newBet)
        }
    }

    private fun showGameProgress() {
        showEndGameMessage(false)
        // This call comes after showEndGameMessage(false), which had made the bet controls
        // visible, so they end up hidden while the dice stay shown.
        setBetControlsVisible(false)
        hot_dice_container_view.setVisibleOrGone(true)
        hot_dice_info_text.text = getDescriptionHolder().getString(R.string.more_or_less_next_combination)
    }

    override fun showCoeffs(coeffs: List<Int>) {
        coeffs_view.setCoeffs(coeffs)
    }

    override fun showWinAmount(winAmount: Double) {
        // A positive amount picks the win text and anything else picks your_win; for example 0.0
        // shows your_win with the amount formatted as money.
        val textResId = if (winAmount > 0) R.string.new_year_end_game_win_status else R.string.your_win
        hot_dice_info_text.text = getDescriptionHolder().getString(textResId, MoneyFormatter.formatWithCurrency(winAmount, currencySymbol))
    }

    override fun showContinueDialog() {
        // The dialog gets onContinueClicked as its callback, and ConfirmDialogs.TAG is the tag it
        // is shown under in the fragment manager.
        ConfirmDialogs.newInstance(::onContinueClicked)
            .show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun reset() {
        resetViews()
        super.reset()
    }

    private fun resetViews() {
        hot_dice_container_view.setVisibleOrGone(false)
        setBetControlsVisible(true)
        end_game_message.setVisibleOrGone(false)
    }

    private fun onContinueClicked() {
        presenter.continueGame()
    }

    /**
     * With true the message is shown and the dice and bet controls are gone; with false it is the
     * other way round.
     */
    private fun showEndGameMessage(show: Boolean) {
        end_game_message.setVisibleOrGone(show)
        hot_dice_container_view.setVisibleOrGone(!show)
        setBetControlsVisible(!show)
    }

    private fun setBetControlsVisible(visible: Boolean) {
        make_bet_for_start_game.setVisibleOrGone(visible)
        playPauseGameButton.setVisibleOrGone(visible)
    }
}
