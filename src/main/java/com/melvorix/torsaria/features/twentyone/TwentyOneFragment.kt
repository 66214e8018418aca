/*
 * Drives the twenty-one game screen. Button clicks and the bet view's button go to the presenter,
 * and the presenter calls back to redraw the dealer and player card views and to switch controls
 * between the betting and playing states. When a round ends, a main-looper handler waits one
 * timeout and then shows the result overlay or a prize dialog, and tells the presenter the action
 * is finished. View lookups go through a per-view cache. onDestroyView cancels pending result
 * callbacks and then empties that cache.
 */
package com.melvorix.torsaria.features.twentyone

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.views.betsum.BetSumView
import com.melvorix.torsaria.features.twentyone.presenters.TwentyOnePresenter
import com.melvorix.torsaria.features.twentyone.views.TwentyOneCardsView
import com.melvorix.torsaria.utils.CardPrizeUtils
import com.melvorix.torsaria.di.GamesComponent
import cards.ui.ConfirmationDialogs
import javax.inject.Inject
import solitaire.model.GameActionResponse
import solitaire.model.WinStatus
import app.di.locale.TwentyOneGameHolder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.ClickListenerUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.onNegativeResult
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import views.TwentyOneView

class TwentyOneFragment :
    BaseCasinoBonusFragment(),
    TwentyOneView {

    /**
     * Set by injectDependencies. providePresenter reads it, so injection must run before Moxy asks
     * for the presenter.
     */
    @Inject
    lateinit var twentyOnePresenterFactory: GamesComponent.TwentyOneFactory

    @InjectPresenter
    override lateinit var presenter: TwentyOnePresenter

    /**
     * Posts the delayed end-of-round result. Its queue is emptied in onDestroyView so no callback
     * touches a destroyed view.
     */
    private val endGameHandler = Handler(Looper.getMainLooper())

    /**
     * The bonus logic shares the same presenter instance as the game.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun getLayoutResId(): Int
        {
            return R.layout.activity_twenty_one_x
        }

    @ProvidePresenter
    fun providePresenter(): TwentyOnePresenter {
        return twentyOnePresenterFactory.create(findRouter())
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Each injection builds the component with a fresh TwentyOneGameHolder.
        gamesComponent.twentyOneComponent(TwentyOneGameHolder()).inject(this)
    }

    protected override fun onScreenReady() {
        super.onScreenReady()
        // "More" and "stop" stay disabled until onGameStatusChanged reports a round that can
        // continue.
        setButtonsEnabled(false)

        (findViewCached(R.id.dealer_twenty_one_view) as TwentyOneCardsView)
            .setup(stringsManager.getString(R.string.dealer), 5)
        (findViewCached(R.id.you_twenty_one_view) as TwentyOneCardsView)
            .setup(stringsManager.getString(R.string.you), 5)

        (findViewCached(R.id.you_twenty_one_view) as TwentyOneCardsView)
            .setUpdateInterface(this)

        // The `!!` throws if the layout lacks the view. Clicks are throttled to one per
        // TIMEOUT_1000.
        ClickListenerUtils.setGlobalThrottledClick(findViewCached(R.id.stop_button)!!, Timeout.TIMEOUT_1000) {
            presenter.stopTakingCards()
        }

        ClickListenerUtils.setGlobalThrottledClick(findViewCached(R.id.more_button)!!, Timeout.TIMEOUT_1000) {
            presenter.takeCard()
        }

        // After asking the presenter for a new round, the old result overlay is hidden.
        ClickListenerUtils.setGlobalThrottledClick(findViewCached(R.id.btn_play_again)!!, Timeout.TIMEOUT_1000) {
            presenter.playAgain()

            (findViewCached(R.id.show_end_game_message) as ConstraintLayout).isVisible = false
        }

        // The new bet is requested before the bonus check runs.
        ClickListenerUtils.setGlobalThrottledClick(findViewCached(R.id.btn_newbet)!!, Timeout.TIMEOUT_1000) {
            presenter.newBet()
            presenter.checkOldGameBonus()
        }

        registerWinPrizeListener()

        // The bet view's button places the bet.
        casinoMitaVia.setOnButtonClick { onMoreBet() }

        // This key is also the one showGameOverDialog uses. Both answers tell the presenter the
        // dialog closed, and only the positive one also opens the balance top-up.
        onPositiveResult("REQUEST_INSUFFICIENT_FUNDS_TWENTY_ONE") {
            presenter.onInsufficientFundsDialogClosed()
            presenter.openBalanceTopUp()
        }

        onNegativeResult("REQUEST_INSUFFICIENT_FUNDS_TWENTY_ONE") {
            presenter.onInsufficientFundsDialogClosed()
        }
    }

    /**
     * This is the betting state: the bet input is shown and the in-round buttons are hidden.
     * showProgress applies the same layout.
     */
    override fun showInitialState() {
        betSumView.isVisible = true
        findViewCached(R.id.more_button)!!.isVisible = false
        findViewCached(R.id.stop_button)!!.isVisible = false
    }

    /**
     * This is the playing state, the reverse of showInitialState. lockControls applies the same
     * layout.
     */
    override fun showGameInProgress() {
        betSumView.isVisible = false
        findViewCached(R.id.more_button)!!.isVisible = true
        findViewCached(R.id.stop_button)!!.isVisible = true
    }

    /**
     * This runs one timeout after scheduleEndGameMessage. It returns without doing anything if the
     * fragment has lost its activity or the activity is finishing.
     */
    private fun showEndGameResult(gameActionResponseDto: GameActionResponse, lastBet: Boolean) {
        if (activity == null || requireActivity().isFinishing) return

        val userGame = gameActionResponseDto.userGame

        val formattedCoef = MoneyFormatter.formatWithCurrency(
            gameActionResponseDto.winSum.floatToDouble(),
            currencySymbol
        )

        val message = stringsManager.format(
            R.string.new_year_end_game_win_status,
            formattedCoef
        )

        // lastBet forces the minimum bet. Otherwise the round's own bet is used, or the current
        // input if the round has none. For example, if userGame.bet is 10, 10 is written into
        // bet_sum_view_x and shown on "play more".
        val bet = when {
            lastBet -> betSumView.minValue
            else -> {
                val value = userGame?.bet ?: betSumView.value
                (findViewCached(R.id.bet_sum_view_x) as BetSumView).value = value
                value
            }
        }

        // Every branch except NO_RESULT falls through to the presenter calls at the end, and so
        // does a null status when userGame is missing.
        when (userGame?.winStatus) {
            // The round is still running: nothing to show yet
            WinStatus.NO_RESULT -> return
            WinStatus.WIN -> {
                (findViewCached(R.id.show_end_game_message) as ConstraintLayout).visibility = View.VISIBLE

                (findViewCached(R.id.twenty_one_end_game_message) as TextView)
                    .text = message
                (findViewCached(R.id.btn_play_again) as Button).text =
                    stringsManager.format(R.string.play_more, bet, currencySymbol)

            }
            WinStatus.DRAW -> {
                (findViewCached(R.id.show_end_game_message) as ConstraintLayout).visibility = View.VISIBLE

                // A draw prefixes the shared win message with the draw title, for example
                // "<title>. <win message>".
                val title = stringsManager.getString(R.string.drow_title)

                (findViewCached(R.id.twenty_one_end_game_message) as TextView)
                    .text = "$title. $message"
                (findViewCached(R.id.btn_play_again) as Button).text =
                    stringsManager.format(R.string.play_more, bet, currencySymbol)

            }
            WinStatus.LOSE -> {
                (findViewCached(R.id.show_end_game_message) as ConstraintLayout).visibility = View.VISIBLE

                // A loss that still returned a positive win sum shows the amount instead of the
                // plain lose text.
                if (gameActionResponseDto.winSum > 0) {
                    (findViewCached(R.id.twenty_one_end_game_message) as TextView)
                        .text = message
                } else {
                    (findViewCached(R.id.twenty_one_end_game_message) as TextView)
                        .text = stringsManager.getString(R.string.game_lose_status)
                }

                (findViewCached(R.id.btn_play_again) as Button).text =
                    stringsManager.format(R.string.play_more, bet, currencySymbol)

            }
            WinStatus.WIN_PRIZE -> {
                // Its positive result is handled by registerWinPrizeListener, which resets the
                // game.
                MessageDialog.show(
                    getString(R.string.congratulations),
                    stringsManager.format(
                        R.string.prize_twenty_one_message,
                        CardPrizeUtils.getPrizeLabel(gameActionResponseDto.openedCard, requireContext())
                    ),
                    childFragmentManager,
                    "REQUEST_WIN_PRIZE_DIALOG_KEY",
                    getString(R.string.ok_new)
                )
            }
            null -> Unit
        }

        // The order is: resume balance updates, then report the action as finished.
        presenter.subscribeScreenBalanceUpdates()
        presenter.onGameActionFinished()
    }

    override fun onResetControls() {
        setButtonsEnabled(false)
    }

    override fun reset() {
        super.reset()
        setButtonsEnabled(false)
    }

    override fun clearBetSum() {
        super.clearBetSum()
        betSumView.sumEditText.text.clear()
    }

    /**
     * The flag toggles whether the two in-round buttons are enabled. Visibility is left unchanged.
     */
    override fun setButtonsEnabled(isRunning: Boolean) {
        findViewCached(R.id.more_button)!!.isEnabled = isRunning
        findViewCached(R.id.stop_button)!!.isEnabled = isRunning
    }

    override fun showProgress() {
        super.showProgress()
        betSumView.isVisible = true
        findViewCached(R.id.more_button)!!.isVisible = false
        findViewCached(R.id.stop_button)!!.isVisible = false
    }

    override fun lockControls() {
        super.lockControls()
        betSumView.isVisible = false
        findViewCached(R.id.more_button)!!.isVisible = true
        findViewCached(R.id.stop_button)!!.isVisible = true
    }

    /**
     * At 21 points, when the round is not won and gameStatus is not 1, the player is stopped
     * automatically and the buttons are disabled. Example: (21, NO_RESULT, 0) calls
     * stopTakingCards and returns false. Otherwise the buttons stay enabled only while the status
     * is NO_RESULT. Example: (18, NO_RESULT, 0) returns true, and (18, LOSE, 0) returns false.
     */
    private fun canContinue(status: Int, winStatus: WinStatus, gameStatus: Int): Boolean {
        return if (status == 21 && winStatus != WinStatus.WIN && gameStatus != 1) {
            presenter.stopTakingCards()
            false
        } else {
            winStatus == WinStatus.NO_RESULT
        }
    }

    override fun onGameStatusChanged(points: Int, status: WinStatus, gameStatus: Int) {
        // Besides setting the buttons, this can call presenter.stopTakingCards through
        // canContinue.
        setButtonsEnabled(canContinue(points, status, gameStatus))
    }

    override fun showPlayerCards(
        response: GameActionResponse,
        lastMove: Boolean,
        finished: Boolean
    ) {
        val view = findViewCached(R.id.you_twenty_one_view) as TwentyOneCardsView
        // A missing userGame is drawn as no cards, NO_RESULT and status 1.
        val userCards = response.userGame?.userCards ?: emptyList()
        val status = response.userGame?.winStatus ?: WinStatus.NO_RESULT
        view.showCards(userCards, status, response.userGame?.status ?: 1)
        setPlayAgainVisible(finished)
        // The result message is scheduled only when the round has an outcome. See
        // scheduleEndGameMessage.
        scheduleEndGameMessage(response, lastMove)
    }

    override fun showDealerCards(
        response: GameActionResponse,
        lastMove: Boolean,
        finished: Boolean
    ) {
        val v = findViewCached(R.id.dealer_twenty_one_view) as TwentyOneCardsView
        // The dealer's cards come from completedCards here, while showRoundResult uses
        // userGame.dealerCards.
        v.showCards(
            response.completedCards,
            response.userGame?.winStatus ?: WinStatus.NO_RESULT,
            response.userGame?.status ?: 1
        )
        setPlayAgainVisible(finished)
        scheduleEndGameMessage(response, lastMove)
    }

    override fun showWinAmount(sum: Float, currency: String) {
        val playAgain = findViewCached(R.id.btn_play_again) as Button
        // The text is updated, and the presenter told, only when the "play again" button is
        // already shown.
        if (playAgain.visibility == View.VISIBLE) {
            playAgain.text = stringsManager.format(R.string.play_more, sum, currencySymbol)
            presenter.updatePlayAgain(true)
        }
    }

    override fun onPrizeStatus(points: Int, status: WinStatus) {
        // When exactly 5 is reported for an unresolved round, card taking stops and the buttons
        // are disabled.
        if (points == 5 && status == WinStatus.NO_RESULT) {
            presenter.stopTakingCards()
            setButtonsEnabled(false)
        }
    }

    override fun showRoundResult(
        response: GameActionResponse,
        lastBet: Boolean
    ) {
        (findViewCached(R.id.dealer_twenty_one_view) as TwentyOneCardsView).clearCards()
        (findViewCached(R.id.you_twenty_one_view) as TwentyOneCardsView).clearCards()
        // Both views are cleared first, so a redraw replaces earlier cards rather than adding to
        // them.
        val dealerView = findViewCached(R.id.dealer_twenty_one_view) as TwentyOneCardsView

        val dealerCardsDto = response.userGame?.dealerCards ?: emptyList()
        val dealerStatusDto = response.userGame?.winStatus ?: WinStatus.NO_RESULT

        dealerView.showCards(
            dealerCardsDto,
            dealerStatusDto,
            response.userGame?.status ?: 1
        )

        val userView = findViewCached(R.id.you_twenty_one_view) as TwentyOneCardsView

        val userCardsDto = response.userGame?.userCards ?: emptyList()
        val userStatusDto = response.userGame?.winStatus ?: WinStatus.NO_RESULT

        userView.showCards(
            userCardsDto,
            userStatusDto,
            response.userGame?.status ?: 1
        )

        // Unlike the per-side redraws, this always shows "play again".
        setPlayAgainVisible(true)
        scheduleEndGameMessage(response, lastBet)
    }

    override fun hideEndGameMessage() {
        (findViewCached(R.id.show_end_game_message) as ConstraintLayout).visibility = View.GONE
    }

    override fun showExitDialog() {
        // Only a confirmation triggers onExitConfirmed.
        ConfirmDialogs.newInstance({ presenter.onExitConfirmed() }).show(
            childFragmentManager,
            ConfirmDialogs.TAG
        )
    }

    override fun loadingSource() = loadBackground()

    override fun loadBackground() =
        imageManager.loadImageDisposable(
            "/static/img/android/games/background/21/background.webp",
            findViewCached(R.id.backgroundImageView) as ImageView
        )

    override fun showGameOverDialog(
        title: String,
        message: String,
        gameId: Long,
        finished: Boolean
    ) {
        // This reuses the insufficient-funds request key, so the handlers registered in
        // onScreenReady receive its result.
        ConfirmationDialogs.showConfirmDialog(
            requireContext(),
            title,
            message,
            childFragmentManager,
            "REQUEST_INSUFFICIENT_FUNDS_TWENTY_ONE",
            finished
        )
    }

    private fun registerWinPrizeListener() {
        onPositiveResult("REQUEST_WIN_PRIZE_DIALOG_KEY") {
            presenter.resetGame()
        }
    }

    /**
     * Found views are stored in viewCache. A miss searches the current view tree. A null result,
     * such as before the view exists, is not cached, so the next call searches again.
     */
    override fun findViewCached(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = this.view?.findViewById<View>(viewId)
            if (view != null)
                viewCache[viewId] = view
        }
        return view
    }

    override fun onMoreBet() {
        // Starts a round with the amount in the bet input. onMinBet uses the input's minimum
        // instead.
        presenter.startGame(betSumView.value)
    }

    override fun onMinBet() {
        presenter.startGame(betSumView.minValue)
    }

    private fun scheduleEndGameMessage(game: GameActionResponse?, lastBet: Boolean) {
        // A null userGame counts as finished here, because its null status is not NO_RESULT.
        // showEndGameResult then skips the overlay but still notifies the presenter.
        if (game != null && game.userGame?.winStatus != WinStatus.NO_RESULT) {
            endGameHandler.postDelayed(
                { showEndGameResult(game, lastBet) },
                Timeout.TIMEOUT_1000.delay
            )
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        // Pending results are dropped before the view is torn down. The cache is cleared
        // afterwards, so views from the old hierarchy are not returned once a new view is created.
        endGameHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        clearViewCache()
    }

    override fun setPlayAgainVisible(isVisible: Boolean) {
        (findViewCached(R.id.btn_play_again) as Button).isVisible = isVisible
    }

    companion object {
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            // The bonus and game name are set on the new instance before it is returned.
            return TwentyOneFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }
}
