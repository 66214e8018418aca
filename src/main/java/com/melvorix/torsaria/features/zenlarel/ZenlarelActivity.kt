/*
 * Runs the card-game screen: it wires the bet chooser and bet button to ZenlarelPresenter, and the
 * presenter calls back through the TalleVex methods to update selections and bet chips. After a
 * bet succeeds, betSuccess shows the deck and slides the bottom panel away. shuffleCards then
 * turns the response into a timed queue that deals cards, hides the deck, shows scores and reports
 * the result. While the queue runs, its listener toggles the controls, and reset returns the deck,
 * hands, counters and panel to their starting state.
 */
package com.melvorix.torsaria.features.zenlarel

import com.melvorix.torsaria.di.zenlarel.ZenlarelModule
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import cardmodels.CardModel
import com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter
import com.melvorix.torsaria.features.zenlarel.views.ChoosePlayerListener
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.commands.ActionQueue
import com.melvorix.torsaria.features.common.commands.ActionQueueListener
import com.melvorix.torsaria.features.common.commands.TimedAction
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import kotlinx.android.synthetic.main.activity_zenlarel_x.*
import kotlin.math.max
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.melvorix.torsaria.features.zenlarel.TalleVex
import gamesres.DimenIds
import gamesres.LayoutIds
import gamesres.StringIds
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelPlayResponse
import com.melvorix.torsaria.di.GamesComponent

class ZenlarelActivity : NewBaseGameWithBonusActivity(), TalleVex {
    @InjectPresenter
    lateinit var zenlarelPresenter: ZenlarelPresenter

    /**
     * The queue's enable and disable callbacks both go through setControlsEnabled, so the queue
     * alone decides when the player can act.
     */
    private val actionQueue = ActionQueue(object : ActionQueueListener {
        override fun enableControls() {
            setControlsEnabled(true)
        }

        override fun disableControls() {
            setControlsEnabled(false)
        }
    })

    /**
     * Held so that a new slide can cancel one still running, and two animators never fight over
     * the panel's translation.
     */
    private var bottomAnimator: Animator? = null

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createZenlarelComponent(ZenlarelModule()).inject(this)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return zenlarelPresenter
    }

    override fun initViews() {
        super.initViews()

        // Every path that rebuilds the deck (here, reset and the restore branch of shuffleCards)
        // sets the same size of 12.
        deck_cards_view.setSize(12)

        selected_players_view.bindStringsManager(getStringsManager())
        // Each change to the bet sum is mirrored into the selected-bets view, which is where
        // getBets later reads the amounts.
        casinoMitaVia.setSumListener(selected_players_view::setValue)
        casinoMitaVia.setOnButtonClick { placeBet() }

        opponent_cards_view.setYOffsetDisabled(true)
        your_cards_view.setYOffsetDisabled(true)

        // Each choice also passes the current bets, so the presenter gets both the toggle and the
        // amounts in one call.
        choose_players_view.setChoosePlayerListener(object : ChoosePlayerListener {
            override fun onTieChoice(selected: Boolean) {
                zenlarelPresenter.onTieSelected(selected, selected_players_view.getBets())
            }

            override fun onPlayerChoice(selected: Boolean) {
                zenlarelPresenter.onPlayerSelected(selected, selected_players_view.getBets())
            }

            override fun onBankerChoice(selected: Boolean) {
                zenlarelPresenter.onBankerSelected(selected, selected_players_view.getBets())
            }
        })

        // The bottom margin is the field offset less a double padding; for example, a 40px offset
        // and 16px padding give a 24px bottom and a 40px top.
        cards_container.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = resources.getDimension(DimenIds.zenlarel_field_offset).toInt()
            params.bottomMargin = resources.getDimension(DimenIds.zenlarel_field_offset).toInt() - resources.getDimension(DimenIds.padding_double).toInt()
            it.layoutParams = params
        }
    }

    /**
     * With opened true, the panel moves down by its own height, measured when the animator is
     * built, which pushes it off its resting place. With false, it returns to zero. The bet button
     * is hidden only after an opening slide finishes.
     */
    private fun animateBottomContainer(opened: Boolean) {
        bottomAnimator?.cancel()
        bottomAnimator = ObjectAnimator.ofFloat(bottom_container, View.TRANSLATION_Y, if (opened) bottom_container.height.toFloat() else 0f).apply {
            duration = 600
            interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    bottom_container.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    casinoMitaVia.visibility = if (opened) View.INVISIBLE else View.VISIBLE
                }

            })
            start()
        }
    }

    /**
     * A bet is sent only when at least one of tie, player or banker is chosen; otherwise a short
     * toast asks for a choice and nothing else happens.
     */
    private fun placeBet() {
        if (choose_players_view.hasSelection()) {
            zenlarelPresenter.onPlayClicked(selected_players_view.getBets())
        } else {
            Toast.makeText(
                this,
                StringIds.zenlarel_choose_text,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setScoreTexts(playerScore: Int, bankerScore: Int) {
        player_counter_view.visibility = View.VISIBLE
        banker_counter_view.visibility = View.VISIBLE

        player_counter_view.text =
            getStringsManager().getString(StringIds.zenlarel_player_score, playerScore)
        banker_counter_view.text =
            getStringsManager().getString(StringIds.zenlarel_banker_score, bankerScore)

        // Each counter is lined up with the start offset of its own hand: player over your cards,
        // banker over the opponent's.
        player_counter_view.x = your_cards_view.getOffsetStart()
        banker_counter_view.x = opponent_cards_view.getOffsetStart()
    }

    override fun setTieBetVisibility(selected: Boolean, value: Boolean, visible: Boolean) {
        selected_players_view.setTieSelected(selected, value, visible)
    }

    override fun setBankerBetVisibility(selected: Boolean, value: Boolean, visible: Boolean) {
        selected_players_view.setBankerSelected(selected, value, visible)
    }

    override fun getLayoutId(): Int = LayoutIds.activity_zenlarel_x

    @ProvidePresenter
    fun providePresenter(): ZenlarelPresenter = zenlarelPresenter

    override fun loadBackground(): io.reactivex.Completable = io.reactivex.Completable.complete()

    /**
     * Undoes a round in the opposite order from betSuccess and shuffleCards: the panel slides
     * back, the deck is rebuilt and hidden, the hands and counters are cleared, and the game is
     * marked as no longer in progress.
     */
    override fun reset() {
        super.reset()

        animateBottomContainer(false)

        deck_cards_view.resetDeck()
        deck_cards_view.setSize(12)
        deck_cards_view.visibility = View.GONE

        your_cards_view.clearCards()
        opponent_cards_view.clearCards()

        player_counter_view.visibility = View.INVISIBLE
        banker_counter_view.visibility = View.INVISIBLE

        getCasinoPresenter().setGameInProgress(false)
    }

    override fun setTieExodusSelection(selected: Boolean) {
        choose_players_view.setTieSelection(selected)
    }

    override fun setBankerExodusSelection(selected: Boolean) {
        choose_players_view.setBankerSelection(selected)
    }

    override fun setPlayerExodusSelection(selected: Boolean) {
        choose_players_view.setPlayerSelection(selected)
    }

    override fun setPlayerBetVisibility(selected: Boolean, value: Boolean, visible: Boolean) {
        selected_players_view.setPlayerSelected(selected, value, visible)
    }

    /**
     * Called after the presenter accepts a bet; it shows the deck that reset hid and slides the
     * panel out of the way.
     */
    override fun betSuccess() {
        deck_cards_view.visibility = View.VISIBLE
        animateBottomContainer(true)
    }

    /**
     * A null result does nothing.
     */
    override fun shuffleCards(response: ZenlarelPlayResponse) {
        response.result?.also { result ->
            val rounds = result.rounds

            // When restoring, no betSuccess call came first, so the deck is rebuilt and the panel
            // is hidden at once without animation.
            if (zenlarelPresenter.isInRestoreState(this)) {
                deck_cards_view.apply {
                    resetDeck()
                    setSize(12)
                    visibility = View.VISIBLE
                }

                bottom_container.visibility = View.GONE
            }

            // Clearing first drops any actions left from an earlier response, so cards from two
            // responses never mix.
            actionQueue.clear()

            rounds.forEach { round ->
                val playerCards = round.playerCards
                val bankerCards = round.bankerCards

                // Cards alternate between player and banker up to the longer hand; for example, a
                // player hand of 3 and a banker hand of 2 are dealt as P, B, P, B, P, each 150 ms
                // apart.
                for (i in 0 until max(playerCards.size, bankerCards.size)) {
                    if (i < playerCards.size) {
                        val card = playerCards[i]
                        actionQueue.add(TimedAction(150) {
                            your_cards_view.addCard(
                                deck_cards_view,
                                CardModel(card.suit, card.value)
                            )
                        })
                    }

                    if (i < bankerCards.size) {
                        val card = bankerCards[i]
                        actionQueue.add(TimedAction(150) {
                            opponent_cards_view.addCard(
                                deck_cards_view,
                                CardModel(card.suit, card.value)
                            )
                        })
                    }
                }
            }

            actionQueue.add(TimedAction(300) {
                deck_cards_view.hideDeck(null)
            })

            // Only the last round's scores are shown; with no rounds, the counters stay hidden.
            if (rounds.isNotEmpty()) {
                val last = rounds[rounds.size - 1]
                actionQueue.add(TimedAction(50) {
                    setScoreTexts(last.playerScore, last.bankerScore)
                })
            }

            // The result and the presenter's finish notice are the final queued step, so they come
            // only after every card and score.
            actionQueue.add(TimedAction(300) {
                showGameResult(response.winSum)
                getCasinoPresenter().onGameActionFinished()
            })

            // Playback begins only here, after all actions are queued.
            actionQueue.start(200)
        }
    }
}
