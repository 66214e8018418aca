/*
 * Runs the domino game screen: it passes taps on bet, table, take, skip and surrender to
 * DominoPresenter and redraws the hands, table, market label and buttons from each DominoResponse
 * it gets back. Board changes that need pacing go as DelayedCommands into one CommandsQueue, whose
 * start and drain raise and lower the presenter's loading count. lastResponse keeps the previous
 * response so that setStateAfterAction can work out how many bones the opponent drew. When
 * response.isActive() is true, updateMarket queues the finish dialog, whose texts wait in
 * resultTitle and resultMessage until it is dismissed.
 */
package com.melvorix.torsaria.features.domino

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.slots.util.TextFormatter
import com.melvorix.torsaria.di.domino.DominoModule
import android.content.DialogInterface
import android.os.Handler
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.commands.CommandQueue as CommandsQueue
import com.melvorix.torsaria.features.common.commands.DelayedCommand
import com.melvorix.torsaria.features.common.commands.QueueListener as QueueCallbacks
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.domino.presenters.DominoPresenter
import com.melvorix.torsaria.features.domino.views.DominoHandView
import com.melvorix.torsaria.features.domino.views.DominoTableView
import com.melvorix.torsaria.utils.ResultDialogHelper as GameResultUtils
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.domain.managers.GamesStringsManager

import gamemenu.GameMenuItem


import com.melvorix.torsaria.di.GamesComponent

import gamesres.R


import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.onexcore.utils.floatToDouble
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.animateViewBySetting
import common.model.defaultString
import com.melvorix.utils.debounceClick as onClick
import org.melvorix.ui_common.utils.setVisibleOrGone

import com.melvorix.torsaria.features.domino.models.DominoGameStatus as DominoResult
import domino.DominoResponse

class DominoActivity : NewBaseGameWithBonusActivity(), DominoView {

    /**
     * Created at the end of initViews, so nothing may use it before that call. Each place that
     * enqueues commands calls start() afterwards.
     */
    private lateinit var commandsQueue: CommandsQueue

    @InjectPresenter
    override lateinit var presenter: DominoPresenter

    @ProvidePresenter
    fun providePresenter(): DominoPresenter = gamePresenter()

    override fun getLayoutId(): Int = R.layout.activity_domino_x
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = gamePresenter()

    fun gamePresenter(): DominoPresenter = presenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createDominoComponent(DominoModule())
            .inject(this)
    }

    override fun initViews() {
        super.initViews()
        // Both hands are bound to the one table view, and that table's put listener below reports
        // moves to the presenter.
        findViewById<DominoHandView>(R.id.your_hand)
            .setTable(findViewById<DominoTableView>(R.id.table))
        findViewById<DominoHandView>(R.id.opponent_hand)
            .setTable(findViewById<DominoTableView>(R.id.table))

        // On bet, the opponent hand's bone state is reset first, and then the value of
        // casinoMitaVia goes to the presenter.
        casinoMitaVia.setOnButtonClick {
            findViewById<DominoHandView>(R.id.opponent_hand)
                .setOpponentBonesState()
            gamePresenter().makeBet(casinoMitaVia.value)
        }

        findViewById<DominoTableView>(R.id.table)
            .setPutOnTableListener {
                gamePresenter().makeAction(it.first, it.second)
            }

        findViewById<DominoHandView>(R.id.your_hand)
            .setBonesOverflowListener {
                findViewById<ImageView>(R.id.left_button).visibility = if (it) View.VISIBLE else View.GONE
                findViewById<ImageView>(R.id.right_button).visibility = if (it) View.VISIBLE else View.GONE
            }

        // Taking from the market uses a 2000L interval for debounceClick, while the other buttons
        // use its default.
        findViewById<Button>(R.id.take).onClick(2000L) {
            gamePresenter().takeFromMarket()
        }

        findViewById<ImageView>(R.id.left_button).onClick {
            findViewById<DominoHandView>(R.id.your_hand).scrollBackward()
        }

        findViewById<ImageView>(R.id.right_button).onClick {
            findViewById<DominoHandView>(R.id.your_hand).scrollForward()
        }

        findViewById<Button>(R.id.skip).onClick {
            gamePresenter().skip()
        }

        // Align the scroll buttons with the hand and keep the content above it
        AndroidUtils.onLayoutOnce(findViewById<DominoHandView>(R.id.your_hand)) {
            // This runs once, after the hand's first layout, when measurements exist. Each
            // button's bottom margin is the hand's center-from-bottom minus half the button height
            // (shr 1), which centers the button on the hand. For example, a center of 120 px and a
            // 48 px button give 96 px. The content sits 4 dp above the hand's start.
            val buttonsBottomMargin = findViewById<DominoHandView>(R.id.your_hand).getCenterYFromBottom() - (findViewById<ImageView>(R.id.left_button).measuredHeight shr 1)
            (findViewById<ImageView>(R.id.left_button).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = buttonsBottomMargin
            (findViewById<ImageView>(R.id.right_button).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = buttonsBottomMargin
            val contentBottomMargin =
                findViewById<DominoHandView>(R.id.your_hand).getStartYFromBottom() + AndroidUtils.dpToPx(this, 4f)
            (findViewById<LinearLayout>(R.id.use_case_content).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = contentBottomMargin

            // The margins changed after layout, so each view needs a new layout pass before they
            // apply.
            findViewById<ImageView>(R.id.left_button).requestLayout()
            findViewById<ImageView>(R.id.right_button).requestLayout()
            findViewById<LinearLayout>(R.id.use_case_content).requestLayout()
        }


        // The loading count rises when the queue starts and falls when it empties, so it stays
        // raised while queued board commands run.
        commandsQueue = CommandsQueue(object : QueueCallbacks {
            override fun onQueueStarted() {
                gamePresenter().increaseLoadingCount()
            }

            override fun onQueueEmpty() {
                gamePresenter().decreaseLoadingCount()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        commandsQueue.clear()
    }

    override fun reset() {
        super.reset()
        // Outside restore, reset lowers the loading count once. Clearing lastResponse makes the
        // next setStateAfterAction act as if there were no previous state.
        if (!gamePresenter().isInRestoreState(this)) {
            gamePresenter().decreaseLoadingCount()
        }
        lastResponse = null
    }

    private fun showSurrenderDialog() {
        // After conceding, the menu is rebuilt so that onPrepareOptionsMenu checks the surrender
        // item again.
        ConfirmDialogs.newInstance {
            gamePresenter().concede()
            invalidateOptionsMenu()
        }.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun showBetScreen() = setBoardShown(false)

    /**
     * The bet controls and start_image are shown exactly when the board is not, and
     * onPrepareOptionsMenu reads start_image.
     */
    private fun setBoardShown(shown: Boolean) {
        balanceView?.setVisibleOrGone(!shown)
        casinoMitaVia.setVisibleOrGone(!shown)
        findViewById<ImageView>(R.id.start_image).setVisibleOrGone(!shown)
        findViewById<FrameLayout>(R.id.domino_view).animateViewBySetting(shown)
    }

    override fun setStateAfterCreateGame(dominoResponse: DominoResponse) {
        setBoardShown(true)
        // A 400 ms pause opens the sequence. The opponent then starts with 7 bones and the table
        // is emptied. If the response already holds table bones, they are played out of the
        // opponent's hand 500 ms later.
        commandsQueue.enqueue(DelayedCommand(400))
        findViewById<DominoHandView>(R.id.opponent_hand)
            .setBones(7)
        findViewById<DominoHandView>(R.id.your_hand)
            .setBones(dominoResponse.getPlayerBones() ?: emptyList())
        findViewById<DominoTableView>(R.id.table)
            .setBones(null, null)

        // This is applied now and again after updateMarket in the last command, because
        // updateMarket can hide info_message, which updateTurnState shows again when the table is
        // empty.
        updateTurnState(dominoResponse)

        val secondsDelay = !dominoResponse.getBonesOnTable().isNullOrEmpty()

        if (secondsDelay) {
            commandsQueue.enqueue(DelayedCommand(500) {
                findViewById<DominoHandView>(R.id.opponent_hand).playOpponentMove(dominoResponse.getBonesOnTable() ?: emptyList())
            })
        }

        commandsQueue.enqueue(DelayedCommand(0) {
            updateMarket(dominoResponse)
            updateTurnState(dominoResponse)
        })

        commandsQueue.start()

        lastResponse = dominoResponse
    }

    override fun showOpponentBones(bones: List<List<Int>>) {
        Handler().postDelayed({
            findViewById<DominoHandView>(R.id.opponent_hand)
                .setOpponentBones(bones)
        }, 1000)
    }

    /**
     * This redraws everything at once, with no queued animation. The opponent count, the table and
     * its first double come straight from the response.
     */
    override fun setState(dominoResponse: DominoResponse) {
        setBoardShown(true)
        findViewById<DominoHandView>(R.id.your_hand)
            .setBones(dominoResponse.getPlayerBones() ?: emptyList())
        findViewById<DominoHandView>(R.id.opponent_hand)
            .setBones(dominoResponse.getOpponent())
        findViewById<DominoTableView>(R.id.table)
            .setBones(dominoResponse.getBonesOnTable(), dominoResponse.getFirstDouble())
        updateMarket(dominoResponse)
        updateTurnState(dominoResponse)
        lastResponse = dominoResponse
    }

    override fun setStateAfterTakeFormMarket(dominoResponse: DominoResponse) {
        // The hand is synced first and the market is refreshed after it, so that
        // updatePlayableBones sees the new hand.
        commandsQueue.enqueue(DelayedCommand(500) {
            findViewById<DominoHandView>(R.id.your_hand)
                .syncPlayerBones(dominoResponse.getPlayerBones() ?: emptyList())
        })
        commandsQueue.enqueue(DelayedCommand(0) {
            updateMarket(dominoResponse)
        })
        commandsQueue.start()
        lastResponse = dominoResponse
    }

    override fun setStateAfterAction(dominoResponse: DominoResponse) {
        // This is the drop in getBonesTableCount since the previous response, or 0 when there is
        // none.
        val handDelta = lastResponse?.let { it.getBonesTableCount() - dominoResponse.getBonesTableCount() } ?: 0
        // This is the opponent count to expect if the opponent drew handDelta bones and played
        // one. Example: a previous count of 10 with 5 opponent bones and a new count of 8 with 6
        // bones give 2 + 5 - 1 = 6, which matches, so two draws (6 - 5 + 1) are animated before
        // the move. With no lastResponse the value is -1.
        val opponentHandDelta = handDelta + (lastResponse?.getOpponent() ?: 0) - 1

        // The opponent drew bones from the market and then put one on the table
        if (opponentHandDelta == dominoResponse.getOpponent()) {
            // If the count did not change, the opponent only played, so only the move is animated.
            if (lastResponse?.getBonesTableCount() != dominoResponse.getBonesTableCount()) {
                repeat(dominoResponse.getOpponent() - (lastResponse?.getOpponent() ?: 0) + 1) {
                    commandsQueue.enqueue(DelayedCommand(1000) {
                        findViewById<DominoHandView>(R.id.opponent_hand)
                            .drawBone()
                    })
                }
            }

            commandsQueue.enqueue(DelayedCommand(500) {
                findViewById<DominoHandView>(R.id.opponent_hand)
                    .playOpponentMove(dominoResponse.getBonesOnTable() ?: emptyList())
            })
        } else if (dominoResponse.getOpponent() > findViewById<DominoHandView>(R.id.opponent_hand).getBoneCount()) {
            // Otherwise, if the opponent now holds more bones than its view shows, one draw is
            // animated for each missing bone and no move is played.
            val delta = dominoResponse.getOpponent() - findViewById<DominoHandView>(R.id.opponent_hand).getBoneCount()
            repeat(delta) {
                commandsQueue.enqueue(DelayedCommand(1000) {
                    findViewById<DominoHandView>(R.id.opponent_hand)
                        .drawBone()
                })
            }
        }

        commandsQueue.enqueue(DelayedCommand(0) {
            updateMarket(dominoResponse)
        })
        commandsQueue.start()

        lastResponse = dominoResponse
    }

    /**
     * Shows getBonesTableCount in the market label and refreshes which bones can be played. It
     * shows take plus a hint when no bone can be played, and skip in place of take once the count
     * is 0.
     */
    private fun updateMarket(response: DominoResponse) {
        findViewById<TextView>(R.id.market)
            .text = getString(R.string.domino_market, response.getBonesTableCount())

        findViewById<DominoHandView>(R.id.your_hand).updatePlayableBones()
        val hasNotAvailableBones = findViewById<DominoHandView>(R.id.your_hand).hasNoPlayableBones()

        if (hasNotAvailableBones) {
            findViewById<Button>(R.id.take).visibility = View.VISIBLE
            findViewById<TextView>(R.id.info_message).visibility = View.VISIBLE
            findViewById<TextView>(R.id.info_message)
                .setText(R.string.domino_have_not_avaible_bones)
        } else {
            findViewById<TextView>(R.id.market).setOnClickListener(null)
            findViewById<Button>(R.id.take).visibility = View.GONE
            findViewById<TextView>(R.id.info_message).visibility = View.GONE
        }

        findViewById<Button>(R.id.skip).visibility = View.GONE
        // Example: a count of 0 and no playable bone shows skip and hides take. A count of 0 with
        // a playable bone shows neither.
        if (response.getBonesTableCount() == 0) {
            findViewById<Button>(R.id.take).visibility = View.GONE
            if (findViewById<DominoHandView>(R.id.your_hand).hasNoPlayableBones())
                findViewById<Button>(R.id.skip).visibility = View.VISIBLE
        }

        if (response.isActive()) {
            findViewById<Button>(R.id.skip).visibility = View.GONE
            findViewById<Button>(R.id.take).visibility = View.GONE
            findViewById<TextView>(R.id.info_message).visibility = View.GONE

            // This empty 600 ms command holds back the result.
            commandsQueue.enqueue(DelayedCommand(600) {

            })

            commandsQueue.enqueue(DelayedCommand(0) {
                // The title and message are set before the dialog opens, because the
                // showFinishDialog override reads them and clears them on dismiss. Status codes
                // other than 1, 2 and 3 give UNKNOWN, and then no dialog opens.
                val result = DominoResult.fromCode(response.getGameStatus())
                resultTitle = titleFor(result, response.isFish())
                resultMessage = messageFor(
                    result,
                    response.isFish(),
                    response.getWinSum(),
                    currencySymbol
                )
                val status = when (response.getGameStatus()) {
                    1 -> GameResultUtils.ResultState.WIN
                    2 -> GameResultUtils.ResultState.LOSE
                    3 -> GameResultUtils.ResultState.DRAW
                    else -> GameResultUtils.ResultState.UNKNOWN
                }
                if (status != GameResultUtils.ResultState.UNKNOWN) {
                    // The base shows it through the presenter, after its delay, in showFinishDialog.
                    super.showFinishDialog(response.getWinSum(), status) {}
                }
            })

            commandsQueue.start()
        }
    }

    private fun updateTurnState(response: DominoResponse) {
        // This acts only while the table is empty: it makes the hand available and shows the
        // your-turn hint in place of skip and take.
        if (response.getBonesOnTable().isNullOrEmpty()) {
            findViewById<DominoHandView>(R.id.your_hand).setAvailable()
            findViewById<TextView>(R.id.info_message).visibility = View.VISIBLE
            findViewById<TextView>(R.id.info_message).setText(R.string.domino_your_turn)

            findViewById<Button>(R.id.skip).visibility = View.GONE
            findViewById<Button>(R.id.take).visibility = View.GONE
        }
    }

    override fun showProgress(visible: Boolean) {
        findViewById<FrameLayout>(R.id.progress).setVisibleOrGone(visible)
    }

    /**
     * Disabling input covers take, skip and touches on the player's hand, while the scroll arrows
     * stay usable.
     */
    override fun setInputEnabled(enabled: Boolean) {
        findViewById<Button>(R.id.take).isEnabled = enabled
        findViewById<Button>(R.id.skip).isEnabled = enabled
        findViewById<DominoHandView>(R.id.your_hand).setTouchEnabled(enabled)
    }

    override fun showFinishDialog(sum: Float, resultState: GameResultUtils.ResultState?, onAfterDelay: () -> Unit) {
        // The state is mapped to FinishState by its enum name, so both enums need matching
        // constant names or valueOf throws. A null state becomes UNKNOWN.
        val state = FinishCasinoDialogUtils.FinishState.valueOf(
            (resultState ?: GameResultUtils.ResultState.UNKNOWN).name
        )
        FinishCasinoDialogUtils.showFinishDialog(this, currencySymbol, sum, DialogInterface.OnDismissListener {
            resultTitle = String.defaultString()
            resultMessage = String.defaultString()
            onAfterDelay()
        }, state, dialogStrings, resultTitle, resultMessage)
    }

    /**
     * The screen's strings, in the form the finish dialog reads them.
     */
    private val dialogStrings = object : GamesStringsManager {
        override fun getString(id: Int): String = stringsManager.getString(id)

        override fun getFormattedString(id: Int, vararg args: Any): String = stringsManager.format(id, *args)
    }

    fun invalidateMenu() {
        invalidateOptionsMenu()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val onClick = {
            showSurrenderDialog()
        }

        // start_image is visible only while the board is hidden, so the surrender item is offered
        // only while the board is shown.
        val showNewGame = findViewById<ImageView>(R.id.start_image).visibility == View.VISIBLE
        val customMenuItem = GameMenuItem(this, onClick)

        if (showNewGame) {
            gameMenu().removeItem(customMenuItem)
        } else {
            gameMenu().addItem(customMenuItem)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * For fish, a LOSE shows the lose status, and any other result shows the win title, the win
     * message and the bold formatted amount. Otherwise a LOSE gives the try-again text and any
     * other result, draws included, gives the win message with the amount.
     */
    private fun messageFor(result: DominoResult, fish: Boolean, amount: Float, currency: String) = TextFormatter.fromHtml2(
        when {
            fish -> if (result == DominoResult.LOSE)
                getString(R.string.game_lose_status)
            else
                "${getString(R.string.win_title)} ${getString(R.string.win_message)} <b>${MoneyFormatter.formatWithCurrency(
                    amount.floatToDouble(), currency
                )}</b>"
            else -> if (result == DominoResult.LOSE)
                getString(R.string.game_try_again)
            else
                "${getString(R.string.win_message)} <b>${MoneyFormatter.formatWithCurrency(
                    amount.floatToDouble(), currency
                )}</b>"
        }
    )

    /**
     * Fish comes before the result, and any result other than WIN or LOSE gets drow_title.
     */
    private fun titleFor(result: DominoResult, fish: Boolean) = when {
        fish -> getString(R.string.domino_fish)
        result == DominoResult.WIN -> getString(R.string.win_title)
        result == DominoResult.LOSE -> getString(R.string.game_bad_luck)
        else -> getString(R.string.drow_title)
    }

    override fun loadBackground() =
        imageManager.loadImageDisposable(BG_DOMINO, findViewById<ImageView>(R.id.background_image))

    companion object {
        private const val BG_DOMINO =
            "/static/img/android/games/background/domino/background.webp"
    }

    /**
     * Set by the queued result command in updateMarket and reset to the default when the finish
     * dialog is dismissed.
     */
    private var resultTitle: CharSequence = String.defaultString()
    private var resultMessage: CharSequence = String.defaultString()

    /**
     * Set by each state method, read by setStateAfterAction to work out opponent draws, and
     * cleared by reset.
     */
    private var lastResponse: DominoResponse? = null
}
