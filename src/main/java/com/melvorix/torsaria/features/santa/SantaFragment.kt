/*
 * Fragment for the Santa card game, whose presenter is built by an injected factory and drives it
 * through the SantaView methods. onScreenReady wires the control buttons; play hides controls and
 * info and shows the card field, and a card tap passes its value to the presenter's play. showGame
 * animates the result and, once every card animation ends, shows the info panel, refreshes counts
 * and reports the action finished. loadingSource loads the background and five card bitmaps in
 * parallel. Most other view methods forward straight to base fragment helpers.
 */
package com.melvorix.torsaria.features.santa

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import com.melvorix.torsaria.features.common.activities.base.BaseOldGameCasinoFragment
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.santa.presenters.SantaPresenter
import com.melvorix.torsaria.di.GamesComponent
import corners.setCorners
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
import com.melvorix.torsaria.features.santa.models.SantaCardsType
import com.melvorix.torsaria.features.santa.models.SantaGame
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.ResultDialogHelper.ResultState

class SantaFragment : BaseOldGameCasinoFragment(), SantaView {

    /**
     * Filled by injectDependencies, which has to run before the presenter is provided.
     */
    @Inject
    lateinit var santaPresenterFactory: GamesComponent.SantaPresenterFactory
    @InjectPresenter
    lateinit var lateInitPresenter: SantaPresenter

    /**
     * Moxy calls this to create the presenter, passing the router found from this fragment.
     */
    @ProvidePresenter
    fun providePresenter(): SantaPresenter {
        return santaPresenterFactory.create(findRouter())
    }

    /**
     * Gives the base fragment access to the same presenter instance under its common type.
     */
    override val presenter: NewBaseCasinoPresenter<*>
        get() = lateInitPresenter

    override fun getLayoutResId(): Int = R.layout.activity_santa

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Each time the field is shown its cards are reset and the click listener is set again; a tap
     * hides controls so no second action starts during the round.
     */
    private fun changeGameFieldVisibility(visible: Boolean) {
        preview_image.setVisibleOrGone(!visible)
        game_field.setInvisible(!visible)
        game_field.resetCards()
        game_field.setClickListener {
            lateInitPresenter.play(it.toLong())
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

    override fun showGame(state: SantaGame) {
        with(game_field) {
            animateState(state.gameState)
            // Runs after every card finishes animating; availableGames > 0 is passed as hasWin, so
            // zero games left disables play.
            animationAllCardsEnd = {
                santa_info_view.updateInfo(this@SantaFragment.imageManager, state)
                updateInfo(state.availableGames, state.availableGames > 0, state.userRate)
                changeInfoVisibility(true)
                finishGame()
            }
        }
    }

    /**
     * Controls are shown on every call, with play enabled only when hasWin is true.
     */
    override fun updateInfo(gamesCount: Long, hasWin: Boolean, points: Long) {
        with(control_view) {
            setGamesCount(gamesCount)
            setPlayEnabled(hasWin)
        }
        changeControlVisibility(true)
        // Points are passed as the string argument of the formatted resource.
        points_field.text = getString(R.string.santa_points, points.toString())
    }

    override fun loadingSource(): Completable {
        // Completes once every load completes and fails if any one fails; the bitmap URLs join the
        // base URL and each card type's image path.
        return Completable.mergeArray(
            imageManager.loadImageDisposable("/static/img/android/games/background/1xgifts/background.webp", image_background),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + SantaCardsType.GRINCH.imagePath),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + SantaCardsType.ELF.imagePath),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + SantaCardsType.COOKIE.imagePath),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + SantaCardsType.RUDOLF.imagePath),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + SantaCardsType.SANTA.imagePath)
        )

    }

    override fun reset() {

    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The field gets the image manager before any cards are drawn.
        game_field.setImageManager(imageManager)
        preview_image.setCorners(46)
        // First action starts a round by locking controls and swapping panels; second buys
        // rotations with the selected balance's id and does nothing when no balance is selected.
        control_view.setActionsFromClick({
            lockControls()
            changeGameFieldVisibility(true)
            changeControlVisibility(false)
            changeInfoVisibility(false)
        }, { selectedBalance?.let { lateInitPresenter.buyRotations(it.id) } })
    }

    override fun showProgress(show: Boolean) = setProgressVisible(show)

    override fun showBalance(balance: SimpleBalance) = setGameId(balance.balanceId)

    override fun startGame() = lateInitPresenter.onGameActionStarted()

    override fun finishGame() = lateInitPresenter.onGameActionFinished()

    override fun showGameInProgress() = resetGameField()

    override fun setPlayEnabled(enabled: Boolean) = control_view.setPlayEnabled(enabled)

    override fun showGameControls() = changeControlVisibility(true)

    override fun hideGameControls() = changeControlVisibility(false)

    override fun setLoadingVisible(visible: Boolean) = setSoundEnabled(visible)

    override fun showGameNumber(gameNumber: Long) = setGameId(gameNumber)

    override fun showMessage(message: String) =
        showGameOverDialog(getString(R.string.error), message, 0, false)

    override fun setMantissa(value: Int) = showMultiplier(value)

    override fun showFinishDialog(winSum: Float, state: FinishState, callback: () -> Unit) =
        showFinishDialog(winSum, ResultState.valueOf(state.name), callback)

    override fun showFinishDialog(winSum: Float, state: FinishState, gameNumber: Long, onDismiss: () -> Unit) =
        showFinishDialog(winSum, state, onDismiss)

    override fun showWin(winSum: Float) = setBetAmount(winSum)

    override fun showFinishDialogWithListener(winSum: Float, state: FinishState, listener: DialogInterface.OnDismissListener) =
        showFinishDialog(winSum, state) { listener.onDismiss(null) }

    override fun showGameResult(winSum: Float, coef: Float, coefString: String, gameType: TorsaRiaType) =
        showWinResult(winSum, coef, coefString, gameType)

    companion object {
        // Creates the fragment and stores the game name for the base class.
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val fragment = SantaFragment()
            fragment.gameName = name
            return fragment
        }
    }
}
