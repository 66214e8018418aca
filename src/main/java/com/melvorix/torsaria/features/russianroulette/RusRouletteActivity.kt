/*
 * Runs the Russian roulette game screen: the presenter calls the contract methods to set flags
 * (shooter, turn, whether a bullet is loaded) and to switch between the INITIAL, START, BULLETS
 * and REVOLVER states, and the activity plays the matching animations. State changes go through a
 * state helper that holds one handler per state. Each handler either sets its views at once in
 * onEnter/onExit or animates them through notifyEntering/notifyLeaving and registered transitions.
 * Most animations pause the presenter's queue and resume it when they end, so queued presenter
 * commands wait until the screen catches up. The message getters and handlers read the flags at
 * the moment they run.
 */
package com.melvorix.torsaria.features.russianroulette

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.rusroulette.RusRouletteModule
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteBulletState as BulletState
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.QueuedCasinoActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.presenters.QueuedCasinoPresenter
import com.melvorix.utils.animation.AnimationUtils
import com.melvorix.ui_core.utils.animation.AnimatorListenerAdapter2
import com.melvorix.torsaria.features.russianroulette.presenters.RusRoulettePresenter
import com.melvorix.torsaria.features.russianroulette.views.RusRouletteView as IRusRouletteField
import com.melvorix.torsaria.utils.TransitionBuilder as TextTransition
import com.melvorix.torsaria.di.GamesComponent
import kotlinx.android.synthetic.main.activity_russian_roulette_x.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.torsaria.features.russianroulette.common.StateInfo as State
import com.melvorix.torsaria.features.russianroulette.common.StateHelper as StateMachine
import com.melvorix.torsaria.features.russianroulette.common.StateTransition
import com.melvorix.torsaria.features.russianroulette.common.TransitionListener

class RusRouletteActivity : QueuedCasinoActivity(), RusRouletteContract {
    @Suppress("JoinDeclarationAndAssignment")
    private var vibrator: Vibrator? = null

    /**
     * Vibrator pattern: no initial delay, then one 150 ms pulse; it is played with repeat index
     * -1, so it does not loop.
     */
    private val vibratePattern = longArrayOf(0, 150)
    /**
     * One decelerate interpolator is shared by the yellow colour fade and the bang fade-out.
     */
    private val interpolator = DecelerateInterpolator()

    /**
     * Starts at INITIAL to match the first registered handler; setState compares against it to
     * skip repeated states.
     */
    private var currentState = RusRouletteView.EnState.INITIAL
    /**
     * The side that pulled the trigger; it picks the shot text, the revolver direction and the
     * bang colour in hideRevolver.
     */
    private var shooter = RusRouletteView.Who.PLAYER
    private var hasBullet = false
    /**
     * The side whose turn it is; it picks the bullet text and, in RevolverState.onEnter, whether
     * the dying colour is restored.
     */
    private var currentTurn = RusRouletteView.Who.PLAYER

    /**
     * Set by finishShot once a shot animation ends, and reset when the revolver state is left;
     * RevolverState.onEnter uses it to rebuild the outcome.
     */
    var shotTaken = false

    private val random: java.util.Random = java.util.Random()

    @InjectPresenter
    override lateinit var presenter: RusRoulettePresenter

    private val bulletMessage: String
        get() = if (currentTurn === RusRouletteView.Who.BOT)
            getString(R.string.rus_roulette_bullet_for_opponent)
        else
            getString(R.string.rus_roulette_bullet_for_you)

    /**
     * Null when a bullet was fired, so setting it clears the second message line instead of
     * showing the empty-shot text.
     */
    private val emptyBulletMessage: String?
        get() = if (hasBullet) null else stringsManager.getString(R.string.rus_roulette_empty_bullet)

    private val shotMessage: String
        get() = if (shooter === RusRouletteView.Who.BOT)
            getString(R.string.rus_roulette_opponent_shot)
        else
            getString(R.string.rus_roulette_your_shot)

    override fun getLayoutId(): Int =
        R.layout.activity_russian_roulette_x

    @ProvidePresenter
    fun providePresenter(): RusRoulettePresenter = presenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds the game's component with a new module and injects this activity into it.
        gamesComponent.createRusRouletteComponent(RusRouletteModule())
                .inject(this)
    }

    override fun initViews() {
        super.initViews()

        casinoMitaVia.setOnButtonClick {
            presenter.startGame(casinoMitaVia.value)
        }

        (bulletField as IRusRouletteField).setOnItemClick { index -> presenter.selectBullet(index - 1) }

        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun setControlsEnabled(enabled: Boolean, animate: Boolean) {
        // When disabled, the button is GONE on tablets, so the layout reflows, and INVISIBLE on
        // phones, so its space is kept.
        val btnVisibility = if (enabled) View.VISIBLE else if (AndroidUtils.isTablet(this)) View.GONE else View.INVISIBLE

        // During restore, or when no animation is requested, the visibility is set at once.
        if (!presenter.isInRestoreState(this) && animate) {
            if (AndroidUtils.isTablet(this)) {
                // On tablets the GONE/VISIBLE switch changes sibling bounds, so a 500 ms
                // ChangeBounds on the parent animates the reflow.
                TransitionManager.beginDelayedTransition(
                        casinoMitaVia.parent as ViewGroup,
                        ChangeBounds().setDuration(500))
            }

            AnimationUtils.visibilityAnimator(casinoMitaVia, btnVisibility).start()
        } else {
            casinoMitaVia.visibility = btnVisibility
        }
    }

    override fun setState(state: RusRouletteView.EnState) {
        val fromRestoreState = presenter.isInRestoreState(this)

        // A restore replays the transition even for the same state, so the views are rebuilt after
        // recreation.
        if (currentState != state || fromRestoreState) {
            stateMachine.gotoState(currentState, state, fromRestoreState, stateListener)
            currentState = state
        }
    }

    override fun setShooter(shooter: RusRouletteView.Who) {
        this.shooter = shooter

        // Mirrors the revolver horizontally (scaleX -1) when the bot is shooting.
        revolverView.scaleX = when (shooter) {
            RusRouletteView.Who.BOT -> -1f
            RusRouletteView.Who.PLAYER -> 1f
        }
    }

    override fun setShooterTurn(shooter: RusRouletteView.Who) {
        currentTurn = shooter
    }

    override fun setHasBattle(hasBullet: Boolean) {
        this.hasBullet = hasBullet
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun showMitaVia() {
        ConfirmDialogs.newInstance { presenter.onDialogConfirmed() }
                .show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun highlightCell(bulletIndex: Int) {
        // Holds queued presenter commands until the cell's shot animation ends.
        presenter.pauseQueue()

        (bulletField as IRusRouletteField).animateShot(bulletIndex, AnimatorListenerAdapter2(onEnd = {
            presenter.resumeQueue()
        }))
    }

    override fun setBullets(bulletStates: List<BulletState>) {
        (bulletField as IRusRouletteField).setBullets(bulletStates)
    }

    override fun hideRevolver() {
        // Shows the empty-shot text only when no bullet was fired; otherwise it clears the line.
        setMessage2(emptyBulletMessage, true)

        // Both branches pause the queue, and finishShot resumes it once the last animation ends.
        if (hasBullet) {
            presenter.pauseQueue()

            revolverView.shoot(AnimatorListenerAdapter2(onEnd = {
                finishShot()
            }))

            // The firing animation starts first, and the trigger pull follows 20 ms later without
            // its own listener.
            runAfterDelay(20) {
                revolverView.pullTrigger(false, null)
            }

            // The flash turns to the dying colour only when the player fired; a bot shot fades
            // back out.
            showBangLayer(shooter === RusRouletteView.Who.PLAYER, true)
        } else {
            presenter.pauseQueue()

            // An empty chamber tells the presenter only after the trigger animation finishes, then
            // marks the shot as taken.
            revolverView.pullTrigger(true, AnimatorListenerAdapter2(onEnd = {
                presenter.onEmptyShot()
                finishShot()
            }))
        }
    }

    override fun startTimer(lastBulletIndex: Int) {
        presenter.pauseQueue()
        // Waits a random delay before resuming the queue, e.g. lastBulletIndex 2 gives 1498..2998
        // ms. Both bounds are clamped at 0, so an index of 3000 or more gives no delay.
        runAfterDelay(
                randomInRange(
                        Math.max(1500 - lastBulletIndex, 0),
                        Math.max(3000 - lastBulletIndex, 0)
                )
        ) { presenter.resumeQueue() }
    }

    private fun showBangLayer(animateToYellow: Boolean, vibrate: Boolean) {
        if (vibrate) {
            vibrator?.vibrate(vibratePattern, -1)
        }
        // Resets the layer to a transparent white before each flash, whatever colour the last
        // flash left.
        bangLayer.setBackgroundColor(Color.WHITE)
        bangLayer.alpha = 0f
        bangLayer.visibility = View.VISIBLE

        bangLayer
                .animate()
                .alpha(1f)
                .setDuration(20)
                .withEndAction {
                    // The dying-colour fade leaves the layer visible; RevolverState hides it when
                    // the state is left.
                    if (animateToYellow) {
                        val colorAnimation = ValueAnimator.ofObject(
                                ArgbEvaluator(),
                                Color.WHITE,
                                ContextCompat.getColor(this@RusRouletteActivity, R.color.rus_roulette_dying_color)
                        )
                        colorAnimation.addUpdateListener { animator ->
                            bangLayer.setBackgroundColor(animator.animatedValue as Int)
                        }
                        colorAnimation.duration = 1000
                        colorAnimation.interpolator = interpolator
                        colorAnimation.start()
                    } else {
                        hideBangAnimated()
                    }
                }
    }

    private fun hideBangAnimated() {
        // A ViewPropertyAnimator starts on its own, so no start call is needed; the layer becomes
        // GONE only after it reaches zero alpha.
        bangLayer
                .animate()
                .alpha(0f)
                .setDuration(1000)
                .setInterpolator(interpolator)
                .withEndAction { bangLayer.visibility = View.GONE }
    }

    private fun finishShot() {
        // Marks the shot as done before resuming the queue, so a state change the presenter queued
        // next already sees shotTaken true.
        shotTaken = true
        presenter.resumeQueue()
    }

    private fun setMessage(message: String?, animate: Boolean) {
        if (animate) {
            // A delayed transition on the root animates the text change and the layout shift it
            // causes.
            TransitionManager.beginDelayedTransition(root_layout, TextTransition().setOrdering(3))
        }

        tvMessage.text = message
    }

    private fun setMessage2(message2: String?, animate: Boolean) {
        if (animate) {
            TransitionManager.beginDelayedTransition(root_layout, TextTransition().setOrdering(3))
        }

        tvMessage2.text = message2
    }

    override fun setReplayEnabled(enabled: Boolean) {
        // Enables or disables the bullet field so it takes no new picks.
        bulletField.isEnabled = enabled
    }

    override fun loadBackground(): io.reactivex.Completable =
        io.reactivex.Completable.complete()

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> =
        presenter

    override fun getPresenter(): QueuedCasinoPresenter<*> = presenter

    // Holds the presenter's queue while a state transition is running
    private inner class Listener : StateMachine.StateChangeListener {

        override fun onStarted() {
            presenter.pauseQueue()
        }

        override fun onFinished() {
            presenter.resumeQueue()
        }
    }

    /**
     * One listener is reused for every setState call.
     */
    private val stateListener = Listener()

    // Random value between min and max, both inclusive
    fun randomInRange(min: Int, max: Int): Int {
        // Masking with Integer.MAX_VALUE clears the sign bit, so the remainder falls in
        // 0..max-min, e.g. min 1498 and max 2998 give 1498..2998.
        return min + (random.nextInt() and Integer.MAX_VALUE) % (max - min + 1)
    }

    /**
     * Holds one handler per EnState value; the handlers touch views only in their callbacks.
     */
    private val stateMachine = StateMachine<RusRouletteView.EnState>()
            .addState(InitialState())
            .addState(StartState())
            .addState(BulletsState())
            .addState(RevolverState())

    inner class InitialState : BaseStateHandler(RusRouletteView.EnState.INITIAL) {

        override fun onEnter() {
            // The start placeholder is kept laid out but hidden until START is entered.
            startPlaceholder.visibility = View.INVISIBLE
        }
    }

    inner class StartState : BaseStateHandler(RusRouletteView.EnState.START) {

        override fun configure(builder: State<RusRouletteView.EnState>.Builder) {
            // Runs only when moving from INITIAL to START.
            builder.addTransition(RusRouletteView.EnState.INITIAL, object : StateTransition {
                override fun applyTransition(currentState: State<*>, listener: TransitionListener) {
                    startPlaceholder.visibility = View.INVISIBLE

                    // Posting waits for a layout pass before the placeholder is shown and its
                    // start animation runs.
                    startPlaceholder.post {
                        startPlaceholder.visibility = View.VISIBLE
                        startPlaceholder.animateStart(true, AnimatorListenerAdapter2(onEnd = {
                            listener.onTransitionDone()
                        }))

                        // 780 ms into the start animation a white flash plays without vibration
                        // and fades out.
                        getHandler().postDelayed({
                            showBangLayer(false, false)
                        }, 780)
                    }
                }
            })
        }

        override fun onEnter() {
            startPlaceholder.visibility = View.VISIBLE
        }

        override fun notifyEntering(listener: TransitionListener) {
            AnimationUtils.visibilityAnimator(startPlaceholder, View.VISIBLE, AnimatorListenerAdapter2(onEnd = {
                listener.onTransitionDone()
            })).start()
        }

        override fun notifyLeaving(listener: TransitionListener) {
            AnimationUtils.visibilityAnimator(startPlaceholder, View.GONE, AnimatorListenerAdapter2(onEnd = {
                listener.onTransitionDone()
            })).start()
        }
    }

    inner class BulletsState : BaseStateHandler(RusRouletteView.EnState.BULLETS) {

        override fun configure(builder: State<RusRouletteView.EnState>.Builder) {
            builder.addTransition(RusRouletteView.EnState.START, object : StateTransition {
                override fun applyTransition(currentState: State<*>, listener: TransitionListener) {
                    // Chains the steps: START fades out first, and the bullet field fades in only
                    // after that; the caller's listener fires once entering is done.
                    currentState.notifyLeaving(object : TransitionListener {
                        override fun onTransitionDone() {
                            this@BulletsState.notifyEntering(listener)
                        }
                    })
                }
            })
        }

        /**
         * onEnter and onExit set the views directly, with no animation.
         */
        override fun onEnter() {
            bulletField.visibility = View.VISIBLE
            startPlaceholder.visibility = View.GONE

            setMessage(bulletMessage, false)
        }

        override fun onExit() {
            bulletField.visibility = View.GONE

            setMessage(null, false)
        }

        override fun notifyEntering(listener: TransitionListener) {
            setMessage(bulletMessage, true)

            AnimationUtils.visibilityAnimator(bulletField, View.VISIBLE, AnimatorListenerAdapter2(onEnd = {
                listener.onTransitionDone()
            })).start()
        }

        override fun notifyLeaving(listener: TransitionListener) {
            setMessage(null, true)

            AnimationUtils.visibilityAnimator(bulletField, View.GONE, AnimatorListenerAdapter2(onEnd = {
                listener.onTransitionDone()
            })).start()
        }
    }

    inner class RevolverState : BaseStateHandler(RusRouletteView.EnState.REVOLVER) {

        override fun onEnter() {
            // Rebuilds the revolver screen from the flags at once. For example, a bullet fired on
            // the player's turn restores the dying-colour layer and hides both the empty-shot mark
            // and the cylinder.
            bulletField.visibility = View.INVISIBLE
            revolverView.visibility = View.VISIBLE
            setMessage(shotMessage, false)

            if (shotTaken) {
                setMessage2(emptyBulletMessage, false)
            }

            if (hasBullet && shotTaken && currentTurn === RusRouletteView.Who.PLAYER) {
                bangLayer.visibility = View.VISIBLE
                bangLayer.setBackgroundColor(ContextCompat.getColor(this@RusRouletteActivity, R.color.rus_roulette_dying_color))
            } else {
                bangLayer.visibility = View.INVISIBLE
            }

            revolverView.showEmptyShot(shotTaken && !hasBullet)
            // The cylinder is hidden only after a loaded shot; an empty shot shows both the
            // cylinder and the empty-shot mark.
            revolverView.showCylinder(!shotTaken || !hasBullet)
        }

        override fun onExit() {
            super.onExit()

            // Clears the shot so the next round's revolver starts without an outcome.
            shotTaken = false
            bangLayer.visibility = View.GONE
            revolverView.visibility = View.INVISIBLE
            setMessage(null, false)
            setMessage2(null, false)
        }

        override fun notifyEntering(listener: TransitionListener) {
            revolverView.showEmptyShot(shotTaken && !hasBullet)
            revolverView.showCylinder(!shotTaken || !hasBullet)
            setMessage(shotMessage, true)

            AnimationUtils.visibilityAnimator(revolverView, View.VISIBLE, AnimatorListenerAdapter2(onEnd = {
                listener.onTransitionDone()
            })).start()
        }

        override fun notifyLeaving(listener: TransitionListener) {
            // Cleared at the start of leaving, so a re-entry during the fade does not show the old
            // outcome.
            shotTaken = false

            // Fades the bang layer only if a shot left it showing.
            if (bangLayer.visibility == View.VISIBLE) {
                hideBangAnimated()
            }

            setMessage(null, true)
            setMessage2(null, true)

            AnimationUtils.visibilityAnimator(revolverView, View.INVISIBLE, AnimatorListenerAdapter2(onEnd = {
                listener.onTransitionDone()
            })).start()
        }
    }

    /**
     * Binds each handler to its EnState value; it is inner so handlers can reach the activity's
     * views and flags.
     */
    abstract inner class BaseStateHandler constructor(state: RusRouletteView.EnState)
        : State<RusRouletteView.EnState>(state)
}
