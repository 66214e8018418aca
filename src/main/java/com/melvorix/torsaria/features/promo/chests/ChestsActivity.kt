/*
 * Runs the nine-chest promo game on top of TreasureGamesActivity, supplying its layout, game type,
 * chest view, bought-games container and presenter. A chosen chest plays its opening animation,
 * then hands its result to the bought-games panel and the presenter. resetAction readies the board
 * for the next round, and an error cancels any opening in progress.
 */
package com.melvorix.torsaria.features.promo.chests

import com.melvorix.torsaria.di.promo.chests.ChestsModule
import android.widget.FrameLayout
import android.widget.ImageView
import android.view.ViewGroup
import com.melvorix.torsaria.features.promo.common.activities.TreasureGamesActivity
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter
import com.melvorix.torsaria.features.promo.common.presenters.base.BasePromoTorsaRiaPresenter
import com.melvorix.torsaria.features.promo.common.views.NineChestsView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.Completable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setVisibleOrGone
import u9.LayoutIds
import app.ui.ids.ViewIds
import wk.MarioView
import com.melvorix.torsaria.di.GamesComponent
import yd.GameResultInfo

// 宝藏箱子游戏界面。

class ChestsActivity : TreasureGamesActivity() {

    @InjectPresenter
    lateinit var mPresenter: TreasurePresenter

    override fun getLayoutId(): Int = LayoutIds.activity_chests_x
    override val gameType = GameType.ONE_X_CHEST

    override val boughtContainer: ViewGroup?
        get() = findViewById<FrameLayout>(ViewIds.boughtContainer)

    override val gamePresenter: BasePromoTorsaRiaPresenter<*>
        get() = mPresenter
    override val chestsView: NineChestsView
        get() = findViewById(ViewIds.chests)

    /**
     * The base classes call this after the bought-games panel's play button and in hideLoading. It
     * closes the chests, hides the gold image and shows the chest board again.
     */
    override val resetAction: () -> Unit = {
        findViewById<NineChestsView>(ViewIds.chests).reset()

        val imageView = findViewById<ImageView>(ViewIds.goldIv)
        imageView.setVisibleOrGone(false)
        
        val view = findViewById<NineChestsView>(ViewIds.chests)
        view.setVisibleOrGone(true)
    }

    @ProvidePresenter
    fun createPresenter() = mPresenter

    override fun showProgress(show: Boolean) {
        if (show) {
            findViewById<FrameLayout>(ViewIds.progress).setVisibleOrGone(true)
        } else {
            findViewById<FrameLayout>(ViewIds.progress).setVisibleOrGone(false)
        }
    }

    /**
     * onErrorComplete keeps a failed image load from failing getGameInfo, which returns this
     * Completable.
     */
    override fun loadBackground(): Completable =
        imageManager.run { 
            loadBackground(
                url = "/static/img/android/games/background/chest/background.webp",
                into = findViewById(ViewIds.backgroundIv)
            ).onErrorComplete()
        }

    override fun injectDependencies(gamesComponent: GamesComponent) = gamesComponent.createChestsComponent(ChestsModule()).inject(this)

    override fun showItemSelected(position: Int, data: MarioView) {
        // Both steps run only when the opening animation ends: the panel gets the bonus and prize
        // first, then the presenter learns the chest was opened.
        findViewById<NineChestsView>(ViewIds.chests).animateOpening(position, data.prize()) {
            boughtGamesDialog.onGameResult(GameResultInfo(data.bonus(), data.prize()))
            mPresenter.onChestOpened(data)
        }
    }

    /**
     * After the base handling, which resets the bottom sheet unless the error is a GamesException,
     * any chest opening under way is cancelled.
     */
    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        findViewById<NineChestsView>(ViewIds.chests).cancelOpening()
    }
}
