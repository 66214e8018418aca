/*
 * Renders a Bura card game screen that a presenter drives through the BuraView callbacks. The
 * deal, pick-up, trick, table, combination, pause and sync events do not change the views
 * directly: they enqueue timed steps into a CommandQueue, so cards move one after another. The
 * queue is created in onCreate, started by showEmpty and cleared in onDestroy. When it starts, the
 * presenter hides the progress indicator; when it finishes, the presenter shows the no-game state.
 * showGame and resetTable redraw the whole table at once without the queue, and button clicks go
 * straight to the presenter.
 */
package com.melvorix.torsaria.features.bura

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.bura2.BuraGameController as BuraCache
import com.melvorix.torsaria.features.bura.presenters.history
import com.melvorix.torsaria.features.bura.presenters.BuraPresenter
import com.melvorix.torsaria.features.bura.views.BuraCardHandView
import com.melvorix.torsaria.features.bura.views.BuraDiscardPileView
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import commandqueue.CommandQueue
import commandqueue.DelayedCommand
import com.melvorix.torsaria.di.GamesComponent
import app.bura.events.BuraCombinationEvent
import app.bura.events.BuraDistributionEvent
import app.bura.events.BuraEndGameEvent
import app.bura.events.BuraPauseEvent
import app.bura.events.BuraPickUpEvent
import app.bura.events.BuraSyncStateEvent
import app.bura.events.BuraTableEvent
import app.bura.events.BuraTrickEvent
import io.reactivex.Completable
import kotlinx.android.synthetic.main.activity_bura_x.*
import games.fenlelia.FenleliaGameResponse
import games.fenlelia.EmptyCard
import games.fenlelia.GameStatus
import app.bura3.BuraGameTypeHolder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.onPositiveResult
import res.R
import java.util.Locale
import javax.inject.Inject

class BuraFragment : BaseCasinoBonusFragment(), BuraView {

    /**
     * Holds the last toast shown, so an error toast can cancel it before replacing it.
     */
    private var toast: Toast? = null
    /**
     * Null until onCreate, so any schedule call made before then is silently dropped by the safe
     * calls.
     */
    private var animationScheduler: CommandQueue? = null

    /**
     * Filled by injectDependencies and used only by providePresenter to build the presenter with
     * this screen's router.
     */
    @Inject
    lateinit var buraPresenterFactory: GamesComponent.BuraPresenterFactory

    /**
     * Assigned by the generated presenters binder, which obtains the instance through
     * providePresenter.
     */
    @InjectPresenter
    lateinit var buraPresenter: BuraPresenter

    /**
     * The action runs after the given delay, and only after every earlier queued command, so
     * delays add up along the queue.
     */
    private fun scheduleAction(delay: Int, action: () -> Unit) {
        animationScheduler?.enqueue(DelayedCommand(delay, action))
    }

    /**
     * Enqueues an empty command, which only pushes back whatever is queued after it.
     */
    private fun scheduleDelay(delay: Int) {
        animationScheduler?.enqueue(DelayedCommand(delay) {})
    }

    /**
     * Each opponent card takes its own 150 ms step, so 3 cards take about 450 ms in total.
     */
    private fun addOpponentCards(count: Int) {
        repeat(count) {
            scheduleAction(150) {
                opponent.takeCard(deckView)
            }
        }
    }

    private fun addPlayerCards(cards: List<EmptyCard>?) {
        // Only cards that are not in the hand yet are dealt from the deck
        cards?.forEachIndexed { index, card ->
            if (you.containsCard(card).not()) {
                // The index comes from the full list, so skipped cards still count toward the
                // position. For [A, B, C] with B already held, A goes to index 0 and C to index 2.
                scheduleAction(150) {
                    you.takeCard(deckView, card, index)
                }
            }
        }
    }

    /**
     * Fades a view in when true and out when false over 160 ms. Callers set visibility before
     * calling this, so a view being hidden is already GONE during its fade-out.
     */
    private fun animateVisibility(view: View, inRightDirection: Boolean) {
        val (startValue, endValue) =
                if (inRightDirection) 0.0f to 1.0f
                else 1.0f to 0.0f

        ObjectAnimator.ofFloat(view, "alpha", startValue, endValue)
                .setDuration(160)
                .start()
    }

    /**
     * Clears every table view and both scores before a new bet, so no cards from the last game
     * remain while the new deal animates.
     */
    private fun resetTable() {
        battlefield.clearCards()
        deckView.reset()
        you.clearCards()
        opponent.clearCards()
        youDiscardPile.clear()
        opponentDiscardPile.clear()
        tvResultMessage.text = ""
        setPlayerPoints(0)
        setBotPoints(0)
    }


    /** GameView functions and properties **/

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> {
        return buraPresenter
    }

    /**
     * Creates a bura subcomponent with a fresh BuraGameTypeHolder and injects this fragment, which
     * fills buraPresenterFactory.
     */
    override fun injectDependencies(component: GamesComponent) {
        component
                .plusBuraComponent(BuraGameTypeHolder())
                .inject(this)
    }

    /**
     * Moxy calls this only when it has no stored presenter for this screen, so the factory is not
     * used again after a configuration change.
     */
    @ProvidePresenter
    fun providePresenter(): BuraPresenter {
        return buraPresenterFactory.create(findRouter())
    }

    /**
     * Nothing has to load before the screen is shown.
     */
    override fun loadingSource(): Completable = Completable.complete()

    override fun layoutResId(): Int = R.layout.activity_bura_x

    override fun onScreenReady() {
        super.onScreenReady()

        casinoMitaVia.setOnButtonClick {
            // The bet value is read before the table is reset and then passed to the presenter.
            val value = casinoMitaVia.value
            resetTable()
            buraPresenter.onBetClick(value)
        }

        // Each discard pile's right margin is set to the measured width of its hand, which keeps
        // the pile clear of the cards.
        you.setOnMeasuredListener(
                object : BuraCardHandView.OnMeasuredListener {
                    override fun onMeasured(width: Int, height: Int) {
                        youDiscardPile.setRightMargin(width)
                    }
                })

        opponent.setOnMeasuredListener(
                object : BuraCardHandView.OnMeasuredListener {
                    override fun onMeasured(width: Int, height: Int) {
                        opponentDiscardPile.setRightMargin(width)
                    }
                })

        // Each selection change makes the presenter re-evaluate the open-cards button.
        you.setOnSelectedCardListener {
            buraPresenter.updateOpenCardsButton()
        }

        btnAction.debounceClick {
            buraPresenter.onMakeActionClick()
        }

        btnOpenCards.debounceClick {
            buraPresenter.onOpenCardsClick()
        }

        btnNewGame.debounceClick {
            buraPresenter.resetToBetting()
        }

        // Runs concede only when the dialog with key "REQUEST_CONCEDE" returns a positive result.
        onPositiveResult("REQUEST_CONCEDE") {
            buraPresenter.concede()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The queue is created before restoreGameState, so events replayed during restore can
        // already enqueue their steps.
        animationScheduler = CommandQueue(object : CommandQueue.CommandQueueListener {
            override fun onQueueStarted() {
                buraPresenter.hideProgress()
            }

            override fun onQueueFinished() {
                buraPresenter.showNoGame()
            }
        })

        buraPresenter.restoreGameState()
    }


    /** View's **/

    override fun showGame(gameState: FenleliaGameResponse) {
        // Redraws everything at once. A null round is treated as an empty table: 0 bot cards, no
        // player cards, an empty deck and empty discard piles.
        val round = gameState.round
        opponent.setCards(round?.botCardsCount ?: 0)
        you.apply {
            setTrumpSuit(gameState.trumpCard?.cardSuit)
            setCards(round?.playerCards ?: emptyList())
            // Marks the cards recorded in the shared controller's history as selected, so a
            // selection survives a redraw.
            setSelectedCards(BuraCache.getInstance().history)
        }

        deckView.apply {
            setSize(round?.deckCardsCount ?: 0)
            gameState.trumpCard?.let { setTrumpSuit(it) }
        }

        battlefield.apply {
            clearCards()
            setGameCards(round?.currentCards ?: emptyList())
        }

        youDiscardPile.apply {
            setClosedCards(round?.playerDiscardCount ?: 0)
            setOpenedCards(round?.playerDiscardCards ?: emptyList())
        }

        opponentDiscardPile.apply {
            setClosedCards(round?.botDiscardCount ?: 0)
            setOpenedCards(round?.botDiscardCards ?: emptyList())
        }

        // Scores are only overwritten while the game is in progress, so finished games keep the
        // scores set by showTrick or resetTable.
        if (gameState.gameStatus == GameStatus.IN_PROGRESS) {
            setBotPoints(gameState.botPoints)
            setPlayerPoints(gameState.playerPoints)
        }
    }

    /**
     * Enabling input also turns on the bet control, the player's hand and both buttons, and
     * disabling turns them all off.
     */
    override fun setInputEnabled(enable: Boolean) {
        super.setInputEnabled(enable)
        showEmptyState(enable, enable)
    }

    override fun showEmptyState(enabledAllCards: Boolean, enableMakeBet: Boolean) {
        casinoMitaVia.setEnabled(enabledAllCards)
        you.setEnableAction(enabledAllCards)
        setButtonEnabled(btnAction, enabledAllCards)
        setButtonEnabled(btnOpenCards, enableMakeBet)
    }

    /**
     * Besides clickability, the alpha fades from its current value to 1.0 or 0.5, so a disabled
     * button stays visible at half opacity.
     */
    private fun setButtonEnabled(button: Button, animate: Boolean) {
        button.isClickable = animate
        ObjectAnimator
                .ofFloat(button, "alpha", button.alpha, if (animate) 1.0f else 0.5f)
                .start()
    }

    /**
     * Acts only when the requested state differs from the current one, so repeated calls neither
     * re-run the fade nor update the menu again.
     */
    override fun setActionMenuVisible(visible: Boolean) {
        val gameViewVisibility = game_view.visibility == View.VISIBLE
        if (visible != gameViewVisibility) {
            game_view.visibility =
                    if (visible) View.VISIBLE else View.GONE
            updateMenuVisibility(visible)
            animateVisibility(game_view, visible)
        }
    }

    override fun setBetMenuVisible(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        // The balance view switches at once without a fade. Only bet_view animates, and only when
        // its visibility actually changes.
        balance_view.visibility = visibility

        bet_view.apply {
            if (visibility != this.visibility) {
                this.visibility = visibility
                animateVisibility(this, show)
            }
        }
    }

    override fun setResultMenuVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        if (visibility != result_layout.visibility) {
            result_layout.visibility = visibility
            animateVisibility(result_layout, visible)
        }
    }

    override fun syncState(event: BuraSyncStateEvent) {
        // Queued with no delay, so the presenter redraws only after all earlier animations have
        // played.
        scheduleAction(0) {
            buraPresenter.showCurrentOrEmptyGame()
        }
    }

    override fun showDistribution(distribution: BuraDistributionEvent) {
        opponent.clearCards()
        you.clearCards()
        deckView.reset()
        you.setTrumpSuit(distribution.trumpCard?.cardSuit)
        // Steps 0, 2 and 4 deal to the opponent, and steps 1, 3 and 5 deal player cards (c - 1) /
        // 2 = 0, 1 and 2. So each side gets 3 cards alternately, starting with the opponent. Step
        // 6 reveals the trump and then waits 300 ms.
        repeat(7) { c ->
            when {
                c == 6 -> {
                    scheduleAction(150) {
                        deckView.revealTrump(distribution.trumpCard)
                    }
                    scheduleDelay(300)
                }
                (c % 2) != 0 -> {
                    val inPlayerIndex = (c - 1) / 2
                    scheduleAction(150) {
                        you.takeCard(
                                deckView,
                                distribution.playerCards[inPlayerIndex]
                        )
                    }
                }
                else -> {
                    scheduleAction(150) {
                        opponent.takeCard(
                                deckView
                        )
                    }
                }
            }
        }
    }

    override fun showPickUp(buraAddCardsEvent: BuraPickUpEvent) {
        // The side that plays first is dealt first, so the pick-up animation follows turn order.
        if (buraAddCardsEvent.isPlayerFirst) {
            addPlayerCards(buraAddCardsEvent.playerCards)
            addOpponentCards(buraAddCardsEvent.botPickedCardsCount)
        } else {
            addOpponentCards(buraAddCardsEvent.botPickedCardsCount)
            addPlayerCards(buraAddCardsEvent.playerCards)
        }
    }

    override fun showPause(buraPauseEvent: BuraPauseEvent) {
        scheduleDelay(buraPauseEvent.millis)
    }

    override fun setOpenCardsButtonEnabled(canMakeAction: Boolean) {
        setButtonEnabled(btnAction, canMakeAction)
    }

    override fun showTrick(d: BuraTrickEvent) {
        // The trick goes to the player's pile when isPlayerFirst is true, otherwise to the
        // opponent's pile.
        val discardPileView: BuraDiscardPileView =
                if (d.isPlayerFirst) youDiscardPile else opponentDiscardPile

        if (d.cardsFromTable.isNotEmpty()) {
            scheduleAction(0) {
                battlefield
                        .moveCardsToDiscard(discardPileView, d.cardsFromTable)
            }
        }

        // When the player leads, the opponent's cards stay hidden, so only a count arrives and
        // random cards are moved. When the opponent leads, the player's exact discarded cards are
        // known and moved one by one.
        if (d.isPlayerFirst && d.cardsDiscardedByBot > 0) {
            scheduleAction(0) {
                repeat(d.cardsDiscardedByBot) {
                    opponent
                            .moveRandomCardToDiscard(discardPileView)
                }
            }
        } else if (!d.isPlayerFirst && d.cardsDiscardedByPlayer.isNotEmpty()) {
            scheduleAction(0) {
                d.cardsDiscardedByPlayer.forEach { card ->
                    you
                            .moveCardToDiscard(discardPileView, card)
                }
            }
        }

        // Scores change only at the end of a round, and they are queued so they appear after the
        // discard animations.
        if (d.isRoundOver) {
            scheduleAction(0) {
                setBotPoints(d.tableCardsCount)
                setPlayerPoints(d.playerPickedCount)
            }
        }
    }

    override fun setPlayerOpensVisible(isAutoMove: Boolean) {
        var delay = 0
        // For a manual move, the "opponent opens" toast appears first, and the result menu follows
        // 600 ms later. An automatic move shows the result menu without that wait.
        if (isAutoMove.not()) {
            scheduleAction(0) {
                showLongToast(getString(R.string.bura_opponent_opens), false)
            }
            delay = 600
        }

        scheduleAction(delay) {
            buraPresenter.showResultMenu()
        }
    }

    /**
     * Fills the result panel right away without the queue, so the presenter decides when it
     * becomes visible.
     */
    override fun showEndGame(event: BuraEndGameEvent) {
        buraResultView
                .setCards(event.cards)

        val winnerName = getString(
                if (event.isPlayerOpens) R.string.you else R.string.opponent
        )

        // Locale.ENGLISH keeps the digits Western whatever the device locale, e.g. a winner name
        // with 45 points becomes "<name>: 45".
        val textPointsTemplate = String.format(Locale.ENGLISH, "%s: %d", winnerName, event.points)
        tvResultPoints.text = textPointsTemplate

        when (event.status) {
            GameStatus.VICTORY -> {
                // The message template is filled with the formatted win sum and the currency
                // symbol.
                val resultMessage = String.format(
                        Locale.ENGLISH, getString(R.string.win_twenty_one_message),
                        formatMoney(event.winSum), currencySymbol
                )

                tvResultMessage.text = resultMessage
            }

            GameStatus.DRAW -> {
                tvResultMessage.setText(R.string.drow_title)
            }

            GameStatus.DEFEAT -> {
                tvResultMessage.setText(R.string.game_lose_status)
            }

            else -> {
                tvResultMessage.text = ""
            }
        }

    }

    override fun showCombination(combinationEvent: BuraCombinationEvent) {
        // An empty message skips the toast, but an automatic move still runs 600 ms later.
        if (combinationEvent.message.isNotEmpty()) {
            scheduleAction(0) {
                showLongToast(combinationEvent.message, false)
            }
        }
        if (combinationEvent.autoMove) {
            scheduleAction(600) {
                buraPresenter.allCardsAction()
            }
        }
    }

    override fun showTable(buraTableEvent: BuraTableEvent) {
        val playerView: BuraCardHandView =
                if (buraTableEvent.isPlayer) you else opponent

        // The first card moves right away and each later card waits 300 ms after the one before.
        // For 3 cards that is 0, 300 and 300 ms.
        buraTableEvent.cards.forEachIndexed { index, card ->
            scheduleAction(if (index == 0) 0 else 300) {
                playerView.moveCardToTable(
                        battlefield,
                        card,
                        buraTableEvent.isAttack
                )
            }
        }
    }

    override fun clearTable() {
        // The pending action runs only when the user confirms the dialog.
        ConfirmDialogs.newInstance({
            buraPresenter.runPendingAction()
        }).show(childFragmentManager, ConfirmDialogs.TAG)
    }

    override fun showMessage(message: String, isError: Boolean) {
        showToast(message, isError, Toast.LENGTH_SHORT)
    }

    fun showLongToast(message: String, isError: Boolean) {
        showToast(message, isError, Toast.LENGTH_LONG)
    }

    private fun showToast(message: String, isError: Boolean, duration: Int) {
        // Only errors cancel the current toast; other messages just replace the reference and
        // leave the old toast to finish.
        if (isError) toast?.cancel()

        toast = Toast.makeText(requireContext(), message, duration)
        toast?.show()
    }

    override fun invalidateMenu() {
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Clearing the queue drops any commands still waiting, so they never touch views after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        animationScheduler?.clear()
    }

    /**
     * Called after invalidateMenu; the menu follows whether the game view is currently showing.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val gameViewVisible = game_view.visibility == View.VISIBLE
        updateMenuVisibility(gameViewVisible)
    }

    private fun setBotPoints(points: Int) {
        tvBotPoints.text =
                String.format(Locale.ENGLISH, "%s: %d", getString(R.string.opponent), points)
    }

    private fun setPlayerPoints(points: Int) {
        tvPlayerPoints.text =
                String.format(Locale.ENGLISH, "%s: %d", getString(R.string.you), points)
    }

    /**
     * Starting the queue begins playing every step enqueued so far, and the listener's
     * onQueueStarted hides the progress indicator.
     */
    override fun showEmpty() {
        animationScheduler?.start()
    }

    /*
     * The BuraView members the presenter does not drive, carried out by the views above.
     */

    override fun updateGame(response: FenleliaGameResponse) = showGame(response)

    override fun setDiscardEnabled(enabled: Boolean) = setButtonEnabled(btnAction, enabled)

    override fun setButtonsVisible(startGame: Boolean, newGame: Boolean) {
        // The make-bet button and the new-game button are each shown or hidden on their own.
        casinoMitaVia.getMakeBetButton().visibility = if (startGame) View.VISIBLE else View.GONE
        btnNewGame.visibility = if (newGame) View.VISIBLE else View.GONE
    }

    override fun setBetEnabled(enabled: Boolean) = casinoMitaVia.setEnabled(enabled)

    override fun setCardsEnabled(enabled: Boolean) = you.setEnableAction(enabled)

    /** The layout has no auto-move control: an automatic move runs from showCombination. */
    override fun setAutoMoveVisible(visible: Boolean) = Unit

    override fun setMenuEnabled(enabled: Boolean) = updateMenuVisibility(enabled)

    companion object {
        // The bonus and game name are set on the instance, not passed through fragment arguments.
        fun newInstance(name: String, luckyWheelBonus: LuckyWheelBonus): Fragment {
            val gameFragment = BuraFragment()
            gameFragment.luckyWheelBonus = luckyWheelBonus
            gameFragment.gameName = name
            return gameFragment
        }
    }
}
