/*
 * Drives the domino game screen: it turns each DominoResponse from DominoPresenter into hand,
 * table, market and button state, and forwards the player's taps back to the presenter. Responses
 * that arrive after the game starts, after a market draw or after a move are not applied at once.
 * Each one becomes timed steps in a CommandQueue, whose start and end raise and lower the
 * presenter's loading count. lastResponse keeps the previous snapshot so the opponent's draws and
 * move can be replayed from count differences. When a response ends the game, a result title and
 * message are built and then shown by showBonusWinDialog.
 */
package com.melvorix.torsaria.features.domino

import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.slots.util.TextFormatter
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.commands.CommandQueue
import com.melvorix.torsaria.features.common.commands.DelayedCommand
import com.melvorix.torsaria.features.common.commands.QueueListener
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.domino.presenters.DominoPresenter
import com.melvorix.torsaria.features.domino.views.DominoHandView
import com.melvorix.torsaria.features.domino.views.DominoTableView
import com.melvorix.torsaria.utils.ResultDialogHelper
import javax.inject.Inject
import app.di.service.DominoGameType
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout
import common.model.defaultString
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setVisibleOrInvisible
import org.melvorix.ui_common.viewcomponents.dialogs.BaseActionDialog
import r8.R
import com.melvorix.torsaria.di.GamesComponent
import domino.DominoResponse
import domino.GameResult
import mvp.findRouter

class DominoFragment : BaseCasinoBonusFragment(), DominoView {

    @Inject
    lateinit var dominoPresenterFactory: GamesComponent.DominoComponent

    @InjectPresenter
    override lateinit var presenter: DominoPresenter

    private lateinit var commandsQueue: CommandQueue

    /**
     * Previous snapshot; setStateAfterAction compares counts against it, and reset clears it so
     * the next comparison starts from nothing.
     */
    private var lastResponse: DominoResponse? = null

    /**
     * Set by updateControls when a game ends, read by showBonusWinDialog, and cleared again once
     * the finish dialog returns a positive result.
     */
    private var resultTitle: CharSequence = String.defaultString()
    private var resultMessage: CharSequence = String.defaultString()

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    /**
     * Loads the domino background into background_image and returns the disposable from
     * imageManager.
     */
    override fun loadingSource() =
        imageManager.loadImageDisposable("/static/img/android/games/background/domino/background.webp",
            requireView().findViewById(R.id.background_image))

    override fun layoutResId() = R.layout.activity_domino_x

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds the domino subcomponent for DominoGameType and injects the presenter factory into
        // this fragment.
        gamesComponent.dominoComponent(DominoGameType()).inject(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // Both hands share the single table view, so bones leaving a hand can be placed on it.
        requireView().findViewById<DominoHandView>(R.id.your_hand).setTable(requireView().findViewById(R.id.table))
        requireView().findViewById<DominoHandView>(R.id.opponent_hand).setTable(requireView().findViewById(R.id.table))
        casinoMitaVia.setOnButtonClick { onActionButtonClick(it) }
        // The table reports the chosen placement as a pair, which is passed on as the two
        // arguments of makeAction.
        requireView().findViewById<DominoTableView>(R.id.table).setPutOnTableListener {
            presenter.makeAction(it.first, it.second)
        }
        // The scroll arrows are shown only while the player's bones overflow the hand's visible
        // width.
        requireView().findViewById<DominoHandView>(R.id.your_hand).setBonesOverflowListener {
            requireView().findViewById<ImageView>(R.id.left_button).isVisible = it
            requireView().findViewById<ImageView>(R.id.right_button).isVisible = it
        }
        // Throttled at 2000 ms so repeated taps cannot send several market requests while one is
        // pending.
        requireView().findViewById<Button>(R.id.take).setThrottledClick(Timeout.TIMEOUT_2000) {
            presenter.takeFromMarket()
        }
        requireView().findViewById<ImageView>(R.id.left_button).setThrottledClick {
            requireView().findViewById<DominoHandView>(R.id.your_hand).scrollForward()
        }
        requireView().findViewById<ImageView>(R.id.right_button).setThrottledClick {
            requireView().findViewById<DominoHandView>(R.id.your_hand).scrollBackward()
        }
        requireView().findViewById<Button>(R.id.skip).setThrottledClick { presenter.skip() }

        // Aligns the scroll buttons and the action panel with the player's hand once it is measured
        AndroidUtils.onLayoutOnce(requireView().findViewById<DominoHandView>(R.id.your_hand)) {
            // Subtracting half the button height centres each arrow on the hand's middle, e.g. a
            // centre 120 px from the bottom and a 48 px button give a 96 px margin.
            val buttonMargin = requireView().findViewById<DominoHandView>(R.id.your_hand).getCenterYFromBottom() - requireView().findViewById<ImageView>(R.id.left_button).measuredHeight / 2
            requireView().findViewById<ImageView>(R.id.left_button).layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).bottomMargin = buttonMargin
            }
            requireView().findViewById<ImageView>(R.id.right_button).layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).bottomMargin = buttonMargin
            }
            // The action panel sits 4 dp above the top edge of the player's hand.
            val actionsMargin = requireView().findViewById<DominoHandView>(R.id.your_hand).getStartYFromBottom() + AndroidUtils.dpToPx(requireContext(), 4f)
            requireView().findViewById<LinearLayout>(R.id.use_case_content).layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).bottomMargin = actionsMargin
            }
            // The margins were changed on existing layout params, so a new layout pass is
            // requested for each view.
            requireView().findViewById<ImageView>(R.id.left_button).requestLayout()
            requireView().findViewById<ImageView>(R.id.right_button).requestLayout()
            requireView().findViewById<LinearLayout>(R.id.use_case_content).requestLayout()
        }

        // The presenter shows loading for as long as queued animations are still running.
        commandsQueue = CommandQueue(object : QueueListener {
            override fun onQueueStarted() {
                presenter.increaseLoadingCount()
            }

            override fun onQueueEmpty() {
                presenter.decreaseLoadingCount()
            }
        })

        onPositiveResult("REQUEST_CONCEDE") {
            presenter.concede()
        }

        // Clears the stored result text before the presenter's after-delay callback runs, so a
        // later game cannot reuse it.
        onPositiveResult("REQUEST_FINISH") {
            resultTitle = String.defaultString()
            resultMessage = String.defaultString()
            presenter.runAfterDelayCallback()
        }
    }

    private fun onActionButtonClick(view: View) {
        // Resets the opponent hand's bone state before the bet that starts a new game, and takes
        // the bet from casinoMitaVia.value.
        requireView().findViewById<DominoHandView>(R.id.opponent_hand).setOpponentBonesState()
        presenter.makeBet(casinoMitaVia.value)
    }

    /**
     * The board and the bet controls swap places; domino_view becomes invisible rather than gone,
     * so it keeps its layout space.
     */
    private fun setBoardVisible(boardVisible: Boolean) {
        balanceView.setVisibleOrGone(!boardVisible)
        casinoMitaVia.setVisibleOrGone(!boardVisible)
        requireView().findViewById<ImageView>(R.id.start_image).setVisibleOrGone(!boardVisible)
        requireView().findViewById<FrameLayout>(R.id.domino_view).setVisibleOrInvisible(boardVisible)
    }

    override fun showBonusWinDialog(
        winSum: Float,
        state: ResultDialogHelper.ResultState,
        onAfterDelay: () -> Unit,
    ) {
        // No result dialog is opened while any BaseActionDialog is already among the child
        // fragments.
        when {
            childFragmentManager.fragments.any { it is BaseActionDialog } -> Unit
            else -> ResultDialogHelper.showResultDialog(
                requireActivity(),
                childFragmentManager,
                "REQUEST_FINISH",
                gameName,
                winSum,
                state,
                stringsManager,
                resultTitle,
                resultMessage
            )
        }
    }

    override fun showProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progress).setVisibleOrGone(show)
    }

    override fun showProgress() {
        super.showProgress()
        setInputEnabled(false)
    }

    override fun reset() {
        super.reset()
        // The loading count is lowered only when the presenter is not restoring this view.
        if (!presenter.isInRestoreState(this)) {
            presenter.decreaseLoadingCount()
        }
        lastResponse = null
    }

    override fun setState(dominoResponse: DominoResponse) {
        if (dominoResponse == null) {
            setInputEnabled(false)
            showBetScreen()
            return
        }

        // A full snapshot is applied at once without animation; a null player-bones list becomes
        // an empty hand.
        setInputEnabled(true)
        setBoardVisible(true)
        requireView().findViewById<DominoHandView>(R.id.your_hand).setBones(dominoResponse.getPlayerBones() ?: listOf())
        // The opponent's bones are passed only as a count, so that hand shows face-down bones.
        requireView().findViewById<DominoHandView>(R.id.opponent_hand).setBones(dominoResponse.getOpponent())
        requireView().findViewById<DominoTableView>(R.id.table).setBones(dominoResponse.getBonesOnTable(),
            dominoResponse.getFirstDouble())
        updateControls(dominoResponse)
        showTurnMessage(dominoResponse)

        lastResponse = dominoResponse
    }

    override fun showBetScreen() {
        setBoardVisible(false)
        // The bet view takes a bet again (the screen locked it while it looked for an unfinished game or played).
        showProgress()
    }

    override fun setStateAfterCreateGame(dominoResponse: DominoResponse) {
        setInputEnabled(true)
        setBoardVisible(true)

        // Starts with a 400 ms pause. The opponent is dealt 7 bones and the table is cleared
        // before any move is replayed.
        commandsQueue.enqueue(DelayedCommand(400))
        requireView().findViewById<DominoHandView>(R.id.opponent_hand).setBones(7)
        requireView().findViewById<DominoHandView>(R.id.your_hand).setBones(dominoResponse.getPlayerBones() ?: listOf())
        requireView().findViewById<DominoTableView>(R.id.table).setBones(null, null)
        showTurnMessage(dominoResponse)

        // A non-empty table at the start means the opponent has already moved, so that move is
        // played from the opponent's hand after 500 ms.
        dominoResponse.getBonesOnTable()?.takeIf { it.isNotEmpty() }?.let {
            commandsQueue.enqueue(DelayedCommand(500) {
                requireView().findViewById<DominoHandView>(R.id.opponent_hand).playOpponentMove(it)
            })
        }

        // Controls are updated last, after the queued animations finish, so the playable bones
        // match the table they show.
        commandsQueue.enqueue(DelayedCommand(0) {
            updateControls(dominoResponse)
            showTurnMessage(dominoResponse)
        })
        commandsQueue.start()

        lastResponse = dominoResponse
    }

    override fun setStateAfterTakeFormMarket(dominoResponse: DominoResponse) {
        // The new player bones are synced after 500 ms, before the controls are recalculated.
        commandsQueue.enqueue(DelayedCommand(500) {
            requireView().findViewById<DominoHandView>(R.id.your_hand).syncPlayerBones(dominoResponse.getPlayerBones() ?: listOf())
        })
        commandsQueue.enqueue(DelayedCommand(0) {
            updateControls(dominoResponse)
        })
        commandsQueue.start()
        lastResponse = dominoResponse
    }

    override fun setStateAfterAction(dominoResponse: DominoResponse) {
        // Expected opponent bone count if the opponent took bones from the market and then played one
        val takeCount = (lastResponse?.getBonesTableCount()?.minus(dominoResponse.getBonesTableCount()) ?: 0) + (lastResponse?.getOpponent() ?: 0) - 1
        // A match means the opponent drew from the market and then played one bone.
        if (takeCount == dominoResponse.getOpponent()) {
            if (lastResponse?.getBonesTableCount() != dominoResponse.getBonesTableCount()) {
                // Adds one draw animation per bone taken. In the example, 6 - 5 + 1 = 2 draws are
                // made, each 1000 ms apart.
                for (i in 0 until (dominoResponse.getOpponent() - (lastResponse?.getOpponent() ?: 0) + 1)) {
                    commandsQueue.enqueue(DelayedCommand(1000) {
                        requireView().findViewById<DominoHandView>(R.id.opponent_hand).drawBone()
                    })
                }
            }
            commandsQueue.enqueue(DelayedCommand(500) {
                requireView().findViewById<DominoHandView>(R.id.opponent_hand).playOpponentMove(dominoResponse.getBonesOnTable() ?: listOf())
            })
        } else if (dominoResponse.getOpponent() > requireView().findViewById<DominoHandView>(R.id.opponent_hand).getBoneCount()) {
            for (i in 0 until dominoResponse.getOpponent() - requireView().findViewById<DominoHandView>(R.id.opponent_hand).getBoneCount()) {
                commandsQueue.enqueue(DelayedCommand(1000) {
                    requireView().findViewById<DominoHandView>(R.id.opponent_hand).drawBone()
                })
            }
        }
        // Queued after the animations so the market text and playable bones update only after the
        // opponent's turn is shown.
        commandsQueue.enqueue(DelayedCommand(0) {
            updateControls(dominoResponse)
        })
        commandsQueue.start()
        lastResponse = dominoResponse
    }

    private fun showTurnMessage(dominoResponse: DominoResponse) {
        // Acts only on an empty table, where the player opens: every bone is playable and neither
        // take nor skip is offered.
        if (dominoResponse.getBonesOnTable().isNullOrEmpty()) {
            requireView().findViewById<DominoHandView>(R.id.your_hand).setAvailable()
            requireView().findViewById<TextView>(R.id.info_message).isVisible = true
            requireView().findViewById<TextView>(R.id.info_message).setText(R.string.domino_your_turn)
            requireView().findViewById<Button>(R.id.skip).isVisible = false
            requireView().findViewById<Button>(R.id.take).isVisible = false
        }
    }

    /**
     * For a fish, any result other than LOSE gets the win title plus the bold amount, and a loss
     * gets the lose status. Otherwise a draw also shows the amount, and a loss gets try again. The
     * <b> tags are kept in the string passed to fromHtml2.
     */
    private fun buildResultMessage(status: GameResult, isFish: Boolean, winSum: Float, currency: String): CharSequence {
        val message = if (isFish) {
            if (status != GameResult.LOSE) {
                getString(R.string.win_title) + " " + getString(R.string.win_message) + " <b>" +
                    MoneyFormatter.formatWithCurrency(winSum.floatToDouble(), currency) + "</b>"
            } else {
                getString(R.string.game_lose_status)
            }
        } else if (status != GameResult.LOSE) {
            getString(R.string.win_message) + " <b>" +
                MoneyFormatter.formatWithCurrency(winSum.floatToDouble(), currency) + "</b>"
        } else {
            getString(R.string.game_try_again)
        }
        return TextFormatter.fromHtml2(message)
    }

    /**
     * A fish takes precedence over the status. Any status other than WIN or LOSE falls through to
     * the draw title.
     */
    private fun buildResultTitle(status: GameResult, isFish: Boolean): CharSequence =
        when {
            isFish -> getString(R.string.domino_fish)
            status == GameResult.WIN -> getString(R.string.win_title)
            status == GameResult.LOSE -> getString(R.string.game_bad_luck)
            else -> getString(R.string.drow_title)
        }

    /**
     * The market count comes from getBonesTableCount. Take appears only when no bone in the hand
     * can be played.
     */
    private fun updateControls(dominoResponse: DominoResponse) {
        requireView().findViewById<TextView>(R.id.market).text = getString(R.string.domino_market, dominoResponse.getBonesTableCount())
        requireView().findViewById<DominoHandView>(R.id.your_hand).updatePlayableBones()
        if (requireView().findViewById<DominoHandView>(R.id.your_hand).hasNoPlayableBones()) {
            requireView().findViewById<Button>(R.id.take).isVisible = true
            requireView().findViewById<TextView>(R.id.info_message).isVisible = true
            requireView().findViewById<TextView>(R.id.info_message).setText(R.string.domino_have_not_avaible_bones)
        } else {
            requireView().findViewById<TextView>(R.id.market).setOnClickListener(null)
            requireView().findViewById<Button>(R.id.take).isVisible = false
            requireView().findViewById<TextView>(R.id.info_message).isVisible = false
        }
        // Skip is hidden first and shown again only when the market is empty and no bone can be
        // played, when take is also hidden.
        requireView().findViewById<Button>(R.id.skip).isVisible = false
        if (dominoResponse.getBonesTableCount() == 0) {
            requireView().findViewById<Button>(R.id.take).isVisible = false
            if (requireView().findViewById<DominoHandView>(R.id.your_hand).hasNoPlayableBones()) {
                requireView().findViewById<Button>(R.id.skip).isVisible = true
            }
        }
        // When isActive is true, all controls are hidden and the result sequence is queued after
        // the animations already waiting.
        if (dominoResponse.isActive()) {
            requireView().findViewById<Button>(R.id.skip).isVisible = false
            requireView().findViewById<Button>(R.id.take).isVisible = false
            requireView().findViewById<TextView>(R.id.info_message).isVisible = false
            // An empty 600 ms step holds the finished board on screen before the result dialog
            // opens.
            commandsQueue.enqueue(DelayedCommand(600) { })
            commandsQueue.enqueue(DelayedCommand(0) {
                val status = GameResult.fromCode(dominoResponse.getGameStatus())
                val isFish = dominoResponse.isFish()
                resultTitle = buildResultTitle(status, isFish)
                resultMessage = buildResultMessage(status, isFish, dominoResponse.getWinSum(), currencySymbol)
                // Status 1, 2 and 3 map to WIN, LOSE and DRAW; any other code leaves the state
                // UNKNOWN, and then no dialog is shown.
                val state = when (dominoResponse.getGameStatus()) {
                    1 -> ResultDialogHelper.ResultState.WIN
                    2 -> ResultDialogHelper.ResultState.LOSE
                    3 -> ResultDialogHelper.ResultState.DRAW
                    else -> ResultDialogHelper.ResultState.UNKNOWN
                }
                if (state != ResultDialogHelper.ResultState.UNKNOWN) {
                    showFinishDialog(dominoResponse.getWinSum(), state)
                }
            })
            commandsQueue.start()
        }
    }

    override fun showOpponentBones(bones: List<List<Int>>) {
        // Runs after 1000 ms on the thread's looper. The view check skips the update if the
        // fragment's view was destroyed in the meantime.
        Handler().postDelayed({
            if (view != null) updateOpponentBones(bones)
        }, 1000)
    }

    private fun updateOpponentBones(bones: List<List<Int>>) {
        requireView().findViewById<DominoHandView>(R.id.opponent_hand).setOpponentBones(bones)
    }

    /**
     * Take, skip and touches on the player's hand are switched on or off together.
     */
    override fun setInputEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.take).isEnabled = enabled
        requireView().findViewById<Button>(R.id.skip).isEnabled = enabled
        requireView().findViewById<DominoHandView>(R.id.your_hand).setTouchEnabled(enabled)
    }

    private fun showConfirmDialog() {
        // On confirmation, the presenter's pending callback runs and the options menu is rebuilt.
        ConfirmDialogs.newInstance({
            presenter.runPendingCallback()
            requireActivity().invalidateOptionsMenu()
        }).show(childFragmentManager, ConfirmDialogs.TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending commands so queued steps do not act after the fragment is destroyed.
        commandsQueue.clear()
    }

    @ProvidePresenter
    fun createPresenter() = dominoPresenterFactory.createPresenter(findRouter())

    companion object {
        // The bonus and game name are set on the new fragment before it is returned.
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment =
            DominoFragment().also {
                it.luckyWheelBonus = gameBonus
                it.gameName = name
            }
    }
}
