/*
 * Runs the twenty-one card game screen: it sends taps and bet amounts to TwentyOnePresenter and
 * draws what the presenter sends back. The presenter calls the show methods to switch between the
 * bet input and the hit/stand buttons, and to lay out dealer and player cards. Each card update
 * posts the round result one second later unless the round status is NO_RESULT. The result step
 * fills the end-game panel or opens a prize dialog, then tells the presenter the round ended and
 * the action finished.
 */
package com.melvorix.torsaria.features.twentyone

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.twentyone.TwentyOneModule
import android.os.Handler
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.twentyone.models.TwentyOneStatus
import com.melvorix.torsaria.features.twentyone.presenters.TwentyOnePresenter
import com.melvorix.torsaria.utils.TwentyOneUtils as FilterOption
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import com.melvorix.torsaria.features.twentyone.models.TwentyOneResponse
import gameviews.TwentyOneView
import kotlinx.android.synthetic.main.activity_twenty_one_x.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import my.MessageDialogs
import com.garretia.utilities.MoneyFormatter
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.onPositiveResultActivity as setOnDialogResultListener
import com.melvorix.onexcore.utils.floatToDouble as toMoney
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog as DialogUtils
import resources.LayoutIds
import resources.StringIds

class TwentyOneActivity : NewBaseGameWithBonusActivity(), TwentyOneView {

    @InjectPresenter
    override lateinit var presenter: TwentyOnePresenter

    override fun getLayoutResId(): Int = LayoutIds.activity_twenty_one_x

    override fun loadBackground(): Completable =
        imageManager.loadImageDisposable("/static/img/android/games/background/21/background.webp", backgroundImageView)

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createTwentyOneComponent(TwentyOneModule()).inject(this)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    @ProvidePresenter
    fun providePresenter(): TwentyOnePresenter = presenter

    override fun initViews() {
        super.initViews()

        // Hit and stand stay disabled until updateButtonsState enables them for an open round.
        setButtonsEnabled(false)

        // The 5 passed here matches the five-card count at which onPlayerStatusChanged stands on
        // the player's behalf.
        dealer_twenty_one_view.setup(stringsManager.getString(StringIds.dealer), 5)
        you_twenty_one_view.setup(stringsManager.getString(StringIds.you), 5)

        // The player card view gets this activity as its update callback, which lets it report
        // card changes back here.
        you_twenty_one_view.setUpdateInterface(this)

        // The bet view's button places the bet; the screen starts on the bet input.
        betSumView.setOnButtonClick { onPlayBetSum() }
        showBetState()

        stop_button.debounceClick(1000L) { presenter.stand() }

        more_button.debounceClick(1000L) { presenter.takeCard() }

        // The presenter is asked to replay first, then the end-game panel is hidden.
        btn_play_again.debounceClick(1000L) {
            presenter.playAgain()
            show_end_game_message.setVisibleOrGone(false)
        }

        btn_newbet.debounceClick(1000L) {
            presenter.newBet()
        }

        setupPrizeDialogListener()
    }

    private fun setupPrizeDialogListener() {
        // The key must match the one passed to the prize dialog in showGameResult, so that
        // confirming a prize starts a new bet.
        setOnDialogResultListener(REQUEST_WIN_PRIZE_DIALOG_KEY) {
            presenter.newBet()
        }
    }

    // After a reset (a new bet) the screen goes back to the bet input.
    override fun onGameReset() = showBetState()

    /**
     * showFinishedState and showBetControls both hide the bet input and show hit/stand, while
     * showBetState and showPlayState do the reverse.
     */
    override fun showFinishedState() {
        betSumView.setVisibleOrGone(false)
        more_button.setVisibleOrGone(true)
        stop_button.setVisibleOrGone(true)
    }

    override fun showBetState() {
        betSumView.setVisibleOrGone(true)
        more_button.setVisibleOrGone(false)
        stop_button.setVisibleOrGone(false)
    }

    override fun showMessageWithRetry(message: String, duration: Long) {
        // The same presenter callback is passed twice, so retrying and closing the dialog look the
        // same to the presenter.
        MessageDialogs.showWithRetry(
            this,
            message,
            duration,
            dialogHost,
            { presenter.onMessageDialogClosed() },
            { presenter.onMessageDialogClosed() }
        )
    }

    override fun showCancelGameDialog() {
        ConfirmDialogs.newInstance {
            presenter.cancelGame()
        }.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun showPlayState() {
        super.showPlayState()
        betSumView.setVisibleOrGone(true)
        more_button.setVisibleOrGone(false)
        stop_button.setVisibleOrGone(false)
    }

    override fun onPlayBetSum() {
        presenter.startGame(betSumView.value)
    }

    override fun onMinBetClick() {
        presenter.startGame(betSumView.minValue)
    }

    override fun clearBetInput() {
        super.clearBetInput()
        betSumView.sumEditText.text.clear()
    }

    override fun showDealerCards(response: TwentyOneResponse, delayedRun: Boolean) {
        // Dealer cards come from response.dealerCards here, while showAllCards reads them from the
        // round. A missing round falls back to NO_RESULT and round state 1. delayedRun reaches
        // showResultDelayed as its isMinBet flag.
        val round = response.round
        dealer_twenty_one_view.setCards(
            response.dealerCards,
            round?.status ?: TwentyOneStatus.NO_RESULT,
            round?.roundState ?: 1
        )
        showResultDelayed(response, delayedRun)
    }

    override fun showPlayerCards(response: TwentyOneResponse, delayedRun: Boolean) {
        val round = response.round
        you_twenty_one_view.setCards(
            round?.playerCards ?: emptyList(),
            round?.status ?: TwentyOneStatus.NO_RESULT,
            round?.roundState ?: 1
        )
        showResultDelayed(response, delayedRun)
    }

    override fun showAllCards(response: TwentyOneResponse, delayedRun: Boolean) {
        val round = response.round
        // Both views are cleared first and then filled again from the same round, so they show a
        // matching snapshot.
        dealer_twenty_one_view.clearCards()
        you_twenty_one_view.clearCards()
        dealer_twenty_one_view.setCards(
            round?.dealerCards ?: emptyList(),
            round?.status ?: TwentyOneStatus.NO_RESULT,
            round?.roundState ?: 1
        )
        you_twenty_one_view.setCards(
            round?.playerCards ?: emptyList(),
            round?.status ?: TwentyOneStatus.NO_RESULT,
            round?.roundState ?: 1
        )
        showResultDelayed(response, delayedRun)
    }

    override fun showBetControls() {
        super.showBetControls()
        betSumView.setVisibleOrGone(false)
        more_button.setVisibleOrGone(true)
        stop_button.setVisibleOrGone(true)
    }

    override fun disableButtons() {
        setButtonsEnabled(false)
    }

    override fun updateButtonsState(cards: Int, status: TwentyOneStatus, dealerCards: Int) {
        setButtonsEnabled(checkRoundResult(cards, status, dealerCards))
    }

    /**
     * Setting buttons here also acts on the round. With 21 points, any status but WIN, and
     * dealerCards not 1, it stands at once and disables. Otherwise the buttons are enabled only
     * while the status is NO_RESULT. For example, 21 with NO_RESULT and 2 dealer cards stands and
     * gives false. 18 with NO_RESULT gives true. 21 with 1 dealer card falls to the else branch
     * and gives true.
     */
    private fun checkRoundResult(cards: Int, status: TwentyOneStatus, dealerCards: Int): Boolean {
        return if (cards == 21 && status != TwentyOneStatus.WIN && dealerCards != 1) {
            presenter.stand()
            false
        } else status == TwentyOneStatus.NO_RESULT
    }

    override fun onPlayerStatusChanged(cardsCount: Int, status: TwentyOneStatus) {
        // Five cards with no result yet ends the player's turn automatically.
        if (cardsCount == 5 && status == TwentyOneStatus.NO_RESULT) {
            presenter.stand()
            setButtonsEnabled(false)
        }
    }

    override fun setButtonsEnabled(enabled: Boolean) {
        more_button.isEnabled = enabled
        stop_button.isEnabled = enabled
    }

    override fun hideEndGameMessage() {
        show_end_game_message.setVisibleOrGone(false)
    }

    override fun reset() {
        super.reset()
        setButtonsEnabled(false)
    }

    private fun showResultDelayed(response: TwentyOneResponse?, isMinBet: Boolean) {
        // A null round also passes this check, because null differs from NO_RESULT. The result
        // then shows, and the when below takes its else branch. The Handler binds to the looper of
        // the calling thread.
        if (response != null && response.round?.status != TwentyOneStatus.NO_RESULT) {
            Handler().postDelayed({ showGameResult(response, isMinBet) }, 1000)
        }
    }

    private fun showGameResult(response: TwentyOneResponse, isMinBet: Boolean) {
        // The callback runs a second later, so it does nothing if the activity is already closing.
        if (!isFinishing) {
            val round = response.round
            val resultSum = MoneyFormatter.formatWithCurrency(response.winSum.toMoney(), currencySymbol)
            val message = stringsManager.getString(StringIds.new_year_end_game_win_status, resultSum)
            // For a minimum-bet replay the label uses betSumView.minValue. Otherwise it uses the
            // round's betSum, or the current input if there is no round, and writes that amount
            // into bet_sum_view_x. For example, a round bet of 50 sets bet_sum_view_x to 50, and
            // the replay label shows 50.
            val minBet = if (isMinBet) {
                betSumView.minValue
            } else {
                (round?.betSum ?: betSumView.value).also {
                    bet_sum_view_x.value = it
                }
            }

            when (round?.status) {
                // The only branch that returns before onRoundEnded and onGameActionFinished run.
                TwentyOneStatus.NO_RESULT -> return

                TwentyOneStatus.WIN_PRIZE -> {
                    // A prize opens a dialog in place of the end-game panel. Its positive result
                    // leads to newBet through setupPrizeDialogListener.
                    DialogUtils.show(
                        getString(StringIds.congratulations),
                        stringsManager.getString(
                            StringIds.prize_twenty_one_message,
                            FilterOption.getCardDescription(response.prize, this)
                        ),
                        supportFragmentManager,
                        REQUEST_WIN_PRIZE_DIALOG_KEY,
                        getString(StringIds.ok_new)
                    )
                }

                TwentyOneStatus.WIN -> {
                    show_end_game_message.setVisibleOrGone(true)
                    twenty_one_end_game_message.text = message
                    btn_play_again.text = stringsManager.getString(StringIds.play_more, minBet, currencySymbol)
                    presenter.onEndGameMessageShown()
                }

                TwentyOneStatus.LOSE -> {
                    show_end_game_message.setVisibleOrGone(true)
                    // A loss that still pays something shows the win-amount message, not the plain
                    // loss text.
                    if (response.winSum > 0) {
                        twenty_one_end_game_message.text = message
                    } else {
                        twenty_one_end_game_message.text = stringsManager.getString(StringIds.game_lose_status)
                    }
                    btn_play_again.text = stringsManager.getString(StringIds.play_more, minBet, currencySymbol)
                    presenter.onEndGameMessageShown()
                }

                TwentyOneStatus.DRAW -> {
                    show_end_game_message.setVisibleOrGone(true)
                    val text = "${stringsManager.getString(StringIds.drow_title)}. $message"
                    twenty_one_end_game_message.text = text
                    btn_play_again.text = stringsManager.getString(StringIds.play_more, minBet, currencySymbol)
                    presenter.onEndGameMessageShown()
                }

                else -> {}
            }

            // Reached for every status except NO_RESULT, including WIN_PRIZE and a null round.
            presenter.onRoundEnded()
            presenter.onGameActionFinished()
        }
    }

    companion object {
        private const val REQUEST_WIN_PRIZE_DIALOG_KEY = "REQUEST_WIN_PRIZE_DIALOG_KEY"
    }
}
