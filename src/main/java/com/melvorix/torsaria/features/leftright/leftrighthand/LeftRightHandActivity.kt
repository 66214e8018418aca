/*
 * Runs a pick-a-hand game with two LeftRightHandWidget views. A tap on a hand calls startAction
 * with LEFT or RIGHT; showConfirmation opens the hand that was picked, and setProgress shows the
 * finish dialog. showDialog closes any open hand and plays both widgets' animators together before
 * it reports the action finished. Each animation raises the presenter's loading count before it
 * starts and lowers it in its end callback, so every increment is matched by one decrement once
 * the animation ends. resetGameState closes both hands at once, with no animation.
 */
package com.melvorix.torsaria.features.leftright.leftrighthand

import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import com.melvorix.torsaria.di.leftright.leftrighthand.LeftRightHandModule
import android.animation.AnimatorSet
import android.view.View
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.presenters.QueuedCasinoPresenter
import com.melvorix.torsaria.features.leftright.common.BaseGarageActivity
import app.leftright.view.LeftRightView as EvvoVex
import com.melvorix.torsaria.features.leftright.common.presenters.BaseGaragePresenter as GaragePresenter
import com.melvorix.torsaria.features.leftright.leftrighthand.presenters.LeftRightHandPresenter
import com.melvorix.torsaria.features.leftright.leftrighthand.views.LeftRightHandWidget
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import app.games.model2.Side as Hand
import app.tickets.view.TicketsConfirmView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.onClick as setOnClick
import resources.LayoutIds
import app.ui.ids.ViewIds

class LeftRightHandActivity : BaseGarageActivity(), TicketsConfirmView {

    override fun getLayoutId(): Int =
        LayoutIds.activity_left_right_hand_x
    /**
     * presenter, presenter2 and getPresenter() all resolve to the same injected
     * LeftRightHandPresenter.
     */
    override val presenter: NewBaseCasinoPresenter<*>
        get() = presenter2
    override val presenter2: GaragePresenter<EvvoVex>
        get() = gamePresenter as GaragePresenter<EvvoVex>
    override fun getPresenter(): QueuedCasinoPresenter<*> =
        presenter2

    /**
     * No background image is loaded; the Completable completes at once, so anything waiting on it
     * goes ahead immediately.
     */
    override fun loadBackground(): Completable = Completable.complete()

    /**
     * Each access builds a new list with the left hand view first and the right second; the
     * element type allows null entries.
     */
    val handViews: MutableList<View?>
        get() = object : ArrayList<View?>() {
            init {
                add(findCachedView(ViewIds.leftHandView))
                add(findCachedView(ViewIds.rightHandView))
            }
        }

    /**
     * filterNotNull keeps the left-then-right order and drops any hand view that was not found.
     */
    override fun getGameViews(): List<View> = handViews.filterNotNull()

    @InjectPresenter
    lateinit var luckyWheelPresenter: LeftRightHandPresenter

    val gamePresenter: LeftRightHandPresenter
        get() = luckyWheelPresenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = luckyWheelPresenter

    @ProvidePresenter
    fun providePresenter(): LeftRightHandPresenter = gamePresenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createLeftRightHandComponent(LeftRightHandModule())
            .inject(this)
    }

    /**
     * The float is passed in the same first-argument slot of showFinishDialog where
     * AltaRexActivity passes winSum.
     */
    override fun setProgress(progress: Float) {
        // The presenter is told the game finished only from the finish dialog's completion callback.
        showFinishDialog(progress, null) { gamePresenter.onGameActionFinished() }
    }

    /**
     * LEFT maps to leftHandView, and any other Side maps to rightHandView, so exactly one widget
     * opens.
     */
    override fun showConfirmation(hand: Hand, animate: Boolean) {
        // Paired with decreaseLoadingCount in the open listener's onEnd.
        gamePresenter.increaseLoadingCount()
        (findCachedView(if (hand == Hand.LEFT) ViewIds.leftHandView else ViewIds.rightHandView) as LeftRightHandWidget)
            .open(animate, AnimatorCallbacks(onEndAction = {
                gamePresenter.decreaseLoadingCount()
            }))
    }

    /**
     * Both hands close with animate false and no callback, so the loading count is left untouched
     * here.
     */
    override fun resetGameState() {
        (findCachedView(ViewIds.leftHandView) as LeftRightHandWidget).close(false, null)
        (findCachedView(ViewIds.rightHandView) as LeftRightHandWidget).close(false, null)
    }

    /**
     * The count goes up before any close or animator starts and comes down only in the set's end
     * listener.
     */
    override fun showDialog() {
        gamePresenter.increaseLoadingCount()
        // Opened hands are closed first, then both hands animate together
        val leftWidget = findCachedView(ViewIds.leftHandView) as LeftRightHandWidget
        if (leftWidget.isOpened()) {
            leftWidget.close(true, null)
        }
        val rightWidget = findCachedView(ViewIds.rightHandView) as LeftRightHandWidget
        if (rightWidget.isOpened()) {
            rightWidget.close(true, null)
        }
        // The two animators run side by side, and the 600 ms set duration also applies to each
        // child animator.
        AnimatorSet().apply {
            play(leftWidget.createAnimator()).with(rightWidget.createAnimator())
            duration = 600L
            // onGameActionFinished is reported before the loading count drops, and both happen
            // only after the set ends.
            addListener(AnimatorCallbacks(onEndAction = {
                gamePresenter.onGameActionFinished()
                gamePresenter.decreaseLoadingCount()
            }))
        }.start()
    }

    /**
     * The base views are set up first; then each widget's click is wired to startAction with the
     * matching Side.
     */
    override fun initViews() {
        super.initViews()
        (findCachedView(ViewIds.leftHandView) as LeftRightHandWidget).setOnClick {
            gamePresenter.startAction(Hand.LEFT)
        }
        (findCachedView(ViewIds.rightHandView) as LeftRightHandWidget).setOnClick {
            gamePresenter.startAction(Hand.RIGHT)
        }
    }
}
