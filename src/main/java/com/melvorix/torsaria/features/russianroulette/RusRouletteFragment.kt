/*
 * Drives the Russian roulette game screen as a Moxy view: the presenter calls setState and the
 * setter methods, and the fragment turns them into view changes and animations. Each screen phase
 * (INITIAL, START, BULLETS, REVOLVER) is an inner state class registered in a state machine, whose
 * transitions animate the outgoing and incoming views. The fields shooter, bulletOwner, hasBullet
 * and shotTaken are shared between the shot sequence in hideRevolver and RevolverState, which
 * rebuilds the revolver scene from them. Animations and timers raise the presenter's loading count
 * when they start and lower it when they end, so the presenter's queue waits for them.
 */
package com.melvorix.torsaria.features.russianroulette

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import casino.base.BaseGameFragment
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.presenters.QueuedCasinoPresenter
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.russianroulette.RusRouletteView.EnState as State
import com.melvorix.torsaria.features.russianroulette.RusRouletteView.Who
import com.melvorix.torsaria.features.russianroulette.presenters.RusRoulettePresenter
import com.melvorix.torsaria.features.russianroulette.views.RusRouletteView as IRusRouletteField
import com.melvorix.torsaria.features.russianroulette.views.RusRouletteRevolverWidget
import com.melvorix.torsaria.utils.TransitionBuilder as TransitionSetup
import com.melvorix.utils.animation.AnimatorHelper as AnimatorCallbacks
import com.melvorix.ui_core.utils.animation.ViewTransitions
import com.melvorix.torsaria.di.GamesComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_russian_roulette_x.*
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteBulletState as BulletState
import app.di.network2.RouletteGameHolder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.torsaria.features.russianroulette.common.TransitionListener as CompletionListener
import com.melvorix.torsaria.features.russianroulette.common.StateInfo as MachineState
import com.melvorix.torsaria.features.russianroulette.common.StateHelper as StateMachine
import com.melvorix.torsaria.features.russianroulette.common.StateTransition
import java.util.Random
import kotlin.math.max

class RusRouletteFragment : BaseGameFragment(), RusRouletteContract {

    /**
     * Vibration pattern for the shot: no initial delay, then 150 ms of vibration; it is passed
     * with repeat index -1, so it plays once.
     */
    private val vibrationPattern = longArrayOf(0, 150)
    private val interpolator = DecelerateInterpolator()

    @InjectPresenter
    override lateinit var presenter: RusRoulettePresenter

    @Inject
    lateinit var rusRoulettePresenterFactory: GamesComponent.RusRouletteComponent

    /**
     * Last state handed to the state machine; setState compares against it to skip repeated
     * requests.
     */
    private var currentState: State = State.INITIAL

    /**
     * Who fires: picks the shot message, mirrors the revolver, and decides in hideRevolver whether
     * the bang turns to the dying colour.
     */
    private var shooter: Who = Who.PLAYER
    /**
     * Who the bullet is for: picks the bullet message and, in RevolverState.onEnter, whether the
     * dying colour is restored.
     */
    private var bulletOwner: Who = Who.PLAYER
    /**
     * Whether the chamber held a bullet, set by the presenter; hideRevolver chooses between the
     * bang and the smoke outcome from it.
     */
    private var hasBullet: Boolean = false
    /**
     * Set when the shot animation ends and cleared when leaving REVOLVER, so re-entering REVOLVER
     * knows whether to show the aftermath.
     */
    var shotTaken = false
    private var vibrator: Vibrator? = null
    private val random = Random()

    // A transition holds the presenter's queue while it runs, as the activity's listener does.
    private val stateListener = object : StateMachine.StateChangeListener {
        override fun onFinished() {
            this@RusRouletteFragment.presenter.decreaseLoadingCount()
        }

        override fun onStarted() {
            this@RusRouletteFragment.presenter.increaseLoadingCount()
        }
    }

    /**
     * One state object per screen phase, each registered under its State key; gotoState runs the
     * matching transition between the current and target objects.
     */
    private val stateMachine: StateMachine<State> = StateMachine<State>()
        .addState(
            InitialState()
        )
        .addState(
            StartState()
        )
        .addState(
            BulletsState()
        )
        .addState(
            RevolverState()
        )

    @ProvidePresenter
    fun providePresenter(): RusRoulettePresenter = rusRoulettePresenterFactory.createPresenter(findRouter())

    /**
     * Forwards a change only when the target differs, except while the presenter is restoring:
     * then the same state is replayed with the restoring flag so the views are rebuilt.
     * currentState is updated after the call, so the machine receives the old state as its source.
     */
    override fun setState(state: State) {
        val restoring = this.presenter.isInRestoreState(this)
        if (currentState != state || restoring) {
            stateMachine.gotoState(currentState, state, restoring, stateListener)
            currentState = state
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.rusRouletteComponent(RouletteGameHolder()).inject(this)
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = this.presenter

    override fun getPresenter(): QueuedCasinoPresenter<*> = this.presenter

    // The bet view of the base fragment, under the name this screen reads it by.
    private fun getMitaVia() = casinoMitaVia

    /**
     * Nothing to load before the game starts; the completable completes at once.
     */
    override fun loadingSource(): io.reactivex.Completable = io.reactivex.Completable.complete()

    override fun setProgressVisible(progressVisible: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progress)
            .setVisibleOrGone(progressVisible)
    }

    override fun setInputEnabled(enabled: Boolean) {
        requireView().findViewById<View>(R.id.bulletField).isEnabled = enabled
    }

    /**
     * Replay uses the same switch as input: both enable or disable the bullet field.
     */
    override fun setReplayEnabled(enabled: Boolean) = setInputEnabled(enabled)

    override fun onScreenReady() {
        super.onScreenReady()
        // The bet button sends the bet value read at click time, and the bullet field's item index
        // is lowered by one before it reaches openCell.
        getMitaVia().setOnButtonClick {
            presenter.makeBet(getMitaVia().getValue())
        }
        (requireView().findViewById<View>(R.id.bulletField) as IRusRouletteField).setOnItemClick { cellIndex ->
            presenter.openCell(cellIndex - 1)
        }
        // The vibrator is looked up only here, so a bang played before the screen is ready gives
        // no vibration.
        vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun getLayoutResId(): Int = R.layout.activity_russian_roulette_x

    override fun setShooterTurn(who: Who) {
        bulletOwner = who
    }

    override fun setHasBattle(hasBullet: Boolean) {
        this.hasBullet = hasBullet
    }

    override fun setShooter(who: Who) {
        shooter = who
        val revolverView = requireView().findViewById<RusRouletteRevolverWidget>(R.id.revolverView)

        // A scaleX of -1 mirrors the revolver so it points the other way when the bot shoots.
        revolverView.scaleX = when (who) {
            Who.PLAYER -> 1.0f
            Who.BOT -> -1.0f
        }
    }

    override fun setBullets(bulletStates: List<BulletState>) {
        (requireView().findViewById<View>(R.id.bulletField) as IRusRouletteField).setBullets(bulletStates)
    }

    /**
     * Holds the presenter's queue for the length of the shot animation on the chosen cell; the
     * matching decrease runs in the animator's end callback.
     */
    override fun highlightCell(chosenBullet: Int) {
        presenter.increaseLoadingCount()
        (requireView().findViewById<View>(R.id.bulletField) as IRusRouletteField)
            .animateShot(chosenBullet, AnimatorCallbacks(onEnd = {
                presenter.decreaseLoadingCount()
            }))
    }

    /**
     * Text for the BULLETS phase, chosen by bulletOwner; pickShotMessage below uses shooter
     * instead.
     */
    private fun pickBulletMessage() =
        when (bulletOwner) {
            Who.PLAYER -> getString(R.string.rus_roulette_bullet_for_you)
            Who.BOT -> getString(R.string.rus_roulette_bullet_for_opponent)
        }

    private fun pickShotMessage() =
        when (shooter) {
            Who.PLAYER -> getString(R.string.rus_roulette_your_shot)
            Who.BOT -> getString(R.string.rus_roulette_opponent_shot)
        }

    /**
     * Ends the shot sequence begun in hideRevolver: records the shot for RevolverState and
     * releases the loading count raised there.
     */
    private fun markShotTaken() {
        shotTaken = true
        presenter.decreaseLoadingCount()
    }

    /**
     * With needAnimate, a delayed transition on root_layout animates the layout change caused by
     * the new text; null clears the line. showPrimaryMessage below does the same for the main
     * line.
     */
    private fun showSecondaryMessage(message: String?, needAnimate: Boolean) {
        if (needAnimate) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root_layout),
                TransitionSetup().setOrdering(3))
        }

        requireView().findViewById<TextView>(R.id.tvMessage2).text = message
    }

    private fun showPrimaryMessage(message: String?, needAnimate: Boolean) {
        if (needAnimate) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root_layout),
                TransitionSetup().setOrdering(3))
        }

        requireView().findViewById<TextView>(R.id.tvMessage).text = message
    }

    /**
     * Plays the outcome of a shot. With a bullet, the revolver spins and its end releases the
     * queue through markShotTaken, the smoke fades out 20 ms later, and a bang flash starts that
     * turns to the dying colour only when the player fired. Without a bullet, smoke fades in, and
     * when it ends the presenter is told the action finished before the queue is released. Each
     * path raises the loading count once and lowers it once.
     */
    override fun hideRevolver() {
        showSecondaryMessage(buildEmptyBulletMessage(), true)

        if (hasBullet) {
            presenter.increaseLoadingCount()

            requireView().findViewById<RusRouletteRevolverWidget>(R.id.revolverView)
                .startSpin(AnimatorCallbacks(onEnd = {
                    markShotTaken()
                }))

            postDelayed(20) {
                resetRevolver()
            }

            showBang(shooter == Who.PLAYER, true)
        } else {
            presenter.increaseLoadingCount()

            requireView().findViewById<RusRouletteRevolverWidget>(R.id.revolverView)
                .fadeSmoke(true, AnimatorCallbacks(onEnd = {
                    presenter.onGameActionFinished()
                    markShotTaken()
                }))
        }
    }

    /**
     * Holds the queue for a random pause before the next turn. Both bounds shrink by the chosen
     * bullet value and are clamped at zero; for example, chosenBullet 2 gives 1498 to 2998 ms,
     * after which requestNextTurn releases the hold.
     */
    override fun startTimer(chosenBullet: Int) {
        presenter.increaseLoadingCount()
        postDelayed(
            randomDelay(
                minimumDelay = max(1500 - chosenBullet, 0),
                maximumDelay = max(3000 - chosenBullet, 0)
            )
        ) {
            requestNextTurn()
        }
    }

    /**
     * Returns a value from minimumDelay to maximumDelay inclusive. Masking with Int.MAX_VALUE
     * clears the sign bit, so the remainder is never negative; min 1498 and max 2998 give delta
     * 1501 and remainders 0..1500.
     */
    fun randomDelay(minimumDelay: Int, maximumDelay: Int): Int {
        val delta = maximumDelay - minimumDelay + 1
        return minimumDelay + (random.nextInt() and Int.MAX_VALUE) % delta
    }

    /**
     * Hidden controls become GONE in landscape, which frees their space, and INVISIBLE in
     * portrait, which keeps it. The animated path runs only outside a restore and when requested;
     * in landscape a 500 ms ChangeBounds on the parent also animates the siblings moving into the
     * freed space.
     */
    override fun setControlsEnabled(visible: Boolean, isAnimating: Boolean) {
        val toVisibility = when {
            visible -> View.VISIBLE
            AndroidUtils.isLandscape(this.requireContext()) -> View.GONE
            else -> View.INVISIBLE
        }
        if (presenter.isInRestoreState(this).not() && isAnimating) {
            if (AndroidUtils.isLandscape(this.requireContext())) {
                TransitionManager.beginDelayedTransition(getMitaVia().parent as ViewGroup,
                    ChangeBounds().setDuration(500))
            }
            ViewTransitions.createScaleFadeAnimator(getMitaVia(), toVisibility).start()
        } else {
            getMitaVia().visibility = toVisibility
        }
    }

    /**
     * Asks the player to confirm; on confirmation the presenter runs its pending action.
     */
    override fun showMitaVia() {
        ConfirmDialogs.newInstance({ presenter.runPendingAction() })
            .show(childFragmentManager, ConfirmDialogs.TAG)
    }

    /**
     * Common base for the screen phases, each registered in the state machine under its State key.
     */
    abstract inner class BaseState(registrationKey: State) :
        MachineState<State>(registrationKey)

    inner class InitialState() : BaseState(State.INITIAL) {

        override fun onEnter() {
            startPlaceholder.visibility = View.INVISIBLE
        }
    }

    inner class StartState() : BaseState(State.START) {
        override fun onEnter() {
            startPlaceholder.visibility = View.VISIBLE
        }

        override fun notifyEntering(listener: CompletionListener) {
            // Показываем плейсхолдер анимированно
            showAnimated(startPlaceholder, listener)
        }

        override fun notifyLeaving(listener: CompletionListener) {
            // Плейсхолдер скрываем анимацией
            hideAnimated(startPlaceholder, listener)
        }

        override fun configure(builder: MachineState<State>.Builder) {
            // После перехода из INITIAL в START анимируем показ плейсхолдера
            builder.addTransition(State.INITIAL, object : StateTransition {
                override fun applyTransition(currentState: MachineState<*>, listener: CompletionListener) {
                    // показ откладываем до следующего прохода цикла сообщений
                    startPlaceholder.run {
                        visibility = View.INVISIBLE
                        post {
                            visibility = View.VISIBLE
                            animateVisibility(true, AnimatorCallbacks(onEnd = {
                                listener.onTransitionDone()
                            }))

                            // The bang layer flashes 780 ms after the placeholder is posted,
                            // without vibration; reveal is false, so it fades back out instead of
                            // turning to the dying colour.
                            this@RusRouletteFragment.getHandler().postDelayed({
                                showBang(false, false)
                            }, 780)
                        }
                    }
                }
            })
        }
    }

    /**
     * BULLETS shows the bullet field with the message for the bullet's owner; onEnter and onExit
     * are the instant versions of notifyEntering and notifyLeaving.
     */
    inner class BulletsState() : BaseState(State.BULLETS) {
        override fun onEnter() {
            startPlaceholder.visibility = View.GONE
            bulletField.visibility = View.VISIBLE
            showPrimaryMessage(pickBulletMessage(), false)
        }

        override fun onExit() {
            bulletField.visibility = View.GONE
            showPrimaryMessage(null, false)
        }

        override fun notifyEntering(listener: CompletionListener) {
            // Skipped once the fragment has no context.
            if (context == null) return

            showPrimaryMessage(this@RusRouletteFragment.pickBulletMessage(), true)

            showAnimated(bulletField, listener)
        }

        override fun notifyLeaving(listener: CompletionListener) {
            if (context == null) return
            showPrimaryMessage(null, true)
            hideAnimated(bulletField, listener)
        }

        override fun configure(builder: MachineState<State>.Builder) {
            // Из START: сначала анимированно скрываем текущее состояние, затем показываем пули
            builder.addTransition(State.START, object : StateTransition {
                override fun applyTransition(currentState: MachineState<*>, listener: CompletionListener) {
                    currentState.notifyLeaving(object : CompletionListener {
                        override fun onTransitionDone() {
                            // This is BulletsState's own notifyEntering, so the machine's listener
                            // completes only after both the hide and the show animations.
                            notifyEntering(listener)
                        }
                    })
                }
            })
        }
    }

    /**
     * REVOLVER shows the gun for the shot; onEnter rebuilds the aftermath of a finished shot
     * without animation.
     */
    inner class RevolverState : BaseState(State.REVOLVER) {
        override fun onEnter() {
            bulletField.visibility = View.INVISIBLE

            // Показывыем нужный элемент
            revolverView.visibility = View.VISIBLE
            showPrimaryMessage(pickShotMessage(), false)

            if (shotTaken) {
                showSecondaryMessage(buildEmptyBulletMessage(), false)
            }

            // The dying colour is restored only when a bullet was fired, the shot finished and the
            // bullet was the player's; otherwise the bang layer stays hidden.
            if (hasBullet && shotTaken && bulletOwner == Who.PLAYER) {
                bangLayer.run {
                    visibility = View.VISIBLE
                    setBackgroundColor(
                        ContextCompat.getColor(requireContext(),
                            R.color.rus_roulette_dying_color))
                }
            } else {
                bangLayer.visibility = View.INVISIBLE
            }

            // Показываем/скрываем дым
            revolverView.setSmokeVisible(shotTaken && !hasBullet)

            // Показываем/скрываем пистолет
            revolverView.setRevolverVisible(shotTaken.not() || hasBullet.not())
        }

        override fun onExit() {
            super.onExit()
            // Clearing shotTaken makes the next REVOLVER entry start from the unfired scene.
            shotTaken = false
            // Скрываем пистолет
            bangLayer.visibility = View.GONE
            revolverView.visibility = View.INVISIBLE

            showPrimaryMessage(null, false)
            showSecondaryMessage(null, false)
        }

        /**
         * Uses the same visibility rule as onEnter. Before a shot the revolver shows and there is
         * no smoke; after an empty shot both smoke and revolver show; after a fired bullet both
         * are hidden.
         */
        override fun notifyEntering(listener: CompletionListener) {
            // Показываем/скрываем дым
            revolverView.setSmokeVisible(shotTaken && !hasBullet)

            // Показываем/скрываем пистолет
            revolverView.setRevolverVisible(shotTaken.not() || hasBullet.not())

            showPrimaryMessage(pickShotMessage(), true)

            showAnimated(revolverView, listener)
        }

        override fun notifyLeaving(listener: CompletionListener) {
            // Cleared on the animated exit as well, before the exit animation starts.
            shotTaken = false

            // Only a bang layer that is still showing is faded out.
            if (bangLayer.visibility == View.VISIBLE) {
                fadeOutBang()
            }

            showPrimaryMessage(null, true)
            showSecondaryMessage(null, true)

            ViewTransitions.createScaleFadeAnimator(
                revolverView,
                View.INVISIBLE,
                AnimatorCallbacks(onEnd = {
                    listener.onTransitionDone()
                })
            ).start()
        }

    }

    /**
     * Vibrates once when playSound is set, then flashes the bang layer white from alpha 0 to 1 in
     * 20 ms and hands off to startDeathAnimation. If bangLayer is null it returns after the
     * vibration.
     */
    private fun showBang(reveal: Boolean, playSound: Boolean) {
        if (playSound) {
            vibrator?.vibrate(vibrationPattern, -1)
        }

        val bangView = bangLayer ?: return
        bangView.run {
            setBackgroundColor(Color.WHITE)
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(20)
                .withEndAction {
                    startDeathAnimation(reveal)
                }
        }
    }

    /**
     * With reveal, the presenter starts balance updates and the layer's colour goes from white to
     * the dying colour over 1 s with deceleration, and the layer stays visible. Without reveal the
     * layer fades out and is removed.
     */
    private fun startDeathAnimation(reveal: Boolean) {
        val context = this.context ?: return
        if (reveal) {
            presenter.subscribeScreenBalanceUpdates()

            ValueAnimator.ofObject(ArgbEvaluator(), Color.WHITE, ContextCompat.getColor(
                context, R.color.rus_roulette_dying_color)).apply {
                addUpdateListener { animator ->
                    updateBangColor(animator)
                }
                duration = 1000
                interpolator = this@RusRouletteFragment.interpolator
                start()
            }
        } else {
            fadeOutBang()
        }
    }

    /**
     * Fades the bang layer to alpha 0 over 1 s and then sets it GONE; showBang resets alpha before
     * the next flash.
     */
    private fun fadeOutBang() {
        requireView().findViewById<FrameLayout>(R.id.bangLayer).animate()
            .alpha(0.0f)
            .setDuration(1000)
            .setInterpolator(interpolator)
            .withEndAction {
                hideBangLayer()
            }
    }

    /**
     * Null when the chamber held a bullet, so the secondary line is cleared instead of showing the
     * empty-bullet text.
     */
    private fun buildEmptyBulletMessage(): String? {
        return if (hasBullet) null
        else (stringsManager.getString(R.string.rus_roulette_empty_bullet))
    }

    /**
     * The ArgbEvaluator yields a packed colour Int, which is applied as the background on each
     * frame.
     */
    private fun updateBangColor(animator: ValueAnimator) {
        bangLayer?.setBackgroundColor(animator.animatedValue as Int)
    }

    private fun hideBangLayer() {
        bangLayer?.visibility = View.GONE
    }

    /**
     * Releases the queue hold taken in startTimer.
     */
    private fun requestNextTurn() {
        presenter.decreaseLoadingCount()
    }

    /**
     * Fades the smoke out with no completion callback.
     */
    private fun resetRevolver() {
        requireView().findViewById<RusRouletteRevolverWidget>(R.id.revolverView)
            .fadeSmoke(false, null)
    }

    /**
     * Scale-fades a view to GONE and completes the state transition when the animation ends;
     * showAnimated below does the same towards VISIBLE.
     */
    private fun hideAnimated(view: View, callback: CompletionListener) {
        ViewTransitions.createScaleFadeAnimator(
            view,
            View.GONE,
            AnimatorCallbacks(
                onEnd = {
                    callback.onTransitionDone()
                }
            )
        ).start()
    }

    private fun showAnimated(view: View, callback: CompletionListener) {
        ViewTransitions.createScaleFadeAnimator(
            view,
            View.VISIBLE,
            AnimatorCallbacks(onEnd = {
                callback.onTransitionDone()
            })
        ).start()
    }

    companion object {

        /**
         * Creates the fragment with its name and bonus set on the base fragment fields.
         */
        fun createInstance(
            name: String,
            gameBonus: LuckyWheelBonus
        ): Fragment {
            val fragment = RusRouletteFragment()
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }

}
