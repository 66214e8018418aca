/*
 * Drives a two-stage step-by-step casino game screen. The presenter pushes game state in through
 * view callbacks such as showGameResult, showWinAmount, lockControls and reset, and the screen
 * redraws the stage rows, the character and the bet panel from it. onScreenReady wires the bet
 * button, the finish button and the stage-row listeners back to the presenter. The increaseBetMode
 * flag decides whether a bet tap calls increaseBet or checkBet. Subclasses must assign animator
 * and res before onScreenReady and decide through isIncreaseBetAvailable whether a running round
 * accepts a raised bet.
 */
package com.melvorix.torsaria.features.stepbystep.common

import android.graphics.Point
import android.view.View
import android.view.ViewTreeObserver
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.stepbystep.common.presenters.BaseStepByStepPresenter
import com.melvorix.torsaria.features.stepbystep.common.views.DoorAnimationHolder
import com.melvorix.torsaria.features.stepbystep.common.views.StepByStepStageRes
import com.melvorix.ui_core.utils.animation.ViewTransitions
import common.model.Either
import app.games.mvp.GameView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_stepbystep_x.*
import app.game2.GameResponse
import app.game2.Status
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import resources.LayoutIds
import resources.StringRes
import app.rx.utils.applyObservableSchedulers
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.util.concurrent.TimeUnit
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

abstract class BaseStepByStepActivity : BaseCasinoBonusFragment(), GameView {

    /**
     * Read in onScreenReady for doorAnimation, so it must be assigned before that call or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var animator: DoorAnimationHolder
    lateinit var gameType: GameType
    /**
     * Passed to all four game views in onScreenReady and read for title strings, so it has the
     * same must-be-set-first rule as animator.
     */
    lateinit var res: StepByStepStageRes

    override fun getLayoutResId(): Int = LayoutIds.activity_stepbystep_x

    @InjectPresenter
    override lateinit var presenter: BaseStepByStepPresenter

    // True while a round runs (set in lockControls and when a game is applied, cleared on reset and
    // when no round is running), so a tap on the bet button raises the running game's bet instead of
    // starting a new game. The bet panel itself is switched by lockControls and setBetEnabled.
    private var increaseBetMode = false

    private fun isIncreaseBetMode() = increaseBetMode

    /**
     * Changes only the flag that routes bet taps; the bet widgets themselves are enabled or
     * disabled by setBetEnabled and lockControls.
     */
    private fun setBetControlsEnabled(enabled: Boolean) {
        increaseBetMode = enabled
    }

    // Matches the buttons' width to the bet view once the layout is done
    private fun syncButtonsWidth() {
        // Runs only on portrait phones; in landscape and on tablets the buttons keep the width
        // from the layout.
        if (!AndroidUtils.isLandscape(requireContext()) && !AndroidUtils.isTablet(requireContext())) {
            val layout = containerGameButtons
            // The listener removes itself on its first call, so the width is copied once, after
            // casinoMitaVia has been measured. Before layout, casinoMitaVia.width would still be 0.
            layout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    containerGameButtons.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    containerGameButtons.layoutParams.width = casinoMitaVia.width
                }
            })
        }
    }

    /**
     * Both branches send the bet view's current value; only the presenter call differs.
     */
    private fun performMakeBet() {
        if (isIncreaseBetMode()) {
            presenter.increaseBet(casinoMitaVia.value)
        } else {
            presenter.checkBet(casinoMitaVia.value)
        }
    }

    private fun animateSecondLifeToPerson() {
        // The view is shown only for a moment to read the image position
        viewSecondLife.visibility = View.VISIBLE
        val secondLifePoint: Point = viewSecondLife.getSecondLifeImagePoint()
        viewSecondLife.visibility = View.INVISIBLE
        // Only the x coordinate of the image is used, and the view is left INVISIBLE rather than
        // GONE so it keeps its place in the layout.
        viewPerson.animateSecondLifeIn(secondLifePoint.x.toFloat())
    }

    /**
     * The order matters: the bet mode and stage one are set up before the presenter hears
     * onGameUpdated and then onGameLoaded. The action buttons refresh 500 ms later, and the final
     * showFinishDialog call resolves the presenter's current game.
     */
    private fun applyGame(game: GameResponse) {
        if (game.winAmount != -100F) {
            viewSecondLife.setBetValue(
                game.winAmount,
                currencySymbol,
                stringsManager
            )
        }
        setBetControlsEnabled(true)
        tvChooseFirstStageTitle.visibility = View.VISIBLE
        viewSecondLife.visibility = View.GONE
        viewRowStage1.isEnabled = true
        viewRowStage1.setGameObjects(game.bets)
        viewPerson.setupResidentAnimation()
        viewRowStage2.setGame(game)
        presenter.onGameUpdated(game)
        presenter.onGameLoaded(game)
        scheduleGameUpdate(game)
        // The second-life animation plays only when the first currency flag is set, the second is
        // not, and the character has no second life yet, so it does not replay on later updates.
        if (game.currency.firstFlag && !game.currency.secondFlag && !viewPerson.haveSecondLife) {
            animateSecondLifeToPerson()
        }
        // With withAction false this acts only if the presenter holds a game: a finished game gets
        // the finish dialog, an active one reports onGameActionFinished. In both cases the
        // presenter's current game is then set to null.
        showFinishDialog(false)
    }

    /**
     * The timer's tick value is ignored. The early return keeps the board if a new game arrived
     * during the 2-second win delay.
     */
    private fun showFirstStageTitle(l: Long) {
        if (presenter.getCurrentGame() != null) {
            return
        }
        viewRowStage2.resetViews()
        // The argument order is the reverse of showSecondStage, so this animates back from stage
        // two to stage one.
        ViewTransitions.crossfadeScale(
            viewRowStage1,
            viewRowStage2
        )
        tvChooseFirstStageTitle.text = getString(res.chooseCellTitle)
    }

    private fun scheduleGameUpdate(game: GameResponse) {
        // The delay runs on the io scheduler and the result is observed on the main thread,
        // because updateActionButtons touches views. Registering the disposable with addDisposable
        // lets it be disposed together with the screen's other subscriptions.
        val d: Disposable = Observable.just(game)
            .delay(500, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateActionButtons(it) }, Throwable::printStackTrace)
        addDisposable(d)
    }

    private fun updateActionButtons(game: GameResponse) {
        // Example: an ACTIVE game with betAmount 0 shows the sum (from game.rate) but keeps the
        // finish button invisible; any non-ACTIVE status hides both. INVISIBLE keeps their layout
        // space.
        val buttonVisible = game.status == Status.ACTIVE && game.betAmount > 0F
        tvSumBet.visibility =
            if (game.status == Status.ACTIVE) View.VISIBLE else View.INVISIBLE
        btFinishGame.visibility =
            if (buttonVisible) View.VISIBLE else View.INVISIBLE
        val symbol: String = currencySymbol
        tvSumBet.text = stringsManager.format(
            StringRes.resident_sum_bet,
            MoneyFormatter.formatAmount(game.rate.floatToDouble()),
            symbol
        )
        btFinishGame.text = stringsManager.format(
            StringRes.resident_finish_game,
            MoneyFormatter.formatAmount(game.betAmount.floatToDouble()),
            symbol
        )
    }

    override fun reset() {
        super.reset()
        viewRowStage1.resetAllViews()
        // Stage one stays disabled until applyGame enables it for the next game.
        viewRowStage1.isEnabled = false
        viewRowStage2.resetViews()
        viewPerson.reset()
        casinoMitaVia.setButtonText(StringRes.make_bet)
        tvChooseFirstStageTitle.visibility = View.INVISIBLE
        btFinishGame.visibility = View.INVISIBLE
        // Re-enables the finish button, because its click handler disables it to block repeated
        // taps.
        btFinishGame.isEnabled = true
        tvSumBet.visibility = View.INVISIBLE
        viewSecondLife.visibility = View.VISIBLE
        setBetControlsEnabled(false)
        // The round is over (or a restored one is rebuilt and locked again): the bet panel opens for the next bet.
        showProgress()
        // Applies both overrides in turn: showProgress sets the bet button text and clears the bet
        // mode, then hideProgress returns stage one to translation 0 with the first-stage title
        // and stage two hidden.
        hideProgress()
    }

    // A restored game starts from a cleared board.
    override fun resetBoard() = reset()

    /**
     * Switches the stages without animation, unlike showSecondStage and showFirstStageTitle.
     */
    override fun showFirstStage() {
        viewRowStage1.visibility = View.VISIBLE
        viewRowStage2.visibility = View.GONE
        tvChooseFirstStageTitle.text = getString(res.chooseCellTitle)
    }

    override fun showSecondStage() {
        ViewTransitions.crossfadeScale(viewRowStage2, viewRowStage1)
        tvChooseFirstStageTitle.text = getString(res.chooseDoorTitle)
    }

    override fun hideProgress() {
        viewRowStage1.translationY = 0F
        viewRowStage1.visibility = View.VISIBLE
        viewRowStage2.visibility = View.GONE
        tvChooseFirstStageTitle.text = getString(res.chooseCellTitle)
    }

    override fun showProgress() {
        super.showProgress()
        casinoMitaVia.setButtonText(StringRes.make_bet)
        // Cleared here so a bet tap while loading goes to checkBet.
        increaseBetMode = false
    }

    override fun showGameResult(gameResponse: GameResponse) {
        applyGame(gameResponse)
    }

    override fun showWinAnimation() {
        // The whole bet panel stays disabled for the 2-second pause; showFirstStageTitle then
        // returns to stage one unless a game has arrived.
        casinoMitaVia.setAllEnabled(false)
        val d = Observable.timer(2L, TimeUnit.SECONDS)
            .applyObservableSchedulers()
            .subscribe({ showFirstStageTitle(it) }, { it.printStackTrace() })
        addDisposable(d)
    }

    override fun showWinAmount(value: Either<GameResponse, Float>) {
        // Left carries a full game and reapplies the whole screen. Right carries only an amount,
        // which updates the second-life value and leaves the bet button to start a new game.
        value.getLeft()?.let(::applyGame)
        value.getRight()?.let { winAmount ->
            viewSecondLife.setBetValue(
                winAmount,
                currencySymbol,
                stringsManager
            )
            casinoMitaVia.setButtonText(StringRes.make_bet)
            // Clears the mode so the next tap starts a new game through checkBet.
            setBetControlsEnabled(false)
        }
    }

    override fun lockControls() {
        super.lockControls()
        // All three settings follow isIncreaseBetAvailable. If it is true, the button reads
        // increase_bet, taps call increaseBet and the panel stays enabled. If it is false, the
        // button reads make_bet and the panel is disabled.
        casinoMitaVia.setButtonText(if (isIncreaseBetAvailable()) StringRes.increase_bet else StringRes.make_bet)
        increaseBetMode = isIncreaseBetAvailable()
        casinoMitaVia.setAllEnabled(isIncreaseBetAvailable())
    }

    override fun onScreenReady() {
        super.onScreenReady()
        viewPerson.res = res
        viewSecondLife.res = res
        viewRowStage2.animator = animator.doorAnimation
        viewRowStage2.res = res
        viewRowStage1.res = res
        viewPerson.setupResidentAnimation()
        casinoMitaVia.setOnButtonClick { performMakeBet() }
        btFinishGame.setThrottledClick {
            // The button is disabled before finishGame so a second tap cannot send another
            // request; reset enables it again.
            btFinishGame.isEnabled = false
            viewRowStage1.resetAllViews()
            presenter.finishGame()
        }
        viewRowStage1.setUseSecondLifeCallback(viewPerson::playSecondLifeUse)
        viewRowStage1.setObjClickListener(presenter::makeAction)
        // Touch events on stage one let the presenter block actions while a cell is pressed.
        viewRowStage1.setObjTouchListener(presenter::setActionBlocked)
        viewRowStage1.isEnabled = false
        // Once the character applies a second life, the pending stage-one selection is confirmed
        // with the value it passes.
        viewPerson.setSecondLifeApplyCallback {
            viewRowStage1.confirmSelection(
                it
            )
        }
        viewRowStage2.setObjClickListener(presenter::makeAction)
        // After a stage-one action ends, the bet panel opens again only when the subclass allows
        // raising the bet.
        viewRowStage1.setFinishActionListener {
            showFinishDialog()
            if (isIncreaseBetAvailable()) {
                setBetEnabled(true)
            }
        }
        viewRowStage2.setFinishActionListener { showFinishDialog() }
        // Done last, after all listeners are attached, so the width copy waits for the next layout
        // pass.
        syncButtonsWidth()
    }

    override fun showFinishDialog(withAction: Boolean) {
        val game = presenter.getCurrentGame()
        if (game != null) {
            if (presenter.getCurrentGame()?.status != Status.ACTIVE) {
                // onGameActionFinished is passed as the dialog's callback here, whereas an ACTIVE
                // game reports it at once without a dialog.
                showFinishDialog(game.betAmount, null) {
                    presenter.onGameActionFinished()
                }
            } else {
                presenter.onGameActionFinished()
            }
            presenter.setCurrentGame(null)
        } else if (withAction) {
            presenter.onGameActionFinished()
        }
    }

    override fun setBetEnabled(enabled: Boolean) {
        // Toggles only the bet widgets; increaseBetMode is left unchanged.
        casinoMitaVia.setAllEnabled(enabled)
    }

    /**
     * Read by lockControls and by the stage-one finish listener.
     */
    abstract fun isIncreaseBetAvailable(): Boolean

    @ProvidePresenter
    open fun providePresenter() = presenter

    override fun setProgressVisible8(visible: Boolean) {
        // A hidden progress view is GONE and takes no layout space.
        progress.setVisibleOrGone(visible)
    }

    fun showGameIsNotFinished() {
        ConfirmDialogs.newInstance {}.show(childFragmentManager, ConfirmDialogs.TAG)
    }

    /**
     * The same presenter instance serves as the bonus presenter, so base-class bonus handling and
     * the game share its state.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> {
        return presenter
    }
}
