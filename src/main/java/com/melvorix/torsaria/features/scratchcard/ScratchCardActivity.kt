/*
 * Runs a scratch card game. The bet view's button hides the keyboard and asks the presenter to
 * start a game with the stake. The result comes back in showGameResult, which builds a
 * ScratchCardWidget. That widget holds three callbacks wired to the presenter's end, restart and
 * stop actions, and it replaces the preview in the game container. showWinSum and hideContent
 * empty the container again, and an expandable coefficients panel hides the bet view while it is
 * open.
 */
package com.melvorix.torsaria.features.scratchcard

import com.melvorix.torsaria.di.scratchcard.ScratchCardModule
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.scratchcard.models.results.ScratchCardResult
import com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter
import com.melvorix.torsaria.features.scratchcard.views.ScratchCardWidget
import com.melvorix.torsaria.utils.ExpandableCoeffsWidget
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_scratch_card.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.bet2.Bonus as BonusData
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone
import app.twentyone.view.TwentyOneView

class ScratchCardActivity : NewBaseGameWithBonusActivity(), TwentyOneView {

    /**
     * Null until the first showGameResult, so setButtonsEnabled does nothing before a game is
     * shown.
     */
    private var widget : ScratchCardWidget? = null
    /**
     * Overrides a presenter member declared by a supertype; providePresenter hands this injected
     * instance to Moxy.
     */
    @InjectPresenter
    override lateinit var presenter : ScratchCardPresenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun initViews() {
        super.initViews()

        casinoMitaVia.setOnButtonClick {
            AndroidUtils.hideKeyboardDelayed(baseContext, main_group, 0)
            presenter.startGame(casinoMitaVia.value)
        }
        // While the coefficients panel is expanded it takes focus, its background and overlay show
        // and the bet view is hidden; collapsing reverses all three.
        expandableCoeffs.onExpand = {
            expandableCoeffs.requestFocus()
            coeffsBackgroundImageView.setInvisible(false)
            overlapView.setInvisible(false)
            casinoMitaVia.setInvisible(true)
        }
        expandableCoeffs.onCollapse = {
            coeffsBackgroundImageView.setInvisible(true)
            overlapView.setInvisible(true)
            casinoMitaVia.setInvisible(false)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scratch_card

    override fun setButtonsEnabled(enable: Boolean) {
        widget?.setButtonsEnabled(enable)
    }

    @ProvidePresenter fun providePresenter(): ScratchCardPresenter  {
        return presenter
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createScratchCardComponent(ScratchCardModule()).inject(this)
    }
    override fun showGameResult(result: ScratchCardResult, value: Float, currencySymbol: String, bonus : BonusData) {
        // A new widget is built for each result; the container is not cleared here, only in
        // showWinSum and hideContent.
        widget = ScratchCardWidget(this,
                EndGameCallback(presenter),
                RestartGameCallback(presenter),
                StopGameCallback(presenter),result, value, currencySymbol, bonus
        )
        scratchCardPreviewGroup.setVisibleOrGone(false)
        gameContainer.setVisibleOrGone(true)
        gameContainer.addView(widget)

    }

    /**
     * Clears and hides the container, then at once starts a new game with coef as the stake.
     */
    override fun showWinSum(result: ScratchCardResult, coef: Float, currencySymbol: String) {
        gameContainer.removeAllViews()
        gameContainer.setVisibleOrGone(false)
        presenter.startGame(coef)
    }

    override fun showValues(coeffs: List<Int>) {
        expandableCoeffs.setCoeffs(coeffs)
    }

    override fun hideContent() {
        gameContainer.removeAllViews()
        gameContainer.setVisibleOrGone(false)
        scratchCardPreviewGroup.setVisibleOrGone(true)
    }

    override fun loadBackground(): io.reactivex.Completable {
        // For each string the image source emits on the main thread, both background views are
        // loaded; ignoreElements leaves only completion or error for the caller.
        return imageManager.loadBitmapSingle(this, "${imageManager.getBaseUrl()}/static/img/android/games/background/scratchcard/background.webp")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::loadBackgroundImages)
                .ignoreElements()
    }

    private fun loadBackgroundImages(url: String) {
        imageManager.loadImage(url, backgroundImageView)
        imageManager.loadImage(url, coeffsBackgroundImageView)
    }

    override fun reset() {
        // Only unlocks the bet view; the widget and the container are left as they are.
        updateMitaVia(false)
    }

    /**
     * Locks (true) or unlocks (false) the bet view.
     */
    private fun updateMitaVia(locked: Boolean) = casinoMitaVia.setAllEnabled(!locked)

    /**
     * Named classes that implement function types and keep only the presenter; the widget calls
     * this one to end the game.
     */
    private class EndGameCallback(private val presenter: ScratchCardPresenter) : () -> Unit {
        override fun invoke() {
            presenter.endGame()
        }
    }

    /**
     * Hands the widget's result and stake back to restartGame.
     */
    private class RestartGameCallback(private val presenter: ScratchCardPresenter) : (ScratchCardResult, Float) -> Unit {
        override fun invoke(result: ScratchCardResult, value: Float) {
            presenter.restartGame(result, value)
        }
    }

    /**
     * Called by the widget to stop the game via stopGame.
     */
    private class StopGameCallback(private val presenter: ScratchCardPresenter) : () -> Unit {
        override fun invoke() {
            presenter.stopGame()
        }
    }
}
