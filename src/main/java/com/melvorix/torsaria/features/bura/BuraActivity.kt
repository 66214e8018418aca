/*
 * An Android screen for a Bura card game, driven by BuraPresenter through the BuraView methods the
 * presenter calls. Most table changes are not drawn at once: they are wrapped as QueuedAction
 * items with delays in milliseconds and added to an ActionQueue, which plays them in order.
 * showEmpty starts that playback. The queue's listener reports the start and finish of playback
 * back to the presenter. Full snapshots (showGame), the end-of-game result, the table reset and
 * the visibility of the panels apply directly, and panel changes fade through an alpha animator.
 */
package com.melvorix.torsaria.features.bura

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.bura.BuraModule
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.Toast
import gamemenu.GameMenuItem as MenuAction
import com.melvorix.torsaria.features.bura.presenters.BuraPresenter
import com.melvorix.torsaria.features.bura.views.BuraCardHandView
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import io.reactivex.Completable
import app.bura2.BuraGameController as CardSettings
import ke.ActionQueue
import ke.QueuedAction
import kotlinx.android.synthetic.main.activity_bura_x.*
import app.bura.events.BuraPickUpEvent as AddCardsEvent
import app.bura.events.BuraTrickEvent as CardsDiscardedEvent
import app.bura.events.BuraDistributionEvent as DealEvent
import app.bura.events.BuraPauseEvent as GetBonusView
import app.bura.events.BuraSyncStateEvent as MarioView
import app.bura.events.BuraCombinationEvent as NotificationEvent
import app.bura.events.BuraEndGameEvent as ResultEvent
import app.bura.events.BuraTableEvent as SocialNetworksView
import games.fenlelia.EmptyCard as Card
import games.fenlelia.FenleliaGameResponse as GameState
import games.fenlelia.GameStatus
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.debounceClick as onSafeClick
import u9.LayoutIds
import u9.StringIds
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.branodex.getValue
import java.util.Locale

class BuraActivity : NewBaseGameWithBonusActivity(), BuraView {

    @InjectPresenter
    lateinit var buraPresenter: BuraPresenter

    /**
     * Created in onCreate and released in onDestroy; while null, every post through postDelayed or
     * postPause is silently dropped by the safe call.
     */
    private var scheduler: ActionQueue? = null

    /**
     * Keeps the last toast shown so that a later message can cancel it when cancelBefore is true.
     */
    private var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener tells the presenter when queued animations begin and end playing.
        scheduler = ActionQueue(object : ActionQueue.Listener {
            override fun onStart() {
                buraPresenter.onAnimationStarted()
            }

            override fun onFinish() {
                buraPresenter.onAnimationFinished()
            }
        })
        // Called after the queue exists, so events the presenter pushes from here on can already
        // be queued.
        buraPresenter.onActivityCreated()
    }

    override fun onDestroy() {
        AndroidUtils.hideKeyboardDelayed(this, currentFocus, 0)
        super.onDestroy()
        scheduler?.release()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // A new menu item is built on each call, and its callback forwards to the presenter
        // through onMenuAction.
        val action = MenuAction(this) {
            onMenuAction(this)
        }
        // The entry is offered only while game_view is visible, and invalidateMenu makes this run
        // again.
        if (game_view.visibility == View.VISIBLE) {
            gameMenu().addItem(action)
        } else {
            gameMenu().removeItem(action)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun invalidateMenu() {
        invalidateOptionsMenu()
    }

    override fun setResultMenuVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        // Comparing first means a repeated call with the same state does not restart the fade.
        if (visibility != result_layout.visibility) {
            result_layout.visibility = visibility
            animateVisibility(result_layout, visible)
        }
    }

    override fun setActionMenuVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        if (visibility != game_view.visibility) {
            game_view.visibility = visibility
            animateVisibility(game_view, visible)
        }
    }

    private fun animateVisibility(view: View, visible: Boolean) {
        // Fades from 0 to 1 when showing and from 1 to 0 when hiding, over 160 ms.
        ObjectAnimator.ofFloat(view, "alpha", if (visible) 0f else 1f, if (visible) 1f else 0f)
            .setDuration(160)
            .start()
    }

    override fun setBetMenuVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        // balance_view follows the same flag without the change check and without a fade.
        balance_view.visibility = visibility
        if (visibility != bet_view.visibility) {
            bet_view.visibility = visibility
            animateVisibility(bet_view, visible)
        }
    }

    override fun setOpenCardsButtonEnabled(enabled: Boolean) {
        btnAction.setButtonEnabled(enabled)
    }

    /**
     * A disabled button stays on screen at half opacity and stops taking clicks; the fade starts
     * from the current alpha, so repeated calls do not jump.
     */
    private fun Button.setButtonEnabled(enabled: Boolean) {
        isClickable = enabled
        ObjectAnimator.ofFloat(this, "alpha", this.alpha, if (enabled) 1f else 0.5f).start()
    }

    override fun initViews() {
        super.initViews()

        casinoMitaVia.setOnButtonClick { onActionClick(this) }

        // Each time a hand measures itself, its width becomes the right margin of that side's
        // discard pile.
        you.setOnMeasuredListener(object : BuraCardHandView.OnMeasuredListener {
            override fun onMeasured(width: Int, height: Int) {
                youDiscardPile.setRightMargin(width)
            }
        })

        opponent.setOnMeasuredListener(object : BuraCardHandView.OnMeasuredListener {
            override fun onMeasured(width: Int, height: Int) {
                opponentDiscardPile.setRightMargin(width)
            }
        })

        you.setOnSelectedCardListener {
            buraPresenter.onCardSelected()
        }

        // The buttons use a debounced click handler before reaching the presenter.
        btnAction.onSafeClick {
            buraPresenter.onActionClicked()
        }

        btnOpenCards.onSafeClick {
            buraPresenter.onOpenCardsClicked()
        }

        btnNewGame.onSafeClick {
            buraPresenter.onNewGameClicked()
        }

    }

    /**
     * Redraws the whole table from one snapshot at once, outside the queue; a missing table gives
     * zero counts and empty lists. The score labels change only while the status is IN_PROGRESS,
     * so otherwise they keep their old text.
     */
    override fun showGame(gameState: GameState) {
        opponent.setCards(gameState.table?.opponentCardsCount ?: 0)
        you.trumpSuit = gameState.trumpCard?.suit
        you.setCards(gameState.table?.playerCards ?: emptyList())
        // The hand layout mode comes from the shared settings instance, not from the game state.
        you.applyHandMode(CardSettings.getInstance().handMode())
        deckView.setSize(gameState.table?.deckSize ?: 0)
        gameState.trumpCard?.let { deckView.setTrumpSuit(it) }
        battlefield.clearTable()
        battlefield.setGameCards(gameState.table?.tableCards ?: listOf())
        youDiscardPile.setClosedCards(gameState.table?.playerClosedCount ?: 0)
        youDiscardPile.setOpenedCards(gameState.table?.playerOpenedCards ?: listOf())
        opponentDiscardPile.setClosedCards(gameState.table?.opponentClosedCount ?: 0)
        opponentDiscardPile.setOpenedCards(gameState.table?.opponentOpenedCards ?: listOf())

        if (gameState.status == GameStatus.IN_PROGRESS) {
            setBotPoints(gameState.botPoints)
            setPlayerPoints(gameState.playerPoints)
        }
    }

    /**
     * Queues seven steps of 150 ms each. An even i (0, 2, 4) gives the opponent a face-down card,
     * and an odd i (1, 3, 5) gives the player playerCards[i / 2], which is index 0, 1 or 2. So the
     * deal alternates, starting with the opponent, and playerCards needs at least three entries.
     * At i == 6 the trump is turned over, followed by a 300 ms gap.
     */
    override fun showDistribution(gameState: DealEvent) {
        opponent.resetView()
        you.resetView()
        deckView.clearDeck()
        you.trumpSuit = gameState.trumpCard?.suit
        for (i in 0 until 7) {
            if (i == 6) {
                postDelayed(150) {
                    deckView.openTrump(gameState.trumpCard)
                }
                postPause(300)
                continue
            }

            if (i % 2 != 0) {
                val index = i / 2
                postDelayed(150) {
                    you.takeCard(deckView, gameState.playerCards[index])
                }
            } else {
                postDelayed(150) {
                    opponent.takeCard(deckView)
                }
            }
        }
    }

    private fun postPause(millis: Int) {
        // A no-op action, so only its delay counts.
        scheduler?.add(QueuedAction(millis) { // Do nothing, this is a delay to separate actions.
        })
    }

    /**
     * Animates in only the cards the hand lacks, each at its index in the new list. With a hand of
     * A, B and cards [A, C, B], only C is inserted, at index 1. A null list deals nothing.
     */
    private fun dealPlayerCards(cards: List<Card>?) {
        if (cards == null) return
        for ((index, card) in cards.withIndex()) {
            if (!you.hasCard(card)) {
                postDelayed(150) {
                    you.insertCard(deckView, card, index)
                }
            }
        }
    }

    /**
     * A count of zero or less queues nothing.
     */
    private fun dealOpponentCards(count: Int) {
        for (i in 0 until count) {
            postDelayed(150) {
                opponent.takeCard(deckView)
            }
        }
    }

    /**
     * Every step is queued with no delay, so it plays right after whatever is already queued. The
     * table cards go to the pile of the side the event names.
     */
    override fun showTrick(event: CardsDiscardedEvent) {
        val isYours = event.isPlayer
        val discardPileView = if (isYours) youDiscardPile else opponentDiscardPile
        if (!event.tableCards.isEmpty()) {
            postDelayed(0) {
                battlefield.moveToDiscard(discardPileView, event.tableCards)
            }
        }
        // A trick for the player moves closedCardsCount face-down cards from the opponent's hand
        // into that pile. A trick for the opponent moves each listed opened card from the player's
        // hand into it.
        if (isYours && event.closedCardsCount > 0) {
            postDelayed(0) {
                for (i: Int in 0 until event.closedCardsCount) {
                    opponent.discardClosed(discardPileView)
                }
            }
        } else if (!isYours && !event.openedCards.isEmpty()) {
            postDelayed(0) {
                for (card in event.openedCards) {
                    you.discardCard(discardPileView, card)
                }
            }
        }
        if (event.pointsChanged) {
            postDelayed(0) {
                setBotPoints(event.botPoints)
                setPlayerPoints(event.playerPoints)
            }
        }
    }

    /**
     * The order of the two deals follows isPlayerFirst, so the queued animations show who draws
     * first.
     */
    override fun showPickUp(buraAddCardsEvent: AddCardsEvent) {
        if (buraAddCardsEvent.isPlayerFirst) {
            dealPlayerCards(buraAddCardsEvent.playerCards)
            dealOpponentCards(buraAddCardsEvent.opponentCardsCount)
        } else {
            dealOpponentCards(buraAddCardsEvent.opponentCardsCount)
            dealPlayerCards(buraAddCardsEvent.playerCards)
        }
    }

    /**
     * The first card moves with no delay and each later one 300 ms after the previous, all to the
     * same table position.
     */
    override fun showTable(buraTableEvent: SocialNetworksView) {
        val isYours = buraTableEvent.isPlayer
        val cardHandView = if (isYours) you else opponent
        val delay = 300
        for ((index, card) in buraTableEvent.cards.withIndex()) {
            postDelayed(if (index == 0) 0 else delay) {
                cardHandView.moveToTable(battlefield, card, buraTableEvent.position)
            }
        }
    }

    override fun showCombination(event: NotificationEvent) {
        // An empty message shows no toast.
        if (event.message.isNotEmpty()) {
            postDelayed(0) {
                showInfoMessage(event.message, false)
            }
        }
        if (event.hasNextStep) {
            // The 600 ms delay lets the toast be seen before the presenter is told to go on.
            postDelayed(600) {
                buraPresenter.onNotificationShown()
            }
        }
    }

    /**
     * If the opponent opens, a long toast and a 600 ms gap come first; if the player opens, the
     * delay stays 0. Both paths then tell the presenter, in the same order.
     */
    override fun setPlayerOpensVisible(isPlayer: Boolean) {
        var delay = 0
        if (!isPlayer) {
            postDelayed(0) {
                showInfoMessage(getString(StringIds.bura_opponent_opens), false)
            }
            delay = 600
        }
        postDelayed(delay) {
            buraPresenter.onOpponentTurnShown()
            buraPresenter.proceed()
        }
    }

    private fun postDelayed(delay: Int, block: () -> Unit) {
        // The delay is in milliseconds, as postPause passes it; the action only joins the queue
        // here.
        scheduler?.add(QueuedAction(delay, block))
    }

    fun cancelTimer() {
        // Drops the actions still waiting in the queue.
        scheduler?.clear()
    }

    /**
     * Shown at once, outside the queue. The points line names the side that opened, for example
     * "You: 62". Statuses other than VICTORY, DEFEAT and DRAW clear the message.
     */
    override fun showEndGame(event: ResultEvent) {
        buraResultView.setCards(event.cards)
        val openerTag = if (event.isPlayerOpens) {
            getString(StringIds.you)
        } else {
            getString(StringIds.opponent)
        }
        // Locale.ENGLISH keeps the formatted digits in ASCII whatever the device locale.
        tvResultPoints.text = String.format(Locale.ENGLISH, "%s: %d", openerTag, event.points)
        when (event.status) {
            GameStatus.VICTORY -> tvResultMessage.text = String.format(
                Locale.ENGLISH,
                getString(StringIds.win_twenty_one_message),
                formatAmount(event.winSum),
                currencySymbol
            )
            GameStatus.DEFEAT -> tvResultMessage.setText(StringIds.game_lose_status)
            GameStatus.DRAW -> tvResultMessage.setText(StringIds.drow_title)
            else -> tvResultMessage.text = ""
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createBuraComponent(BuraModule()).inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): BuraPresenter {
        return buraPresenter
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        // The base bonus screen works with the same presenter instance.
        return buraPresenter
    }

    override fun getLayoutResId() = LayoutIds.activity_bura_x

    private fun onMenuAction(activity: BuraActivity) {
        activity.buraPresenter.onMenuActionClicked()
    }

    /**
     * Reads the stake and clears the board before the presenter sees the bet, so a new game starts
     * from an empty table.
     */
    private fun onActionClick(activity: BuraActivity) {
        val coins = activity.casinoMitaVia.getValue()
        activity.resetTable()
        activity.buraPresenter.onBetClick(coins)
    }

    override fun showEmptyState(enabled: Boolean, openCardsEnabled: Boolean) {
        // enabled drives the bet controls, the hand and the action button; the open-cards button
        // has its own flag.
        casinoMitaVia.enableControls(enabled)
        you.setEnableAction(enabled)
        btnAction.setButtonEnabled(enabled)
        btnOpenCards.setButtonEnabled(openCardsEnabled)
    }

    override fun setInputEnabled(locked: Boolean) {
        super.setInputEnabled(locked)
        // The same flag is passed for both arguments of showEmptyState.
        showEmptyState(locked, locked)
    }

    /**
     * Clears every table view and zeroes both scores at once, without the queue.
     */
    private fun resetTable() {
        battlefield.clearTable()
        deckView.clearDeck()
        you.resetView()
        opponent.resetView()
        youDiscardPile.clearPile()
        opponentDiscardPile.clearPile()
        tvResultMessage.text = ""
        setPlayerPoints(0)
        setBotPoints(0)
    }

    private fun setPlayerPoints(points: Int) {
        tvPlayerPoints.text = String.format(Locale.ENGLISH, "%s: %d", getString(StringIds.you), points)
    }

    private fun setBotPoints(points: Int) {
        tvBotPoints.text = String.format(Locale.ENGLISH, "%s: %d", getString(StringIds.opponent), points)
    }

    /**
     * type is the Toast duration constant that showMessage and showInfoMessage pass in.
     */
    private fun showToast(message: String, cancelBefore: Boolean, type: Int) {
        if (cancelBefore) {
            toast?.cancel()
        }
        toast = Toast.makeText(this, message, type)
        toast?.show()
    }

    override fun clearTable() {
        // The new game starts only after the player confirms the dialog.
        ConfirmDialogs.newInstance {
            buraPresenter.onNewGameConfirmed()
        }.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun showPause(buraPauseEvent: GetBonusView) {
        // A pause from the game becomes a gap of delay milliseconds in the queue.
        postPause(buraPauseEvent.delay)
    }

    override fun showMessage(message: String, cancelBefore: Boolean) {
        // Short toast; showInfoMessage below uses the long duration.
        showToast(message, cancelBefore, Toast.LENGTH_SHORT)
    }

    fun showInfoMessage(message: String, cancelBefore: Boolean) {
        showToast(message, cancelBefore, Toast.LENGTH_LONG)
    }

    override fun syncState(repeatableGameEvent: MarioView) {
        // The restart is queued, so it runs after the animations already waiting.
        postDelayed(0) {
            buraPresenter.onRestart()
        }
    }

    override fun loadBackground(): Completable {
        // No background to load, so this completes at once.
        return Completable.complete()
    }

    /*
     * The BuraView members the activity's first body had no method for, carried out by its views
     * as the fragment twin does.
     */

    override fun updateGame(response: GameState) = showGame(response)

    /**
     * The action button also serves as the discard control.
     */
    override fun setDiscardEnabled(enabled: Boolean) = btnAction.setButtonEnabled(enabled)

    override fun setButtonsVisible(startGame: Boolean, newGame: Boolean) {
        // The start button belongs to the bet control, while the new-game button is separate.
        casinoMitaVia.getMakeBetButton().visibility = if (startGame) View.VISIBLE else View.GONE
        btnNewGame.visibility = if (newGame) View.VISIBLE else View.GONE
    }

    /**
     * Enables or disables the bet control as a whole.
     */
    override fun setBetEnabled(enabled: Boolean) = casinoMitaVia.setEnabled(enabled)

    override fun setCardsEnabled(enabled: Boolean) = you.setEnableAction(enabled)

    /** The layout has no auto-move control: an automatic move runs from showCombination. */
    override fun setAutoMoveVisible(visible: Boolean) = Unit

    /** The concede entry follows game_view (onPrepareOptionsMenu): the menu is rebuilt. */
    override fun setMenuEnabled(enabled: Boolean) = invalidateMenu()

    /** All events of the last state are queued: they play now. */
    override fun showEmpty() {
        scheduler?.start()
    }

    companion object
}
