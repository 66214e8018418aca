/*
 * Runs the chests promo game screen on top of the treasure base class. Injection fills a factory,
 * and Moxy gets a TreasurePresenter from it through providePresenter. When the presenter reports a
 * chosen chest, showItemSelected plays the opening and then reports the round. The completion
 * callback closes the open chest and shows the chests again. Errors clear the current selection.
 */
package com.melvorix.torsaria.features.promo.chests

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.balance2.ZenviTraResult
import app.casino.BaseTreasureFragment
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter
import com.melvorix.torsaria.features.promo.common.presenters.base.PromoTorsaRiaPresenter
import com.melvorix.torsaria.features.promo.common.views.NineChestsView
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_chests_x.*
import app.di.settings.ChestsGameType
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import resources.R
import app.treasure.PlayTreasureResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class ChestsFragment : BaseTreasureFragment() {

    companion object {
        fun create(name: String): Fragment {
            // gameName is assigned on the new instance itself and not through fragment arguments.
            val fragment = ChestsFragment(); fragment.gameName = name; return fragment
        }
    }

    @InjectPresenter
    lateinit var mPresenter: TreasurePresenter

    @Inject
    lateinit var treasurePresenterFactory: GamesComponent.TreasureComponent

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Injection goes through a chests-specific subcomponent that fills
        // treasurePresenterFactory, and providePresenter needs that factory to be set first.
        gamesComponent.chestsComponent(ChestsGameType()).inject(this)
    }

    override val gameType = GameType.ONE_X_CHEST

    override val completeCallback: () -> Unit = {
        chests.closeActiveChest()
        goldIv.isVisible = false
        chests.isVisible = true
    }

    /**
     * onErrorComplete turns a failed background load into completion, so a missing image does not
     * fail loading.
     */
    override fun loadingSource(): Completable {
        return imageManager.loadImageDisposable(
                "/static/img/android/games/background/chest/background.webp",
                backgroundIv
        )
            .onErrorComplete()
    }

    fun showProgress(show: Boolean) {
        progress.isVisible = show
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // Runs after the base error handling, so a failed request leaves no chest selected.
        chests.clearSelection()
    }

    override fun getLayoutResId(): Int = R.layout.activity_chests_x

    override fun getPresenter(): PromoTorsaRiaPresenter<*> = mPresenter

    override fun getTreasureView(): NineChestsView = chests

    /** The treasure presenter locks input while a chest is being opened. */
    override fun setBetEnabled(isEnabled: Boolean) = setInputEnabled(isEnabled)

    @ProvidePresenter
    fun providePresenter(): TreasurePresenter = treasurePresenterFactory.create(findRouter())

    override fun showItemSelected(itemId: Int, data: PlayTreasureResult) {
        // In the callback given to openChest, the round result is built from rotationCount and
        // winPoints. It goes through sendResultToPresenter, which also updates the bought-games
        // panel, before onItemOpened is called.
        chests.openChest(itemId, data.winPoints) {
            sendResultToPresenter(ZenviTraResult(data.rotationCount, data.winPoints))
            mPresenter.onItemOpened(data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
