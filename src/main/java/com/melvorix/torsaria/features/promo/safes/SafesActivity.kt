/*
 * Runs the nine-safe treasure promo game on top of TreasureGamesActivity. It supplies the layout,
 * the background, the game type and the NineSafeView that the parent uses as its chests view. When
 * a safe is picked, showItemSelected opens it with the new balance. Once the animation ends, it
 * passes the result to the bought-games dialog and then to the presenter's onGameFinished.
 */
package com.melvorix.torsaria.features.promo.safes

import com.melvorix.torsaria.di.promo.safes.SafesModule
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import bonusgames.GameResultInfo
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.promo.common.activities.TreasureGamesActivity
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter
import com.melvorix.torsaria.features.promo.common.presenters.base.GamePresenter
import com.melvorix.torsaria.features.promo.safes.views.NineSafeView
import com.melvorix.torsaria.di.GamesComponent
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setVisibleOrGone
import treasuremodels.MultiStepResult

class SafesActivity : TreasureGamesActivity() {

    @InjectPresenter
    lateinit var mPresenter: TreasurePresenter

    override val gamePresenter: GamePresenter<*> get() = mPresenter

    override val boughtContainer: ViewGroup get() = findViewById<FrameLayout>(R.id.boughtContainer)

    /**
     * Resetting closes the safes, makes them visible again and hides the gold image.
     */
    override val resetAction: () -> Unit = {
        findViewById<NineSafeView>(R.id.safes).reset()
        findViewById<NineSafeView>(R.id.safes).setVisibleOrGone(true)
        findViewById<ImageView>(R.id.goldIv).setVisibleOrGone(false)
    }

    override fun getLayoutId(): Int = R.layout.activity_safes_x

    @ProvidePresenter
    fun providePresenter(): TreasurePresenter = mPresenter

    /**
     * The view is looked up by id on every access instead of being cached.
     */
    override val chestsView: NineSafeView get() {
        return findViewById<NineSafeView>(R.id.safes)
    }

    override fun showItemSelected(index: Int, data: MultiStepResult) {
        // The callback runs after the safe-opening animation, so the presenter learns the game is
        // over only once the balance has been shown.
        findViewById<NineSafeView>(R.id.safes).openSafe(index, data.newBalance) {
            boughtBonusGamesDialog.setGameResult(GameResultInfo(data.bonus, data.newBalance))
            mPresenter.onGameFinished(data)
        }
    }

    override val gameType: GameType get() = GameType.ONE_X_SAFE

    override fun showProgress(show: Boolean) {
        findViewById<FrameLayout>(R.id.progress).setVisibleOrGone(show)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createSafesComponent(SafesModule())
            .inject(this)
    }

    override fun loadBackground(): io.reactivex.Completable {
        // onErrorComplete lets a failed background download finish normally instead of failing the
        // returned Completable.
        return imageManager.loadImageDisposable("/static/img/android/games/background/safe/background.webp", findViewById<ImageView>(R.id.backgroundIv)).onErrorComplete()
    }
}
