/*
 * Shows a card game's state on a table, a deck and two hands, and spaces out card moves through a
 * queue of timed steps. The presenter calls the show, set and hide methods here. Most of them add
 * steps with postAnimation or queueDelayedAction and then start actionQueue. The queue calls
 * showPlayerHand to move to the next step and showEmptyState to hand input back. While the queue
 * runs, hideProgress leaves input off, so taps cannot overlap a running sequence.
 */
package com.melvorix.torsaria.features.fenlelia

import com.melvorix.torsaria.di.fenlelia.FenleliaModule
import android.animation.ObjectAnimator
import android.view.Menu
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.fenlelia.presenters.FenleliaPresenter
import com.melvorix.torsaria.features.fenlelia.views.FenleliaCardHandView

import app.casino.cards.TableCard as CasinoCard
import cards.FenleliaState
import gamemenu.GameMenuItem as CancelMenuItem
import io.reactivex.Completable
import com.melvorix.torsaria.di.GamesComponent
import app.fenlelia.FenleliaCommandQueue as CasesModule
import app.fenlelia.DelayedCommand as DelayedAction

import kotlinx.android.synthetic.main.activity_fenlelia_x.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.debounceClick

import u9.LayoutIds
import u9.StringIds

class FenleliaActivity : NewBaseGameWithBonusActivity(), FenleliaView {

    /**
     * Moxy sets this through the presenter binder's bind method, so it must not be read before
     * binding.
     */
    @InjectPresenter
    lateinit var fenleliaPresenter: FenleliaPresenter

    /**
     * A single queue holds every timed step here, and start, startDelayed, processNext and cancel
     * all get this activity.
     */
    private val actionQueue = CasesModule()


    override fun getLayoutId() = LayoutIds.activity_fenlelia_x

    override fun getGamePresenter() = fenleliaPresenter

    /**
     * Adds a DelayedAction with this delay and action to actionQueue; on its own it starts
     * nothing.
     */
    private fun postAnimation(delay: Int, action: () -> Unit) {
        actionQueue.add(DelayedAction(this, delay, action))
    }

    /**
     * The step does nothing, so it only adds a pause of the given length between the steps around
     * it.
     */
    private fun queueDelayedAction(delay: Int) {
        actionQueue.add(DelayedAction(this, delay) { })
    }


    /**
     * Clears all four card views before the bet control starts a new game.
     */
    private fun resetTable() {
        battlefield.clearTable()
        deckView.clearDeck()
        you.clearHand()
        opponent.clearHand()
    }

    private fun showEndTurnButton() {
        botTakeCards.setVisibility(View.GONE)
        actionButton.setVisibility(View.VISIBLE)
        actionButton.setText(StringIds.fool_end_your_turn)

        actionLabel.setVisibility(View.GONE)
    }

    private fun showTakeCardsButton() {
        actionButton.setVisibility(View.VISIBLE)
        botTakeCards.setVisibility(View.GONE)
        actionButton.setText(StringIds.fool_take_cards)
        actionLabel.setVisibility(View.GONE)
    }

    /**
     * A null card plays nothing, and the button still depends only on canBePlayed: true gives
     * end-turn, false gives take-cards.
     */
    private fun handleOpponentCard(card: CasinoCard?, canBePlayed: Boolean) {
        card?.let { opponent.playCard(it) }
        if (canBePlayed) {
            showEndTurnButton()
        } else {
            showTakeCardsButton()
        }
    }

    /**
     * Fades in only when game_view is hidden, so repeated calls do not flash it, then rebuilds
     * every view from the state.
     */
    override fun showRoundResult(state: FenleliaState) {
        if (game_view.visibility != View.VISIBLE) {
            setGameVisible(true)
            ObjectAnimator.ofFloat(game_view, "alpha", 0f, 1f).setDuration(160).start()
        }

        opponent.setCards(state.opponentCards)
        you.setEnableAction(true)
        you.setTrumpSuit(state.trumpSuit)
        you.setCards(state.yourCards)

        actionButton.setEnabled(true)

        deckView.setSize(state.deckSize)
        deckView.setTrumpSuit(CasinoCard(state.trumpSuit, state.trumpValue))

        battlefield.clearTable()
        battlefield.setGameCards(state.tableCards)
        // Extra cards are set only when present, but the additional-mode flag is always applied.
        if (!state.additionalCards.isNullOrEmpty()) {
            battlefield.setAddtionalCards(state.additionalCards)
        }
        battlefield.setAdditional(state.additionalMode)

        val tableCards = state.tableCards
        // With cards on the table, bot attacking gives take-cards and player attacking gives
        // end-turn. An empty table with the player attacking shows the your-turn label. An empty
        // table with the bot attacking, or null table cards, leaves the controls as they are.
        if (tableCards != null) {
            if (tableCards.isNotEmpty()) {
                if (state.botIsAttacker) {
                    showTakeCardsButton()
                } else {
                    showEndTurnButton()
                }
            } else if (!state.botIsAttacker) {
                showNewGame()
            }
        }
        // Only the base state is switched off here; the hand and the action button keep their state
        super.setInputEnabled(false)
    }

    /**
     * A single step with no delay; the !! throws when the step runs if yourCards or tableCards is
     * null.
     */
    override fun showLoseState(state: FenleliaState) {
        postAnimation(0) {
            you.showCards(state.yourCards!!)
            opponent.showClosedCards(state.opponentCards)
            battlefield.placeCards(state.tableCards!!)
        }
        actionQueue.start(this)
    }

    override fun showState(state: FenleliaState) {
        setGameVisible(true)

        you.setTrumpSuit(state.trumpSuit)

        val dealPause = 150
        val flipPause = 300

        // Six cards go to each player in turn, then the trump card is turned over
        for (i in 0 until 13) {
            // At i=12 two steps follow: the trump flips after 300, and 150 later the first turn is
            // set.
            if (i == 12) {
                postAnimation(flipPause) {
                    deckView.showTrumpCard(CasinoCard(state.trumpSuit, state.trumpValue))
                }
                postAnimation(dealPause) {
                    if (state.botIsAttacker
                        && !state.tableCards.isNullOrEmpty()) {
                        // botIsAttacker is true inside this branch, so canPlay is false and the
                        // take-cards button comes up.
                        setCardSelected(state.tableCards?.firstOrNull() ?: CasinoCard(), canPlay = !state.botIsAttacker)
                    } else {
                        showNewGame()
                    }
                }
            } else if(i % 2 != 0) {
                postAnimation(dealPause) {
                    you.drawFromDeck(deckView, state.yourCards!![i/2])
                }
            } else {
                postAnimation(dealPause) {
                    opponent.drawFromDeck(deckView)
                }
            }
        }
        // Starts the whole deal after a 200 delay.
        actionQueue.startDelayed(this, 200)
    }

    /**
     * bottomDraw decides who draws first, and a 300 pause comes between the two only when the
     * second side has cards to draw. For example, with bottomDraw false, you drawing 2 and the
     * opponent drawing 1, the steps are two at 250 for you, a 300 pause, one at 250 for the
     * opponent, then a 1000 pause.
     */
    override fun showRoundState(state: FenleliaState, bottomDraw: Boolean) {
        if (!bottomDraw) {
            animateYourDraw(state)
            if (state.opponentDrawCount > 0) queueDelayedAction(300)
            animateOpponentDraw(state)
        } else {
            animateOpponentDraw(state)
            if (state.yourDrawCount > 0) queueDelayedAction(300)
            animateYourDraw(state)
        }

        if (state.opponentDrawCount > 0 && state.yourDrawCount > 0) {
            queueDelayedAction(1000)
        }

        actionQueue.start(this)
    }

    /**
     * Each thrown-in card gets its own 600 step, with additional mode switched on around each
     * playCard. The !! throws at once if the list is null.
     */
    override fun showConcedeState(state: FenleliaState) {
        state.botThrowInCards!!.forEach { card ->
            postAnimation(600) {
                battlefield.setAdditional(true)
                opponent.playCard(card)
                battlefield.setAdditional(false)
            }
        }
        actionQueue.start(this)
    }

    override fun showBetPanel() {
        // Only adds the discard step; this method makes no start call.
        postAnimation(700) {
            battlefield.discardCards()
        }
    }

    fun cancelAnimations() {
        actionQueue.cancel(this)
    }

    /**
     * Returns while steps remain queued; input then comes back through showEmptyState.
     */
    override fun hideProgress() {
        if (actionQueue.isRunning()) return
        setInputEnabled(true)
    }

    /**
     * Unlike the super-only call in showRoundResult, this also locks or unlocks the hand and the
     * action button.
     */
    override fun setInputEnabled(enabled: Boolean) {
        super.setInputEnabled(enabled)
        you.setEnableAction(enabled)
        actionButton.setEnabled(enabled)
    }

    override fun initViews() {
        super.initViews()
        // -1 is ConstraintLayout's UNSET, so the button loses its right-to-right constraint and
        // gets an 8dp right margin.
        if (AndroidUtils.isTablet(this)) {
            with(actionButton.layoutParams as ConstraintLayout.LayoutParams) {
                rightToRight = -1
                rightMargin = AndroidUtils.dpToPx(this@FenleliaActivity, 8f)
            }
        }
        casinoMitaVia.setOnButtonClick {
            // Reads the value before resetTable clears the views, then passes it to startGame.
            val chance = casinoMitaVia.value
            resetTable()
            fenleliaPresenter.startGame(chance)
        }
        you.setCardTableView(battlefield)
        opponent.setCardTableView(battlefield)
        you.setListener(object : FenleliaCardHandView.Listener {
            override fun onCardSelected(card: CasinoCard?) {
                // A null selection is sent as a default CasinoCard. The 350 pause keeps the queue
                // running, so hideProgress cannot re-enable input until the queue has emptied.
                fenleliaPresenter.makeMove(card ?: CasinoCard())
                you.setEnableAction(false)
                actionLabel.setText(StringIds.fool_loading)
                actionLabel.setVisibility(View.VISIBLE)
                actionButton.setVisibility(View.GONE)
                botTakeCards.setVisibility(View.GONE)
                queueDelayedAction(350)
                actionQueue.start(this@FenleliaActivity)
            }

            override fun getState() = fenleliaPresenter.currentState()
        })
        // Debounced; the presenter is told first, then all three controls hide and the label text
        // is cleared.
        actionButton.debounceClick {
            fenleliaPresenter.onActionButtonClick()
            battlefield.setAdditional(false)
            botTakeCards.setVisibility(View.GONE)
            actionLabel.setVisibility(View.GONE)
            actionButton.setVisibility(View.GONE)
            actionLabel.text = ""
        }
    }

    override fun showNewGame() {
        actionButton.setVisibility(View.GONE)
        actionLabel.setVisibility(View.VISIBLE)
        actionLabel.setText(StringIds.fool_your_turn)
        botTakeCards.setVisibility(View.GONE)
    }

    /**
     * Hides all three controls, shows the bet view through showGameOver, then clears every card
     * view.
     */
    override fun reset() {
        super.reset()
        actionButton.setVisibility(View.GONE)
        actionLabel.setVisibility(View.GONE)
        botTakeCards.setVisibility(View.GONE)
        showGameOver()
        battlefield.clearTable()
        deckView.clearDeck()
        you.clearHand()
        opponent.clearHand()
    }

    fun onTakeCardsRequest() {
        fenleliaPresenter.handleTakeCards()
    }

    override fun hideDialogs() {
        battlefield.moveCardsTo(opponent)
    }

    /**
     * botTakeCards always becomes visible here, and the end-turn button shows only when canPlay is
     * true.
     */
    override fun setControlsEnabled(canPlay: Boolean) {
        battlefield.setAdditional(true)
        if (canPlay) {
            showEndTurnButton()
        }
        botTakeCards.setVisibility(View.VISIBLE)
    }

    /**
     * One 350 step leaves additional mode, then plays the card and picks the button.
     */
    override fun setCardSelected(card: CasinoCard, canPlay: Boolean) {
        postAnimation(350) {
            battlefield.setAdditional(false)
            handleOpponentCard(card, canPlay)
        }
        actionQueue.start(this)
    }

    /**
     * The new cards are the last yourDrawCount entries; for example, size 6 with drawCount 2 draws
     * indices 4 and 5, at 250 each.
     */
    private fun animateYourDraw(state: FenleliaState) {
        if (state.yourDrawCount > 0) {
            val cards = state.yourCards!!
            val size = cards.size
            val startIndex = size - state.yourDrawCount
            for (i in startIndex until size) {
                // Read before the lambda so each step holds its own card rather than the loop
                // index.
                val card = cards[i]
                postAnimation(250) { you.drawFromDeck(deckView, card) }
            }
        }
    }

    /**
     * Opponent draws take only a count, with no card values, one 250 step each.
     */
    private fun animateOpponentDraw(state: FenleliaState) {
        if (state.opponentDrawCount > 0) {
            for (i in 0 until state.opponentDrawCount) {
                postAnimation(250) { opponent.drawFromDeck(deckView) }
            }
        }
    }

    override fun hideBetPanel() {
        // Only adds the move-to-hand step, with no start call.
        postAnimation(450) {
            battlefield.moveCardsTo(you)
        }
    }

    override fun showGameOver() {
        setGameVisible(false)
        // Hides the game view, then fades the bet view in over 250ms.
        ObjectAnimator.ofFloat(bet_view, "alpha", 0f, 1f).setDuration(250).start()
    }

    /**
     * The bet and game views are always set to opposite visibility; invalidateOptionsMenu makes
     * onPrepareOptionsMenu check the cancel item again.
     */
    private fun setGameVisible(isVisible: Boolean) {
        bet_view.setVisibility(if (isVisible) View.GONE else View.VISIBLE)
        game_view.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        invalidateOptionsMenu()
    }

    override fun invalidateMenu() {
        invalidateOptionsMenu()
    }

    override fun showGameState(state: FenleliaState, withAnimation: Boolean) {
        // Making game_view visible first means showRoundResult skips its own 160ms fade, so only
        // the optional 250ms fade runs.
        setGameVisible(true)
        if (withAnimation) {
            ObjectAnimator.ofFloat(game_view, "alpha", 0f, 1f).setDuration(250).start()
        }
        showRoundResult(state)
    }

    override fun loadBackground(): Completable {
        return imageManager.loadBackgroundImage("/static/img/android/games/background/fool/background.webp", background_image)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // While the game is active the cancel item is added, otherwise removed; tapping it cancels
        // the game and locks input.
        val cancelMenuItem = CancelMenuItem(this) {
            fenleliaPresenter.cancelGame()
            setInputEnabled(false)
        }
        if (fenleliaPresenter.isGameActive()) {
            gameMenu().addItem(cancelMenuItem)
        } else {
            gameMenu().removeItem(cancelMenuItem)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds the component with a new FenleliaModule and injects this activity, which fills
        // fenleliaPresenter.
        gamesComponent.createFenleliaComponent(FenleliaModule())
            .inject(this)
    }

    override fun showWinState(state: FenleliaState) {
        // A win state is passed back to the presenter and not drawn here.
        fenleliaPresenter.restoreState(state)
    }

    @ProvidePresenter
    fun providePresenter(): FenleliaPresenter {
        // fenleliaPresenter is lateinit, so injectDependencies must run before this is called or the
        // access throws.
        return fenleliaPresenter
    }

    /** A queued step has had its time: the next one runs (the queue's DelayedCommand calls this). */
    override fun showPlayerHand() {
        actionQueue.processNext(this)
    }

    /** The queue has run dry, so the input it held off comes back. */
    override fun showEmptyState() {
        setInputEnabled(true)
    }
}
