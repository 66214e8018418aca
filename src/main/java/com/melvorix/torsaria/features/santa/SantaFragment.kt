package com.melvorix.torsaria.features.santa

import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.common.activities.base.BaseOldGameCasinoFragment
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.santa.presenters.SantaPresenter
import corners.setCorners
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_santa.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone
import resources.R
import com.melvorix.torsaria.di.santa.SantaModule
import santa.model.SantaCardType
import santamodel.SantaGame
import app.di.santa.GameResultView

class SantaFragment : BaseOldGameCasinoFragment(), GameResultView {

    @Inject
    lateinit var santaPresenterFactory: GamesComponent.SantaPresenterFactory
    @InjectPresenter
    lateinit var lateInitPresenter: SantaPresenter

    @ProvidePresenter
    fun providePresenter(): SantaPresenter {
        // Relies on the factory being injected before the presenter is provided.
        return santaPresenterFactory.create(findRouter())
    }

    override val presenter: NewBaseCasinoPresenter<*>
        get() = lateInitPresenter

    override fun getLayoutResId(): Int = R.layout.activity_santa

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Each call clears the cards and rebinds the click. A pick starts play and hides the controls
     * so no second pick is sent mid-round.
     */
    private fun changeGameFieldVisibility(visible: Boolean) {
        preview_image.setVisibleOrGone(!visible)
        game_field.setInvisible(!visible)
        game_field.resetCards()
        game_field.setClickListener {
            lateInitPresenter.play(it)
            changeControlVisibility(false)
        }
    }

    private fun changeControlVisibility(visible: Boolean) {
        control_view.setVisibleOrGone(visible)
    }

    private fun changeInfoVisibility(visible: Boolean) {
        santa_info_view.setVisibleOrGone(visible)
        ripple_view.setVisibleOrGone(visible)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.santaComponent(SantaModule()).inject(this)
    }

    override fun showWinnings(state: SantaGame) {
        with(game_field) {
            animateState(state.gameState)
            // Runs only after every card's animation has ended. Then it shows info and results and
            // marks the game finished.
            animationAllCardsEnd = {
                santa_info_view.updateInfo(this@SantaFragment.imageManager, state)
                showResult(state.availableGames, state.availableGames > 0, state.userRate)
                changeInfoVisibility(true)
                onGameFinished()
            }
        }
    }

    override fun showResult(gamesCount: Long, hasWin: Boolean, points: Long) {
        with(control_view) {
            setGamesCount(gamesCount)
            setPlayEnabled(hasWin)
        }
        changeControlVisibility(true)
        points_field.text = getString(R.string.santa_points, points.toString())
    }

    override fun createImagesObservable(): Completable {
        // Completes once the background and all five card bitmaps are loaded. The first failure
        // fails the whole set.
        return Completable.mergeArray(
            imageManager.loadImageDisposable("/static/img/android/games/background/1xgifts/background.webp", image_background),
            imageManager.loadBitmapAsync(requireContext(), imageManager.baseUrl + SantaCardType.GRINCH.getEndUrl()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.baseUrl + SantaCardType.ELF.getEndUrl()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.baseUrl + SantaCardType.COOKIE.getEndUrl()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.baseUrl + SantaCardType.RUDOLF.getEndUrl()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.baseUrl + SantaCardType.SANTA.getEndUrl())
        )

    }

    override fun reset() {

    }

    override fun onScreenReady() {
        super.onScreenReady()
        game_field.imageManager = imageManager
        preview_image.setCorners(46)
        // The first action starts a round. The second buys rotations for the active balance and
        // does nothing when there is none.
        control_view.setActionsFromClick({
            lockControls()
            changeGameFieldVisibility(true)
            changeControlVisibility(false)
            changeInfoVisibility(false)
        }, { activeBalance()?.let { lateInitPresenter.buyRotations(it.id) } })
    }

    companion object {
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val fragment = SantaFragment()
            fragment.gameName = name
            return fragment
        }
    }
}
