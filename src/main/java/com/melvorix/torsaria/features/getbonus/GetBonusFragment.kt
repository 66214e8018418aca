/*
 * Hosts a bonus game screen whose presenter is built by the injected factory with this fragment's
 * router. The preview group shows until the presenter delivers a GetBonusResult. A GetBonusWidget
 * is then built into gameContainer and wired back to the presenter for moves and the final bonus
 * amount, and hideContent undoes this. gameWidget is set only in onBonusResult, so the win,
 * end-animation, auto-result and dismissal callbacks must come after it or throw
 * UninitializedPropertyAccessException.
 */
package com.melvorix.torsaria.features.getbonus

import androidx.fragment.app.Fragment
import app.bet2.Bonus
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter
import com.melvorix.torsaria.features.getbonus.views.simple.GetBonusWidget
import com.melvorix.torsaria.di.GamesComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_getbonus.*
import com.melvorix.torsaria.di.getbonus.GetBonusModule
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import mvp.findRouter
import torsaria.R
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import app.bonus7.GetBonusResult

class GetBonusFragment : BaseCasinoBonusFragment(), NewYearBonusView {

    override fun layoutResId() = R.layout.activity_getbonus

    @Inject
    lateinit var getBonusPresenterFactory: GamesComponent.GetBonusPresenterFactory

    @InjectPresenter
    override lateinit var presenter: GetBonusPresenter

    private lateinit var gameWidget: GetBonusWidget

    @ProvidePresenter
    fun providePresenter(): GetBonusPresenter = getBonusPresenterFactory.create(findRouter())

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.getBonusComponent(GetBonusModule()).inject(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        casinoMitaVia.setOnButtonClick {
            presenter.makeBet(casinoMitaVia.value)
        }
        // Runs on a positive answer to the dialog sharing REQUEST_ONE_MORE_ATTEMPT. The game is
        // reset before the active game is reloaded, and only then is the presenter told the action
        // is over.
        onPositiveResult(REQUEST_ONE_MORE_ATTEMPT) {
            presenter.resetGame()
            presenter.loadActiveGame(true)
            presenter.onGameActionFinished()
        }
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun showBonusWin(sum: Float, balance: Float, numbers: Int, bonus: Bonus, isFreeBet: Boolean) {
        gameWidget.finishCheckBall(sum, numbers)
    }

    override fun onBonusResult(result: GetBonusResult) {
        // Each result builds a new widget, replacing the one the later callbacks use.
        gameWidget = GetBonusWidget(requireContext(),
            onMakeAction = { index -> presenter.makeAction(index) },
            onEndGame = presenter::updateBonusAmount,
            result = result
        )
        getBonusPreviewGroup.setVisibleOrGone(false)
        gameContainer.setVisibleOrGone(true)
        gameContainer.addView(gameWidget)
    }

    override fun hideContent() {
        gameContainer.removeAllViews()
        gameContainer.setVisibleOrGone(false)
        getBonusPreviewGroup.setVisibleOrGone(true)
        showProgress()
    }

    override fun playEndAnimation() {
        // The callback is set before the animation is applied, so it is in place when the
        // animation finishes and opens the one-more-attempt dialog.
        gameWidget.onCheckBallAnimationFinish = { showOneMoreAttemptDialog() }
        gameWidget.applyCheckBallAnimationFinish()
    }

    /**
     * The finish dialog gets a callback that tells the presenter the action is over.
     */
    override fun onBetChanged(bet: Float) = showFinishDialog(bet, null) { presenter.onGameActionFinished() }

    /**
     * Returns an already completed source, so the screen has nothing to preload.
     */
    override fun loadingSource(): Completable = Completable.complete()

    override fun showProgress(show: Boolean) = progress.setVisibleOrGone(show)

    override fun showCancelDialog() {
        ConfirmDialogs.newInstance({
            presenter.cancelPending()
        }).show(childFragmentManager, ConfirmDialogs.TAG)
    }

    override fun showAutoGameResult(winSum: Float, bonus: Bonus, isFreeBet: Boolean) {
        gameWidget.resetCheckBallAnimationFinish()
    }

    override fun onBonusDismissed(result: GetBonusResult) {
        gameWidget.showCheckBall(result)
    }

    // The ball board draws from its own resources, so there are no images to load, no gifts to
    // pick and nothing to say when the choices run out.
    override fun bindImageLoader() = Unit

    override fun onNotifyEmpty() = Unit

    override fun setSelectedGift(position: Int) = Unit

    private fun showOneMoreAttemptDialog() {
        // The dialog is opened from an animation callback that can fire after the fragment is
        // detached. getString and childFragmentManager need the fragment attached.
        if (!isAdded) return
        MessageDialog.show(
            title = "",
            message = getString(R.string.one_more_attempt),
            fragmentManager = childFragmentManager,
            requestKey = REQUEST_ONE_MORE_ATTEMPT,
            positiveText = getString(R.string.ok),
        )
    }

    companion object {

        private const val REQUEST_ONE_MORE_ATTEMPT = "REQUEST_ONE_MORE_ATTEMPT"

        /**
         * Sets the base class's bonus and game name on the new instance before returning it.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return GetBonusFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }
}
