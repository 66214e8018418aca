/*
 * Runs the scratch card game screen on top of the base casino bonus fragment. The play button
 * sends its bet value to the presenter. The presenter answers through the view callbacks:
 * showGameResult builds a ScratchCardWidget tied to the presenter's end, restart and stop actions
 * and swaps the preview group for the game container. hideContent and showWinSum clear that
 * container again. The expandable coefficients panel toggles an overlay and the balance view.
 * loadingSource loads one shared background bitmap into both background images.
 */
package com.melvorix.torsaria.features.scratchcard

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.bet2.Bonus
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter
import com.melvorix.torsaria.features.scratchcard.views.ScratchCardWidget
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_scratch_card.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import features.scratchcard.ScratchCardGameProvider
import res.R
import com.melvorix.torsaria.features.scratchcard.models.results.ScratchCardResult
import app.twentyone.view.TwentyOneView

class ScratchCardFragment : BaseCasinoBonusFragment(), TwentyOneView {

    /**
     * Filled by injectDependencies and needed by providePresenter, so injection must happen before
     * the presenter is created.
     */
    @Inject
    lateinit var scratchCardPresenterFactory: GamesComponent.ScratchCardPresenterFactory

    @InjectPresenter
    override lateinit var presenter: ScratchCardPresenter

    /**
     * Widget of the current round, null until the first showGameResult; calls through it before
     * then do nothing.
     */
    private var scratchCardWidget: ScratchCardWidget? = null

    @ProvidePresenter
    fun providePresenter(): ScratchCardPresenter {
        // The presenter gets the router found for this fragment, so its navigation goes through
        // that router.
        return scratchCardPresenterFactory.create(findRouter())
    }

    override fun onScreenReady() {
        super.onScreenReady()

        playButton.setOnButtonClick {
            // Hides the keyboard from the bet input with no extra delay before the round starts.
            AndroidUtils.hideKeyboardDelayed(requireContext(), main_group, 0)
            presenter.startGame(playButton.value)
        }

        // While the panel is open, the overlay and coefficient background cover the screen and the
        // balance is hidden but keeps its layout space.
        expandableCoeffs.onExpand = {
            expandableCoeffs.requestFocus()
            coeffsBackgroundImageView.isVisible = true
            overlapView.isVisible = true
            balanceView.isInvisible = true
        }

        // Reverses onExpand. isInvisible keeps the overlay and background in the layout instead of
        // removing them.
        expandableCoeffs.onCollapse = {
            coeffsBackgroundImageView.isInvisible = true
            overlapView.isInvisible = true
            balanceView.isVisible = true
        }
    }

    override fun showWinResult(max: Float, min: Float, currency: String, type: TorsaRiaType) {
        super.showWinResult(max, min, currency, type)
        // The game's own bet view takes the limits as the base screen's does.
        playButton.setLimits(max, min)
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> {
        // The game presenter also acts as the bonus presenter the base fragment asks for.
        return presenter
    }

    override fun showValues(list: List<Int>) {
        expandableCoeffs.setCoeffs(list)
    }

    override fun loadingSource(): Completable {
        val url = "${imageManager.getBaseUrl()}/static/img/android/games/background/scratchcard/background.webp"

        // Views may only be touched on the main thread. ignoreElements turns the bitmap stream
        // into a Completable that finishes or fails with the download.
        return imageManager.loadBitmapSingle(requireContext(), url)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                imageManager.loadImage(it, backgroundImageView)
                imageManager.loadImage(it, coeffsBackgroundImageView)
            }
            .ignoreElements()
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // The provider builds a subcomponent that injects this fragment, including
        // scratchCardPresenterFactory.
        gamesComponent.plus(ScratchCardGameProvider()).inject(this)
    }

    override fun setButtonsEnabled(enabled: Boolean) {
        scratchCardWidget?.setButtonsEnabled(enabled)
        // Whatever enabled is, this also runs hideProgress, which disables the bonus control.
        hideProgress()
    }

    override fun showProgress(show: Boolean) {
        progress.isVisible = show
    }

    override fun showGameResult(scratchCardResult: ScratchCardResult, winSum: Float, currencySymbol: String, coinBonus: Bonus) {
        // A new widget is built for each result, and its buttons call the presenter through these
        // method references.
        scratchCardWidget = ScratchCardWidget(requireContext(), presenter::endGame,
            presenter::restartGame, presenter::stopGame, scratchCardResult, winSum, currencySymbol, coinBonus)
        scratchCardPreviewGroup.isVisible = false
        gameContainer.isVisible = true
        gameContainer.addView(scratchCardWidget)
    }

    override fun showWinAmount(finalSum: Float, currencySymbol: String) {
        scratchCardWidget?.setPlayAgainButton(finalSum, currencySymbol)
    }

    override fun hideContent() {
        // Removes the widget from the screen, but the field keeps pointing to it, so the call
        // below still reaches it.
        gameContainer.removeAllViews()
        gameContainer.isVisible = false
        scratchCardPreviewGroup.isVisible = true
        scratchCardWidget?.setButtonsEnabled(true)
    }

    fun hideProgress() {
        setBonusEnabled(false)
    }

    override fun showWinSum(scratchCardResult: ScratchCardResult, balanceId: Float, currencySymbol: String) {
        gameContainer.removeAllViews()
        gameContainer.isVisible = false
        // Starts the next round at once, with balanceId as the startGame argument.
        presenter.startGame(balanceId)
    }

    override fun getLayoutResId(): Int = R.layout.activity_scratch_card

    companion object {

        /**
         * Allows the call syntax ScratchCardFragment(name, bonus) and sets the bonus and game name
         * before the fragment is attached.
         */
        operator fun invoke(name: String, gameBonus: LuckyWheelBonus): Fragment =
            ScratchCardFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
    }
}
