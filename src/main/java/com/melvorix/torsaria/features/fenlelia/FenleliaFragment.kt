/*
 * Drives the screen of a two-player card game against a bot. A presenter calls the view methods
 * here with a FenleliaState, and the fragment turns each state into card, deck, table and button
 * updates. Most visual steps do not run at once: postAction or postDelay wraps them as
 * DelayedCommand entries on one shared FenleliaCommandQueue, so deals, reveals and table moves
 * play in sequence with set pauses. The queue is then driven by postDelayed, showNext or
 * processNext, and hideProgress leaves input off while the queue reports busy. setGameVisible
 * swaps the bet view and the game view, and the options menu's visibility follows the game view.
 */
package com.melvorix.torsaria.features.fenlelia

import org.melvorix.ui_common.utils.setThrottledClick
import android.animation.ObjectAnimator
import android.view.Menu
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.casino.cards.TableCard
import cards.FenleliaState
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.fenlelia.presenters.FenleliaPresenter
import com.melvorix.torsaria.features.fenlelia.views.FenleliaCardHandView
import com.melvorix.torsaria.di.GamesComponent
import games.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_fenlelia_x.*
import app.di.provider.FenleliaGameType
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.onPositiveResult
import app.fenlelia.DelayedCommand
import app.fenlelia.FenleliaCommandQueue

class FenleliaFragment : BaseCasinoBonusFragment(), FenleliaView {

    /**
     * One queue shared by every postAction and postDelay call; commands leave it through
     * postDelayed, showNext and processNext, and isBusy gates hideProgress.
     */
    private val delayedQueue = FenleliaCommandQueue()

    private fun clearCards() {
        battlefield.clearCards()
        deckView.reset()
        you.clearCards()
        opponent.clearCards()
    }

    /**
     * Queues one 250 ms step per card the bot drew last; a lastBotDraw of 0 queues nothing.
     */
    private fun dealOpponentCards(state: FenleliaState) {
        if (state.lastBotDraw > 0) {
            for (i in 0 until state.lastBotDraw) {
                postAction(delay = 250) {
                    opponent.dealCardFromDeck(deckView)
                }
            }
        }
    }

    private fun showEndTurnButton() {
        botTakeCards.visibility = View.GONE
        actionButton.visibility = View.VISIBLE
        actionButton.setText(R.string.fool_end_your_turn)
        actionLabel.visibility = View.GONE
    }

    private fun showTakeCardsButton() {
        actionButton.visibility = View.VISIBLE
        botTakeCards.visibility = View.GONE
        actionButton.setText(R.string.fool_take_cards)
        actionLabel.visibility = View.GONE
    }

    private fun showBattleResult(card: TableCard?, canAct: Boolean) {
        if (card != null) {
            opponent.addOpponentCard(card)
        }

        if (canAct) {
            showEndTurnButton()
        } else {
            showTakeCardsButton()
        }
    }

    private fun setGameVisible(visible: Boolean) {
        bet_view.setVisibility(if (visible) View.GONE else View.VISIBLE)
        game_view.setVisibility(if (visible) View.VISIBLE else View.GONE)
        requireActivity().invalidateOptionsMenu()
        // The concede control shows while a game is on the table (the screen has no options menu).
        updateSurrenderButton(visible)
    }

    /**
     * The new cards are the last lastPlayerDraw entries of playerCads: with 8 cards and
     * lastPlayerDraw 2, indices 6 and 7 are dealt, each as its own 250 ms step. c is read when the
     * step is queued, not when it runs.
     */
    private fun dealYourCards(state: FenleliaState) {
        if (state.lastPlayerDraw > 0) {
            for (i in state.playerCads!!.size - state.lastPlayerDraw until state.playerCads!!.size) {
                val c = state.playerCads!![i]
                postAction(delay = 250) {
                    you.dealCardFromDeck(deckView, c)
                }
            }
        }
    }

    override fun showState(state: FenleliaState) {
        setGameVisible(true)
        you.trumpSuit = state.trump

        // Six cards go to each player in turn, then the trump is revealed
        for (i in 0 until 13) {
            // Step 12 follows the twelve deal steps: the trump is revealed after 300 ms, then a
            // 150 ms step decides who moves.
            if (i == 12) {
                postAction(delay = 300) {
                    deckView.revealTrump(TableCard(state.trump, state.trumpValue))
                }

                postAction(delay = 150) {
                    // When the bot attacks and the table already holds cards, the last table card
                    // is shown as the bot's move; canAct is always false here because this branch
                    // needs botIsAttack. Otherwise the player is told it is their turn.
                    if (state.botIsAttack && !state.currentTableCards.isNullOrEmpty()) {
                        setCardSelected(
                            state.currentTableCards.lastOrNull() ?: TableCard(),
                            !state.botIsAttack
                        )
                    } else {
                        showNewGame()
                    }
                }
            } else if (i % 2 != 0) {
                // Odd steps deal the player's hand in order, so i of 1, 3, ..., 11 gives d of 0 to
                // 5; even steps 0 to 10 give the bot a face-down card, so the bot gets the first
                // card.
                val d = (i - 1) / 2

                postAction(delay = 150) {
                    you.dealCardFromDeck(deckView, state.playerCads!![d])
                }
            } else {
                postAction(delay = 150) {
                    opponent.dealCardFromDeck(deckView)
                }
            }
        }
        // Hands the queue to postDelayed with 200 only after all 13 steps are queued.
        delayedQueue.postDelayed(this, 200)
    }


    /**
     * Rebuilds the whole table from state without queuing; the game view fades in over 160 ms only
     * if it was hidden.
     */
    override fun showRoundResult(state: FenleliaState) {
        if (game_view.getVisibility() != View.VISIBLE) {
            //Set animate
            setGameVisible(true)

            val falpha = ObjectAnimator.ofFloat(game_view, "alpha", 0f, 1f)
            falpha.duration = 160
            falpha.start()
        }

        opponent.setCards(state.botCardsCount)
        you.enableAction = true
        you.trumpSuit = state.trump
        you.setCards(state.playerCads)
        actionButton.isEnabled = true

        deckView.setSize(state.deckCardsCount)
        deckView.setTrumpSuit(TableCard(state.trump, state.trumpValue))
        battlefield.clearCards()
        battlefield.setGameCards(state.currentTableCards)

        if (!state.throwInCards.isNullOrEmpty()) {
            battlefield.setAddtionalCards(state.throwInCards)
        }

        battlefield.setAdditional(state.turnFinished)
        val tableCards = state.currentTableCards

        // A null table list leaves the controls as they are. A non-empty table shows Take cards
        // when the bot attacks and End turn otherwise. An empty table shows the your-turn label
        // only when the player attacks.
        if (tableCards != null) {
            if (tableCards.isNotEmpty()) {
                if (state.botIsAttack) {
                    showTakeCardsButton()
                } else {
                    showEndTurnButton()
                }
            } else {
                if (!state.botIsAttack) {
                    showNewGame()
                }
            }
        }

        // Calls the base version directly, so the hand and action button enabled above stay
        // enabled.
        super.setInputEnabled(false)
    }

    /**
     * Queues the battle result 350 ms out, then asks the queue for its next command.
     */
    override fun setCardSelected(c: TableCard, canAct: Boolean) {
        postAction(delay = 350) {
            battlefield.setAdditional(false)
            showBattleResult(c, canAct)
        }
        delayedQueue.showNext(this)
    }


    /**
     * Runs at once: additional mode goes on and the bot's take-cards control shows; End turn
     * appears only when canAct is true.
     */
    override fun setControlsEnabled(canAct: Boolean) {
        battlefield.setAdditional(true)

        if (canAct) {
            showEndTurnButton()
        }
        botTakeCards.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // While queued commands are pending, input is left as it is.
        if (delayedQueue.isBusy()) {
            return
        }
        setInputEnabled(true)
    }

    override fun showNewGame() {
        actionButton.visibility = View.GONE
        actionLabel.visibility = View.VISIBLE
        actionLabel.setText(R.string.fool_your_turn)
        botTakeCards.visibility = View.GONE
    }

    override fun showGameOver() {
        setGameVisible(false)
        // The bet view fades from alpha 0 to 1 over 250 ms.
        val falpha = ObjectAnimator.ofFloat(bet_view, "alpha", 0f, 1f)
        falpha.duration = 250
        falpha.start()
    }

    override fun showGameState(state: FenleliaState, reset: Boolean) {
        setGameVisible(true)

        // reset only adds a 250 ms fade; showRoundResult then finds the game view visible and
        // skips its own fade.
        if (reset) {
            val falpha = ObjectAnimator.ofFloat(game_view, "alpha", 0f, 1f)
            falpha.duration = 250
            falpha.start()
        }

        showRoundResult(state)
    }

    override fun showConcedeState(state: FenleliaState) {
        // Each card thrown in last round becomes its own 600 ms step; additional mode is on only
        // around each add.
        for (c in state.throwInLastRound!!) {
            postAction(delay = 600) {
                battlefield.setAdditional(true)
                opponent.addOpponentCard(c)
                battlefield.setAdditional(false)
            }
        }
        delayedQueue.showNext(this)
    }


    override fun showRoundState(state: FenleliaState, botWin: Boolean) {
        // The side that did not win draws first. With botWin false the player's cards are queued,
        // then a 300 ms pause only if the bot also drew, then the bot's cards.
        if (!botWin) {
            dealYourCards(state)

            if (state.lastBotDraw > 0) {
                postDelay(delay = 300)
            }
            dealOpponentCards(state)

        } else {
            dealOpponentCards(state)

            if (state.lastPlayerDraw > 0) {
                postDelay(delay = 300)
            }
            dealYourCards(state)
        }

        // When both sides drew, a further 1000 ms pause ends the sequence before showNext.
        if (state.lastBotDraw > 0 && state.lastPlayerDraw > 0) {
            postDelay(1000)
        }
        delayedQueue.showNext(this)
    }



    /**
     * Besides the base state, this also gates card taps in the hand and the action button.
     */
    override fun setInputEnabled(enabled: Boolean) {
        super.setInputEnabled(enabled)
        you.enableAction = enabled
        actionButton.isEnabled = enabled
    }


    override fun onScreenReady() {
        super.onScreenReady()

        // In landscape the action button drops its right-to-right constraint and gets an 8 dp
        // right margin.
        if (AndroidUtils.isLandscape(requireContext())) {
            (actionButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                rightToRight = ConstraintLayout.LayoutParams.UNSET
                rightMargin = AndroidUtils.dpToPx(requireContext(), 8f)
            }
        }

        casinoMitaVia.setOnButtonClick { _ ->
            val bet = casinoMitaVia.value

            // The table is cleared before placeBet so the next deal starts on empty views.
            clearCards()
            fenleliaPresenter.placeBet(bet)
        }

        // Both hands share the same battlefield view to move cards onto.
        you.setCardTableView(battlefield)
        opponent.setCardTableView(battlefield)

        you.setListener(object : FenleliaCardHandView.Listener {
            override fun onCardSelected(c: TableCard?) {
                // A null pick is sent as a default TableCard. The hand is locked and a loading
                // label replaces every button; a 350 ms pause is queued before showNext.
                fenleliaPresenter.makeAction(c ?: TableCard())
                you.enableAction = false
                actionLabel.setText(R.string.fool_loading)
                actionLabel.visibility = View.VISIBLE
                actionButton.visibility = View.GONE
                botTakeCards.visibility = View.GONE

                postDelay(delay = 350)
                delayedQueue.showNext(this@FenleliaFragment)
            }

            // Falls back to an empty FenleliaState when the presenter has none.
            override fun getState(): FenleliaState = fenleliaPresenter.getFenleliaState() ?: FenleliaState()
        })

        // One throttled tap serves End turn and Take cards: the presenter gets abandonAction,
        // every action control hides and the label text is cleared.
        actionButton.setThrottledClick {
            fenleliaPresenter.abandonAction()
            battlefield.setAdditional(false)
            botTakeCards.visibility = View.GONE
            actionLabel.visibility = View.GONE
            actionButton.visibility = View.GONE
            actionLabel.text = ""
        }

        // Runs on a positive result under REQUEST_CONCEDE; input goes off right after the concede
        // request.
        onPositiveResult("REQUEST_CONCEDE") {
            fenleliaPresenter.concede()
            setInputEnabled(false)
        }
    }

    override fun reset() {
        // Returns to the bet view through showGameOver, then empties every card view as clearCards
        // does.
        super.reset()
        actionButton.visibility = View.GONE
        actionLabel.visibility = View.GONE
        botTakeCards.visibility = View.GONE

        showGameOver()
        battlefield.clearCards()
        deckView.reset()
        you.clearCards()
        opponent.clearCards()
    }

    override fun showLoseState(state: FenleliaState) {
        // Queued at zero delay, not run directly, so these updates go through the same queue as
        // the other animations.
        postAction(delay = 0) {
            you.addNewCards(state.playerCads!!)
            opponent.resizeCards(state.botCardsCount)
            battlefield.updateCards(state.currentTableCards!!)
        }

        delayedQueue.showNext(this)
    }

    override fun showWinState(state: FenleliaState) {
        // Leaves the result dialog to the presenter; no card animation is queued.
        fenleliaPresenter.showGameResultDialog(state)
    }

    override fun showPlayerHand() {
        // Lets the queue process its next command.
        delayedQueue.processNext(this)
    }


    private fun postAction(delay: Int, run: () -> Unit) {
        // Binds run and its delay to this fragment in a DelayedCommand; nothing runs until the
        // queue is driven.
        delayedQueue.enqueue(
            DelayedCommand(
                this,
                delay,
                run
            )
        )
    }

    // Queues a command that does nothing, so only its delay takes effect
    private fun postDelay(delay: Int) {
        delayedQueue.enqueue(
            DelayedCommand(
                this,
                delay
            ) { }
        )
    }

    override fun showBetPanel() {
        // Table cards animate out as a queued 700 ms step.
        postAction(delay = 700) {
            battlefield.animateOutCards()
        }
    }

    override fun hideBetPanel() {
        postAction(delay = 450) {
            // Table cards move to the player's hand as a queued 450 ms step; hideDialogs moves
            // them to the bot at once.
            battlefield.moveCardsToHand(you)
        }
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = fenleliaPresenter

    override fun layoutResId() = R.layout.activity_fenlelia_x

    @ProvidePresenter
    fun createFenleliaPresenter(): FenleliaPresenter {
        // Moxy builds the presenter through the injected factory, with the router from findRouter.
        return fenleliaPresenterFactory.createPresenter(findRouter())
    }

    /**
     * The delayed queue has run dry (FenleliaCommandQueue.processNext), so input disabled by
     * showNext comes back.
     */
    override fun showEmptyState() {
        setInputEnabled(true)
    }

    override fun hideDialogs() {
        battlefield.moveCardsToHand(opponent)
    }

    fun onToggleLocked() {
        fenleliaPresenter.toggleLocked()
    }

    override fun invalidateMenu() {
        requireActivity().invalidateOptionsMenu()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The options menu shows only while the game view is visible, so invalidating the menu
        // after a visibility change updates it.
        setMenuVisibility(game_view.getVisibility() == View.VISIBLE)
    }

    @Inject
    lateinit var fenleliaPresenterFactory: GamesComponent.FenleliaComponent

    @InjectPresenter
    lateinit var fenleliaPresenter: FenleliaPresenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Injects fenleliaPresenterFactory from the games component for this game type.
        gamesComponent.withGameType(FenleliaGameType()).inject(this)
    }

    /**
     * Loads the table background into background_image and returns the load's disposable.
     */
    override fun loadingSource() = imageManager.loadImageDisposable(
        "/static/img/android/games/background/fool/background.webp",
        background_image
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Sets the bonus and game name straight on the new instance, not through arguments.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val fenlelia = FenleliaFragment()
            fenlelia.luckyWheelBonus = gameBonus
            fenlelia.gameName = name
            return fenlelia
        }
    }
}
