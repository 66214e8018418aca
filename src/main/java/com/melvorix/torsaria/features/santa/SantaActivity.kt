package com.melvorix.torsaria.features.santa

import com.melvorix.torsaria.di.santa.SantaModule
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.common.presenters.base.BaseGamePresenter2
import com.melvorix.torsaria.features.santa.presenters.SantaPresenter
import io.reactivex.Completable
import imageutils.shadow
import com.melvorix.torsaria.di.GamesComponent
import kotlinx.android.synthetic.main.activity_santa.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.LayoutIds
import res.StringIds
import app.ui.ids.ViewIds
import santamodel.SantaItem
import santamodel.SantaState
import com.melvorix.torsaria.features.santa.SantaView

class SantaActivity : NewBaseCasinoActivity(), SantaView{

    @InjectPresenter
    lateinit var lateInitPresenter: SantaPresenter

    @ProvidePresenter
    fun providePresenter(): SantaPresenter {
        return lateInitPresenter
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createSantaComponent(SantaModule()).inject(this)
    }

    override fun onInitView() {
        super.onInitView()
        game_field.setImageManager(imageManager)
        preview_image.shadow(46)
        // The first action hides the controls and info, shows the game field and blocks new bets.
        // The second action places the bet.
        control_view.setActionsFromClick(
            {
                onBetDisabled()
                updateGameFieldVisibility(true)
                updateControlVisibility(false)
                updateInfoVisibility(false)
            },
            {
                // With no bonusInfo, the lambda returns early and no bet is made.
                lateInitPresenter.makeBet(bonusInfo?.id ?: return@setActionsFromClick)
            })
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_santa
    }

    override fun getPresenter(): BaseGamePresenter2<*> {
        return lateInitPresenter
    }

    override fun getGameInfo(): Completable {
        return with(imageManager) {
            // Loads the background image and preloads the five item images, each at baseUrl plus
            // the item's endUrl.
            Completable.mergeArray(
                loadImage(FILE_NAME, findViewById(ViewIds.image_background)),
                preloadImage(this@SantaActivity, baseUrl + SantaItem.GRINCH.endUrl),
                preloadImage(this@SantaActivity, baseUrl + SantaItem.ELF.endUrl),
                preloadImage(this@SantaActivity, baseUrl + SantaItem.COOKIE.endUrl),
                preloadImage(this@SantaActivity, baseUrl + SantaItem.RUDOLF.endUrl),
                preloadImage(this@SantaActivity, baseUrl + SantaItem.SANTA.endUrl))
        }
    }

    override fun reset() {

    }

    override fun updateGameState(bet: Long, finished: Boolean, totalWin: Long) {
        with(control_view) {
            setBetValue(bet)
            // The buttons are enabled only when finished is true; showState passes true only when
            // the bet is above zero.
            setButtonsEnabled(finished)
        }
        updateControlVisibility(true)
        points_field.text = getString(StringIds.santa_points, totalWin.toString())
    }

    override fun showState(state: SantaState) {
        with(game_field) {
            setCards(state.cards)
            // Info, controls and betting wait until every card animation has finished, so none of
            // them update while cards are still moving.
            setAnimationAllCardsEnd {
                santa_info_view.showInfo(imageManager, state)
                updateGameState(state.bet, state.bet > 0L, state.points)
                updateInfoVisibility(true)
                onBetEnabled()
            }
        }
    }

    private fun updateGameFieldVisibility(isVisible: Boolean) {
        preview_image.setVisibleOrGone(!isVisible)
        game_field.setVisibleOrGone(!isVisible)
        game_field.reset()
        // The listener is set again on every call. Picking a card hides the controls until the
        // next state arrives.
        game_field.setCardSelectListener {
            lateInitPresenter.selectCard(it)
            updateControlVisibility(false)
        }
    }

    private fun updateControlVisibility(isVisible: Boolean) {
        control_view.setVisibleOrGone(isVisible)
    }

    private fun updateInfoVisibility(isVisible: Boolean) {
        santa_info_view.setVisibleOrGone(isVisible)
        ripple_view.setVisibleOrGone(isVisible)
    }

    companion object {
        private const val FILE_NAME = "/static/img/android/games/background/1xgifts/background.webp"
    }
}
