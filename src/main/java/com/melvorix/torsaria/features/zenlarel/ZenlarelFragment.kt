/*
 * Fragment screen for a card game where the user bets on player, banker or tie and then watches
 * the server's rounds dealt out as animated cards. Bet choices flow from the choose and
 * selected-player views into the presenter, which reports back through the overridden setters. A
 * successful bet hides the bottom controls and shows the deck. Dealing works by queueing delayed
 * commands on one shared queue, which turns input off while it runs and back on when it is empty.
 * Reset puts the table back to its empty state and slides the controls back in.
 */
package com.melvorix.torsaria.features.zenlarel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.zenlarel.ZenlarelGameHolder
import app.casino.cards.TableCard
import app.di.injectors.BetVisibilityView
import com.melvorix.torsaria.di.GamesComponent
import zenlarel.ZenlarelGameResponse
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter
import com.melvorix.torsaria.features.zenlarel.views.ZenlarelChoosePlayerListener
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.commands.CommandQueue
import com.melvorix.torsaria.features.common.commands.DelayedCommand
import com.melvorix.torsaria.features.common.commands.QueueListener
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_zenlarel_x.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus

/**
 * The presenter is built by the injected factory in createPresenter, so the factory must be
 * injected before Moxy calls it.
 */
class ZenlarelFragment : BaseCasinoBonusFragment(), TalleVex {

    @InjectPresenter lateinit var zenlarelPresenter: ZenlarelPresenter

    @Inject lateinit var zenlarelPresenterFactory: GamesComponent.ZenlarelPresenterFactory

    /**
     * Input goes off when the queue starts and comes back on when it empties, so taps cannot land
     * in the middle of a deal.
     */
    private val commandQueue = CommandQueue(object : QueueListener {
        override fun onQueueStarted() = setInputEnabled(false)
        override fun onQueueEmpty() = setInputEnabled(true)
    })

    override fun getLayoutResId(): Int = R.layout.activity_zenlarel_x

    /**
     * Holds the running slide of the bottom container, so that a new slide can cancel it first.
     */
    private var bottomAnimator: Animator? = null
    
    /**
     * Shows both score labels and lines each one up with the start offset of its own card row.
     */
    private fun updateCounters(yourScore: Int, opponentScore: Int) {
        player_counter_view.visibility = View.VISIBLE
        banker_counter_view.visibility = View.VISIBLE
        player_counter_view.text = stringsManager.getString(R.string.zenlarel_player_score, yourScore)
        banker_counter_view.text = stringsManager.getString(R.string.zenlarel_banker_score, opponentScore)
        player_counter_view.x = your_cards_view.offsetStart
        banker_counter_view.x = opponent_cards_view.offsetStart
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Each injection builds a fresh game holder for this screen's component.
        gamesComponent.zenlarelComponent(ZenlarelGameHolder()).inject(this)
    }

    /**
     * After a successful bet the deck appears and the controls slide away to make room for the
     * deal.
     */
    override fun betSuccess() {
        deck_cards_view.visibility = View.VISIBLE
        animateBottomContainer(true)
    }

    /**
     * Rejects the bet with a short toast until at least one choice is made; otherwise it passes
     * the per-choice bets to the presenter.
     */
    private fun placeBet() {
        if (!choose_players_view.hasChosenPlayers()) {
            Toast.makeText(requireContext(), R.string.zenlarel_choose_text, Toast.LENGTH_SHORT).show()
            return
        }
        zenlarelPresenter.makeBet(selected_players_view.getBets())
    }

    private fun animateBottomContainer(hide: Boolean) {
        // Cancelling first means two slides never drive the translation at the same time.
        bottomAnimator?.cancel()

        // Hiding moves the container down by its own height, past its bottom edge, and showing
        // moves it back to zero. With one value given, the animation starts from the current
        // translation.
        bottomAnimator = ObjectAnimator.ofFloat(
            bottom_container, View.TRANSLATION_Y,
            if (hide) bottom_container.height.toFloat() else 0f
        )
            .apply {
                duration = 600
                interpolator = FastOutSlowInInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // Setting visibility at the start lets a container that a restore left
                        // GONE slide back in.
                        bottom_container.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // casinoMitaVia visibility changes only after the slide ends, so it stays
                        // visible while moving.
                        casinoMitaVia.visibility = if (hide) View.INVISIBLE else View.VISIBLE
                    }
                })
                start()
            }
    }

    /**
     * Builds the deal animation from the response rounds; with no game or no rounds it returns at
     * once and queues nothing.
     */
    override fun shuffleCards(zenlarelPlayResponse: com.melvorix.torsaria.features.zenlarel.models.ZenlarelPlayResponse) {
        val rounds = zenlarelPlayResponse.game?.rounds ?: return
        // On restore the table is rebuilt at once: a fresh 12-card deck is shown and the bottom
        // controls are removed.
        if (zenlarelPresenter.isInRestoreState(this)) {
            deck_cards_view.reset()
            deck_cards_view.setSize(12)
            deck_cards_view.visibility = View.VISIBLE
            bottom_container.visibility = View.GONE
        }
        // Clearing drops any deal still pending from an earlier response, so cards are not dealt
        // twice.
        commandQueue.clear()
        // Deal the player's and the banker's cards alternately, round by round
        rounds.forEach { roundResult ->
            val counterA = roundResult.playerCards.size
            val counterB = roundResult.bankerCards.size
            // Example: 3 player cards and 2 banker cards queue P1, B1, P2, B2, P3, each with a 150
            // ms delay.
            for (i in 0 until maxOf(counterA, counterB)) {
                if (i < counterA) {
                    val card = roundResult.playerCards[i]
                    commandQueue.enqueue(DelayedCommand(150) {
                        your_cards_view.takeCard(deck_cards_view, TableCard(card.suit, card.cardValue))
                    })
                }
                if (i < counterB) {
                    val card = roundResult.bankerCards[i]
                    commandQueue.enqueue(DelayedCommand(150) {
                        opponent_cards_view.takeCard(deck_cards_view, TableCard(card.suit, card.cardValue))
                    })
                }
            }
        }
        // Once every card is queued, revealTrump is called on the deck with null after 300 ms.
        commandQueue.enqueue(DelayedCommand(300) {
            deck_cards_view.revealTrump(null)
        })
        // Only the last round's scores are shown; an empty round list skips the counters.
        if (rounds.isNotEmpty()) {
            val lastRound = rounds[rounds.size - 1]
            commandQueue.enqueue(DelayedCommand(50) {
                updateCounters(lastRound.playerScore, lastRound.bankerScore)
            })
        }
        // Queued last, so the win sum shows and the casino presenter hears the action is finished
        // only after every card command.
        commandQueue.enqueue(DelayedCommand(300) {
            setBetAmount(zenlarelPlayResponse.sumWin)
            casinoPresenter.onGameActionFinished()
        })
        // The queue starts after a 200 ms delay.
        commandQueue.startDelayed(200)
    }

    /**
     * Wires the views once the screen is ready: amounts from casinoMitaVia flow into the
     * selected-bets view, its button places the bet, and each choice toggle goes to the presenter
     * together with the current bets.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        deck_cards_view.setSize(12)
        selected_players_view.setStringsManager(stringsManager)
        casinoMitaVia.setSumListener(selected_players_view::setValue)
        casinoMitaVia.setOnButtonClick { placeBet() }
        // Both card rows lay their cards out with the vertical offset turned off.
        opponent_cards_view.setYOffsetDisabled(true)
        your_cards_view.setYOffsetDisabled(true)
        choose_players_view.setChoosePlayerListener(object : ZenlarelChoosePlayerListener {
            override fun onPlayerChoose(isPlayerChecked: Boolean) =
                zenlarelPresenter.choosePlayer(isPlayerChecked, selected_players_view.getBets())
            override fun onBankerChoose(isBankerChecked: Boolean) =
                zenlarelPresenter.chooseBanker(isBankerChecked, selected_players_view.getBets())
            override fun onTieChoose(isTieChecked: Boolean) =
                zenlarelPresenter.chooseTie(isTieChecked, selected_players_view.getBets())
        })

        (cards_container.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = resources.getDimension(R.dimen.zenlarel_field_offset).toInt()
            // Each dimension is cut to an int on its own; for example a 120 px field offset and 48
            // px spacing give a top margin of 120 and a bottom margin of 72.
            bottomMargin = resources.getDimension(R.dimen.zenlarel_field_offset).toInt() - resources.getDimension(R.dimen.space_16).toInt()
        }.let { cards_container.layoutParams = it }
    }

    /**
     * Brings back the state before a bet: controls slide in, the deck is rebuilt at 12 cards but
     * hidden, both hands are emptied, and the score labels are hidden while keeping their space.
     */
    override fun reset() {
        super.reset()
        animateBottomContainer(false)
        deck_cards_view.reset()
        deck_cards_view.setSize(12)
        deck_cards_view.visibility = View.GONE
        your_cards_view.clearCards()
        opponent_cards_view.clearCards()
        player_counter_view.visibility = View.INVISIBLE
        banker_counter_view.visibility = View.INVISIBLE
        casinoPresenter.subscribeScreenBalanceUpdates()
    }

    /**
     * The game presenter also acts as the bonus presenter for the base fragment.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = zenlarelPresenter

    /**
     * The three bet-visibility setters pass the presenter's flags unchanged to the matching slot
     * in the selected-bets view.
     */
    override fun setPlayerBetVisibility(isSelected: Boolean, isFomrSystem: Boolean, isVisible: Boolean) {
        selected_players_view.setPlayerSelected(isSelected, isFomrSystem, isVisible)
    }

    override fun setBankerBetVisibility(isSelected: Boolean, isFomrSystem: Boolean, isVisible: Boolean) {
        selected_players_view.setBankerSelected(isSelected, isFomrSystem, isVisible)
    }

    override fun setTieBetVisibility(isSelected: Boolean, isFomrSystem: Boolean, isVisible: Boolean) {
        selected_players_view.setTieSelected(isSelected, isFomrSystem, isVisible)
    }

    /**
     * The three selection setters let the presenter set the check state of each choice in the
     * choose view.
     */
    override fun setPlayerExodusSelection(isChecked: Boolean) {
        choose_players_view.setPlayerSelection(isChecked)
    }

    override fun setBankerExodusSelection(isChecked: Boolean) {
        choose_players_view.setBankerSelection(isChecked)
    }

    override fun setTieExodusSelection(isChecked: Boolean) {
        choose_players_view.setTieSelection(isChecked)
    }

    /**
     * Moxy calls this to create the presenter, using the router found from this fragment.
     */
    @ProvidePresenter
    fun createPresenter(): ZenlarelPresenter = zenlarelPresenterFactory.create(findRouter())

    /**
     * No extra loading is needed, so the source completes at once.
     */
    override fun loadingSource(): Completable = Completable.complete()

    companion object {

        // Creates the fragment and stores the bonus and the game name on it before it is shown.
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return ZenlarelFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }
}
