package com.melvorix.torsaria.features.scratchcard

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.GamePresenter
import com.melvorix.torsaria.features.scratchcard.models.results.ScratchCardResult
import com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter
import com.melvorix.torsaria.features.scratchcard.views.ScratchCardWidget
import com.melvorix.torsaria.utils.ExpandableCoeffsWidget
import di.GamesComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_scratch_card.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.data.BonusData
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.invisible
import org.melvorix.ui_common.utils.visible
import scratchcardmodules.CasesModule
import scratchcardviews.GameView

/**
 * Hosts the scratch-card game. The preview and bet screen is swapped for a new ScratchCardWidget
 * each time the presenter delivers a result.
 */
class ScratchCardActivity : NewBaseGameWithBonusActivity(), GameView {

    /**
     * Null until the first result arrives and replaced on every showGameResult, so
     * setControlsEnabled does nothing before then.
     */
    private var widget : ScratchCardWidget? = null
    @InjectPresenter
    override lateinit var presenter : ScratchCardPresenter

    override fun getGamePresenter(): GamePresenter<*> = presenter

    override fun initViews() {
        super.initViews()

        casinoMitaVia().setOnButtonClick {
            AndroidUtils.hideKeyboard(baseContext, main_group, 0)
            presenter.startGame(casinoMitaVia().value)
        }
        // While the coefficients are expanded, their background and the overlap view cover the
        // game and the bet controls are hidden. Collapsing reverses all three.
        expandableCoeffs.setOnExpand {
            expandableCoeffs.requestFocus()
            coeffsBackgroundImageView.invisible(false)
            overlapView.invisible(false)
            mitaViaContainer().invisible(true)
        }
        expandableCoeffs.setOnCollapse {
            coeffsBackgroundImageView.invisible(true)
            overlapView.invisible(true)
            mitaViaContainer().invisible(false)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scratch_card

    override fun setControlsEnabled(enable: Boolean) {
        widget?.enableScratching(enable)
    }

    @ProvidePresenter fun providePresenter(): ScratchCardPresenter  {
        return presenter
    }

    override fun showProgress(show: Boolean) {
        progress.visible(show)
    }

    override fun injectComponent(gamesComponent: GamesComponent) {
        gamesComponent.scratchCardComponent(CasesModule()).inject(this)
    }
    override fun showGameResult(result: ScratchCardResult, value: Float, currencySymbol: String, bonus : BonusData) {
        // The three callbacks let the widget tell the presenter to end, restart or stop the game.
        widget = ScratchCardWidget(this,
                EndGameCallback(presenter),
                RestartGameCallback(presenter),
                StopGameCallback(presenter),result, value, currencySymbol, bonus
        )
        scratchCardPreviewGroup.visible(false)
        gameContainer.visible(true)
        // The container is emptied in onGameEnded and hideGame, not here.
        gameContainer.addView(widget)

    }

    /**
     * Drops the finished widget and starts the next game at once, passing coef as the bet value.
     */
    override fun onGameEnded(result: ScratchCardResult, coef: Float, currencySymbol: String) {
        gameContainer.removeAllViews()
        gameContainer.visible(false)
        presenter.startGame(coef)
    }

    override fun setCoeffs2(coeffs: List<Int>) {
        expandableCoeffs.setCoeffs(coeffs, ExpandableCoeffsWidget.Mode.SCRATCH_CARD)
    }

    override fun hideGame() {
        gameContainer.removeAllViews()
        gameContainer.visible(false)
        scratchCardPreviewGroup.visible(true)
    }

    override fun loadImages(): ev.b_2 {
        return imageManager.loadImagePath(this, "${imageManager.serviceUrl()}/static/img/android/games/background/scratchcard/background.webp")
                .w0(AndroidSchedulers.mainThread())
                .M(this::loadBackgroundImages)
                .l0()
    }

    /**
     * The same image URL feeds both the main background and the coefficients background.
     */
    private fun loadBackgroundImages(url: String) {
        imageManager.loadImage(url, backgroundImageView)
        imageManager.loadImage(url, coeffsBackgroundImageView)
    }

    override fun onReset() {
        updateMitaVia(false)
    }

    /**
     * Nested, not inner, classes, so each callback holds only the presenter and no reference to
     * the activity.
     */
    private class EndGameCallback(private val presenter: ScratchCardPresenter) : () -> Unit {
        override fun invoke() {
            presenter.endGame()
        }
    }

    private class RestartGameCallback(private val presenter: ScratchCardPresenter) : (ScratchCardResult, Float) -> Unit {
        override fun invoke(result: ScratchCardResult, value: Float) {
            presenter.restartGame(result, value)
        }
    }

    private class StopGameCallback(private val presenter: ScratchCardPresenter) : () -> Unit {
        override fun invoke() {
            presenter.stopGame()
        }
    }
}
