/*
 * Runs the Santa gift game screen, where a bought round reveals the game field and a card pick is
 * sent to SantaPresenter. Before the screen shows, getGameInfo loads the background and preloads
 * the item images. The control view's first action swaps the preview for the game field and hides
 * the controls and info, and its second action buys rotations. A card click calls play. When
 * showGame's card animation ends, the info panel, games count and points are refreshed, the
 * controls return and finishGame is called.
 */
package com.melvorix.torsaria.features.santa

import com.melvorix.torsaria.di.santa.SantaModule
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.santa.presenters.SantaPresenter
import io.reactivex.Completable
import corners.setCorners
import com.melvorix.torsaria.di.GamesComponent
import kotlinx.android.synthetic.main.activity_santa.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.LayoutIds
import res.StringIds
import app.ui.ids.ViewIds
import com.melvorix.torsaria.features.santa.models.SantaCardsType
import com.melvorix.torsaria.features.santa.models.SantaGame
import com.melvorix.torsaria.features.santa.SantaView

class SantaActivity : NewBaseCasinoActivity(), SantaView{

    /**
     * Set through the Santa presenter binder. Both providePresenter and the presenter property
     * return this field, so it must be injected before either is read.
     */
    @InjectPresenter
    lateinit var lateInitPresenter: SantaPresenter

    @ProvidePresenter
    fun providePresenter(): SantaPresenter {
        return lateInitPresenter
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createSantaComponent(SantaModule()).inject(this)
    }

    override fun initViews() {
        super.initViews()
        // The game field uses the same image manager that getGameInfo uses to preload the item
        // images.
        game_field.setImageManager(imageManager)
        preview_image.setCorners(46)
        // The first action hides the controls and info, shows the game field and blocks new bets.
        // The second action buys rotations for the selected balance.
        control_view.setActionsFromClick(
            {
                lockControls()
                updateGameFieldVisibility(true)
                updateControlVisibility(false)
                updateInfoVisibility(false)
            },
            {
                // With no selected balance, the lambda returns early and nothing is bought.
                lateInitPresenter.buyRotations(selectedBalance?.id ?: return@setActionsFromClick)
            })
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_santa
    }

    override val presenter: NewBaseCasinoPresenter<*>
        get() = lateInitPresenter

    override fun getGameInfo(): Completable {
        // mergeArray subscribes to all six loads together and completes only after every one
        // completes; an error from any load ends the whole Completable with that error.
        return with(imageManager) {
            // Loads the background image and preloads the five item images, each at baseUrl plus
            // the item's image path.
            Completable.mergeArray(
                loadImageDisposable(FILE_NAME, findViewById(ViewIds.image_background)),
                loadBitmapAsync(this@SantaActivity, getBaseUrl() + SantaCardsType.GRINCH.imagePath),
                loadBitmapAsync(this@SantaActivity, getBaseUrl() + SantaCardsType.ELF.imagePath),
                loadBitmapAsync(this@SantaActivity, getBaseUrl() + SantaCardsType.COOKIE.imagePath),
                loadBitmapAsync(this@SantaActivity, getBaseUrl() + SantaCardsType.RUDOLF.imagePath),
                loadBitmapAsync(this@SantaActivity, getBaseUrl() + SantaCardsType.SANTA.imagePath))
        }
    }

    override fun reset() {

    }

    override fun updateInfo(accountId: Long, isActive: Boolean, bonus: Long) {
        val totalWin = bonus
        with(control_view) {
            setGamesCount(accountId)
            // Play is enabled only while games remain; showGame passes true only when more than
            // zero are available.
            setPlayEnabled(isActive)
        }
        // The controls reappear on every info update, including the one run after a round's
        // animation ends.
        updateControlVisibility(true)
        // The bonus value is shown in the points text as a plain number.
        points_field.text = getString(StringIds.santa_points, totalWin.toString())
    }

    override fun showGame(state: SantaGame) {
        with(game_field) {
            animateState(state.gameState)
            // This callback is set after the animation has started. It fills the info view from
            // the game state, refreshes the games count, play state and points, shows the info
            // panel, and then calls finishGame.
            animationAllCardsEnd = {
                santa_info_view.updateInfo(imageManager, state)
                updateInfo(state.availableGames, state.availableGames > 0L, state.userRate)
                updateInfoVisibility(true)
                finishGame()
            }
        }
    }

    private fun updateGameFieldVisibility(isVisible: Boolean) {
        // The preview and the game field are always in opposite visibility states.
        preview_image.setVisibleOrGone(!isVisible)
        game_field.setVisibleOrGone(isVisible)
        // The cards are reset on every toggle, so a new round starts from a fresh field.
        game_field.resetCards()
        // The click listener is replaced on each call. The clicked value goes to play as a Long,
        // and the controls are hidden while the round runs.
        game_field.setClickListener {
            lateInitPresenter.play(it.toLong())
            updateControlVisibility(false)
        }
    }

    private fun updateControlVisibility(isVisible: Boolean) {
        control_view.setVisibleOrGone(isVisible)
    }

    private fun updateInfoVisibility(isVisible: Boolean) {
        santa_info_view.setVisibleOrGone(isVisible)
        // The ripple follows the info panel, so both appear and disappear together.
        ripple_view.setVisibleOrGone(isVisible)
    }

    companion object {
        /**
         * Path of the background image, passed to loadImageDisposable in getGameInfo.
         */
        private const val FILE_NAME = "/static/img/android/games/background/1xgifts/background.webp"
    }
}
