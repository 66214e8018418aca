/*
 * Plays one round of the memory game for the sport type passed in the launch intent. Cell taps go
 * to the presenter, and the presenter calls back with cells, results and the final game state. The
 * final state is returned with RESULT_OK after a 2 s delay. Answers from the "game is not
 * finished" dialog are returned with RESULT_CANCELED. A single Handler runs every delayed step and
 * is cleared in onDestroy.
 */
package com.melvorix.torsaria.features.promo.memories

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesGamePresenter
import com.melvorix.torsaria.features.promo.memories.views.MemoryGameView
import com.melvorix.torsaria.di.GamesComponent
import app.errors2.CodeError
import app.di.memories.CasinoGameView
import io.reactivex.Completable
import com.melvorix.torsaria.features.promo.memories.views.MemoryGameListener
import com.melvorix.torsaria.features.promo.memories.models.MemoryBaseGameResult as GameStateModel
import com.melvorix.torsaria.features.promo.memories.models.MemorySportType
import app.memories.MemoriesGameProvider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.NetworkStateChecker
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import javax.inject.Inject

class MemoriesGameActivity : NewBaseCasinoActivity(), CasinoGameView {

    /**
     * Dagger injects the instance, and providePresenter returns that same object, so Moxy binds
     * the injected presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var memoriesGamePresenter: MemoriesGamePresenter

    override val presenter: NewBaseCasinoPresenter<*>
        get() = memoriesGamePresenter

    /**
     * Read on first use; the cast throws if the "sportType" extra is missing.
     */
    private val sportTypeLazy = lazy {
        intent.getSerializableExtra("sportType") as MemorySportType
    }
    private val sportType: MemorySportType
        get() = sportTypeLazy.value

    /**
     * Created in onCreate on the main thread; every delayed result or finish is posted here.
     */
    private lateinit var mHandler: Handler

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.memoriesComponent(MemoriesGameProvider()).injectGameActivity(this)
    }

    override fun getLayoutResId() = R.layout.activity_memories_game_x

    /**
     * Background load failures are ignored so they cannot block loading.
     */
    override fun getGameInfo(): Completable =
        imageManager.loadImageDisposable(
            "/static/img/android/games/background/1xMemory/background.webp",
            findViewById<ImageView>(R.id.backgroundIv)
        )
            .onErrorComplete()


    override fun onContentReady() {
        // The presenter tracks loading of the background through the completable it is given.
        presenter.bindLoadingViews(getGameInfo())
        findViewById<TextView>(R.id.sport_title).text = sportType.title
        findViewById<MemoryGameView>(R.id.memories).setImageManager(imageManager)
        // Each tapped slot position is forwarded to the presenter.
        findViewById<MemoryGameView>(R.id.memories).listener = object : MemoryGameListener {
            override fun onSlotSelected(position: Int) {
                memoriesGamePresenter.onCellSelected(position)
            }
        }
        findViewById<View>(R.id.rules_button).setThrottledClick { rulesPresenter.showRules() }
        // Tells the presenter the game has started once the views are wired.
        presenter.onGameActionStarted()

        registerGameNotFinishedListener()
    }

    override fun showBlocked(block: Boolean) {
        findViewById<FrameLayout>(R.id.progress).setVisibleOrGone(block)
    }

    override fun registerGameNotFinishedListener() {
        // The listener is tied to this activity's lifecycle and fires when the dialog posts a
        // result under this request key.
        supportFragmentManager.setFragmentResultListener(
            "GameIsNotFinishedDialog.REQUEST_KEY",
            this
        ) { requestKey, result ->
            if (requestKey == "GameIsNotFinishedDialog.REQUEST_KEY" && result.containsKey(
                    "GameIsNotFinishedDialog.RESULT_KEY"
                )
            ) {
                // The key presence is checked first, so getBoolean never reads a default for a
                // missing answer.
                val resultState = result.getBoolean("GameIsNotFinishedDialog.RESULT_KEY")
                val intent = Intent().apply {
                    putExtra("GameIsNotFinishedDialog.RESULT_KEY", resultState)
                }
                // RESULT_CANCELED routes the answer to the fragment's dialog branch rather than
                // its game-result branch.
                setResult(RESULT_CANCELED, intent)
                // The presenter also receives the answer so it can act within this screen.
                presenter.onGameNotFinishedDialogResult(resultState)
            }
        }
    }

    override fun reset() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        // Handler() binds to the current thread's looper, here the main thread.
        mHandler = Handler()
    }

    @ProvidePresenter
    fun providePresenter(): MemoriesGamePresenter {
        // Returns the Dagger-injected presenter instead of constructing one.
        return memoriesGamePresenter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending delayed finish or result posts so none run after destruction.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Passes the sport id to the presenter once creation has finished.
        memoriesGamePresenter.setSportType(sportType.id)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the board state saved in onSaveInstanceState.
        findViewById<MemoryGameView>(R.id.memories).restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MemoryGameView>(R.id.memories)?.saveState(outState)
    }

    override fun showSelectedNumbers(cells: List<Int>, cellsBonus: List<Int>) {
        // The sport id is passed along with both cell lists.
        findViewById<MemoryGameView>(R.id.memories).setCells(sportType.id, cells, cellsBonus)
    }

    override fun showGameResult(
        winAmount: Int,
        bonusesWin: Int,
        cells: List<Int>,
        cellsBonus: List<Int>
    ) {
        findViewById<MemoryGameView>(R.id.memories).setGameResult(
            sportType.id,
            winAmount,
            bonusesWin,
            cells,
            cellsBonus
        )
    }

    override fun hideWinAmount() {

    }

    override fun onNetworkStatusChanged(isOnline: Boolean) {
        super.onNetworkStatusChanged(isOnline)
        // While offline the blocking overlay stays visible.
        findViewById<View>(R.id.blockScreenView).setVisibleOrGone(!isOnline)
    }


    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // For CodeError only the base handling runs and the screen stays open.
        if (throwable is CodeError) return
        val networkStateChecker = NetworkStateChecker(this)
        // Only with a network connection does the screen close itself; while offline it stays
        // under the blocking overlay.
        if (networkStateChecker.isNetworkAvailable()) {
            // After 2000 ms the screen closes with RESULT_CANCELED and no data, which the fragment
            // treats as a game error.
            mHandler.postDelayed({
                setResult(RESULT_CANCELED)
                finish()
            }, 2000)
        }
    }

    override fun showGameState(result: GameStateModel) {
        // The 2000 ms delay keeps the final board visible before leaving.
        mHandler.postDelayed({
            presenter.onGameActionFinished()
            // The result is set before onBackPressed so the fragment receives "game_result" with
            // RESULT_OK.
            setResult(RESULT_OK, Intent().putExtra("game_result", result))
            onBackPressed()
        }, 2000)
    }

    companion object
}
