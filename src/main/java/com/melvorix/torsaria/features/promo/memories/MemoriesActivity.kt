/*
 * Runs the memory promo game's sport picker and hands each actual round to MemoriesGameActivity,
 * started for a result. Picking a sport calls showBet, which opens that activity with request code
 * 1 and passes the sport type and the game title as extras. When it returns, onActivityResult
 * clears the presenter's game and sends the win points and balance to the bought dialog, or resets
 * the dialog's bottom sheet if there is no result. Loading fetches every sport icon before the
 * background, and the GameLoadingView callbacks are routed to the base activity's progress, dialog
 * and points helpers.
 */
package com.melvorix.torsaria.features.promo.memories

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.promo.memories.MemoriesModule
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import bonusgames.GameResultInfo
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.BaseActivity
import com.melvorix.torsaria.features.promo.common.activities.base.BasePromoTorsaRiaActivity
import com.melvorix.torsaria.features.promo.common.presenters.base.PromoTorsaRiaPresenter
import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesPresenter
import com.melvorix.torsaria.features.promo.memories.views.MemoryPickerView
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.melvorix.torsaria.features.promo.memories.views.OnMemorySelected as MemoryPickerListener
import com.melvorix.torsaria.features.promo.memories.models.MemoryBaseGameResult as GameResult
import com.melvorix.torsaria.features.promo.memories.models.MemorySportType as SportType
import app.di.memories.GameLoadingView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.rx.applySchedulers
import java.util.Locale
import org.melvorix.core.data.BalanceResult
import org.melvorix.core.data.PayRotationResult

class MemoriesActivity : BasePromoTorsaRiaActivity(), GameLoadingView {

    @Suppress("MemberVisibilityCanBePrivate")
    @InjectPresenter
    lateinit var memoriesPresenter: MemoriesPresenter

    @ProvidePresenter
    fun providePresenter() = memoriesPresenter

    override val gameType: GameType
        get() {
            return GameType.ONE_X_MEMORY
        }

    override val gamePresenter: PromoTorsaRiaPresenter<*> get() = memoriesPresenter

    override fun initBoughtDialog() {
        super.initBoughtDialog()
        findViewById<MemoryPickerView>(R.id.memoriesView).setListener(object : MemoryPickerListener {
            override fun onSportSelected(view: View, sportType: SportType) {
                showBet(sportType)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_memories_x

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createMemoriesComponent(MemoriesModule()).inject(this)
    }

    override val boughtContainer: ViewGroup
        get() {
            return findViewById<FrameLayout>(R.id.boughtContainer)
        }

    override fun showBet(sportType: SportType) {
        // Request code 1 is the only code that onActivityResult accepts as a finished round. The
        // extra keys "sportType" and "game_name" must match the names the game activity reads.
        BaseActivity.startForResult(this, MemoriesGameActivity::class.java, 1) { intent ->
            intent.putExtra("sportType", sportType)
            intent.putExtra("game_name", titleResString())
        }
    }

    override fun showProgress(show: Boolean) {
        findViewById<FrameLayout>(R.id.progress).setVisibleOrGone(show)
    }

    override fun hideCard() {
        // Shows a confirm dialog whose action calls the presenter's retry. It is tagged with
        // ConfirmDialogs.TAG in the support fragment manager.
        ConfirmDialogs.newInstance {
            memoriesPresenter.retry()
        }.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    // Loads the icon of every sport type into the picker, then the background.
    override fun getGameInfo(): Completable {
        // The icon downloads run at once under merge, and each path is handed to the picker as it
        // arrives. An error in any single download ends the merge with that error, so andThen
        // never starts the background load.
        return Completable.merge(
            MemoryPickerView.sportTypes().map { sportType: SportType ->
                imageManager.downloadImage(
                    this,
                    String.format(
                        Locale.ENGLISH,
                        imageManager.getBaseUrl() + "/static/img/android/games/background/1xMemory/types/icon_%d.png",
                        sportType.id
                    )
                )
                    .applySchedulers()
                    .doOnNext { path: String ->
                        findViewById<MemoryPickerView>(R.id.memoriesView)
                            .loadIcon(imageManager, path, sportType)
                    }
                    .ignoreElements()
            }
        )
            .andThen(loadBackground())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK and a "game_result" extra that casts to GameResult
        // counts as a finished round. Every other return falls through the elvis operator. For
        // example, request 1 cancelled gives null data, so resetBottomSheet runs, while request
        // 500 leaves the dialog untouched.
        data?.takeIf { requestCode == 1 && resultCode == Activity.RESULT_OK }
            ?.getSerializableExtra("game_result")
            ?.let { it as? GameResult }
            ?.also { gameResult ->
                memoriesPresenter.clearGame()
                getBoughtDialog().onGameResult(GameResultInfo(gameResult.winPoints, gameResult.gameInfo.balance))
            } ?: takeIf { requestCode != 500 }?.getBoughtDialog()?.resetBottomSheet()
    }

    override fun loadBackground(): Completable {
        // As with the icons, onErrorComplete keeps a failed background fetch from failing the load
        // chain.
        return imageManager
            .load("/static/img/android/games/background/1xMemory/background.webp", findViewById<ImageView>(R.id.backgroundIv))
            .onErrorComplete()
    }

    /** The picker's loading (GameLoadingView): the progress overlay. */
    override fun setLoading(isLoading: Boolean) = showProgress(isLoading)

    /**
     * Meets the GameLoadingView contract by showing the base activity's queued dialogs.
     */
    override fun showLoading2() = showQueuedDialogs()

    /**
     * Meets the GameLoadingView contract by locking the base activity's controls.
     */
    override fun hideLoading() = lockControls()

    override fun showGameState(payRotationResult: PayRotationResult?) {}

    override fun showBalance(balanceResult: BalanceResult?) {}

    /**
     * The win amount goes to the base activity's points display as it stands, with no conversion.
     */
    override fun showWinAmount(amount: Int) = showPoints(amount)

    companion object
}
