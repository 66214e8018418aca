/*
 * Lets the user pick a sport type for the memory game and hands each finished round to the
 * presenter. The loading source fetches one icon per picker type, then the background. Choosing a
 * type starts MemoriesGameActivity for a result. The callback forwards either the finished game
 * state or the player's answer to the "game is not finished" dialog, and reports a game error
 * otherwise. The presenter comes from an injected factory, so dependencies must be injected before
 * Moxy asks for it.
 */
package com.melvorix.torsaria.features.promo.memories

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.balance2.ZenviTraResult
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.promo.common.activities.base.BasePromoFragment
import com.melvorix.torsaria.features.promo.common.presenters.base.PromoTorsaRiaPresenter
import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesPresenter
import com.melvorix.torsaria.features.promo.memories.views.MemoryPickerView
import com.melvorix.torsaria.di.GamesComponent
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.di.memories.GameLoadingView
import io.reactivex.Completable
import com.melvorix.torsaria.features.promo.memories.views.OnMemorySelected as MemoryPickerListener
import com.melvorix.torsaria.features.promo.memories.models.MemoryBaseGameResult as GameStateModel
import com.melvorix.torsaria.features.promo.memories.models.MemorySportType
import app.memories.MemoriesGameProvider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import mvp.findRouter
import app.rx.utils.applySingleSchedulers
import java.util.Locale
import javax.inject.Inject

class MemoriesFragment : BasePromoFragment(), GameLoadingView {

    @Inject
    lateinit var memoriesPresenterFactory: GamesComponent.MemoriesComponent

    @InjectPresenter
    lateinit var memoriesPresenter: MemoriesPresenter

    /**
     * Game type this promo screen reports to the base fragment.
     */
    override val gameType = GameType.ONE_X_MEMORY

    // The game screen returns either a finished game or the answer of the "game is not finished" dialog
    private val gameResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            var handled = false
            // A null data intent skips both forwarding paths and ends in onGameError.
            result.data?.let {
                // Only RESULT_OK can carry a game result; the activity sends its dialog answers
                // with RESULT_CANCELED, so those fall through to the second branch.
                val gameResultIntent = if (result.resultCode == Activity.RESULT_OK) it else null
                gameResultIntent?.let { intent ->
                    (intent.getSerializableExtra("game_result") as? GameStateModel)?.let { gameState ->
                        handled = true
                        // The progress overlay is shown and the presenter told a result arrived
                        // before the result itself is sent.
                        showProgress()
                        memoriesPresenter.onGameResultReceived()
                        // The result carries the round's rotation count and its win amount.
                        sendResultToPresenter(
                            ZenviTraResult(
                                gameState.rotationCount,
                                gameState.betResult.winAmount
                            )
                        )
                    }
                }
            }
            // Reached when the code is not OK, or the OK intent lacks a "game_result" of the
            // expected type.
            if (!handled) {
                result.data?.run {
                    // Any intent without this key still reaches the presenter, as false.
                    val result = getBooleanExtra(
                        "GameIsNotFinishedDialog.RESULT_KEY",
                        false
                    )
                    showProgress()
                    memoriesPresenter.onNotFinishedDialogAnswered(result)
                } ?: onGameError()
            }
        }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.memoriesComponent(MemoriesGameProvider())
            .inject(this)
    }

    override fun getLayoutResId() = R.layout.activity_memories_x

    override fun loadingSource(): Completable {
        // merge subscribes to all icon loads at once and completes only when every one completes;
        // the first failure fails the whole merge.
        val loadPickers = Completable.merge(MemoryPickerView.sportTypes().map { sportType ->
            val path = String.format(
                Locale.ENGLISH,
                imageManager.baseUrl + "/static/img/android/games/background/1xMemory/types/icon_%d.png",
                sportType.id
            )
            imageManager.loadBitmapSingle(requireContext(), path)
                .applySingleSchedulers()
                .doOnSuccess {
                    // Runs on success, so the fragment's view must still exist when each icon
                    // arrives.
                    requireView().findViewById<MemoryPickerView>(R.id.memoriesView)
                        .setPickerIcon(imageManager, it, sportType)
                }
                .ignoreElement()
        })
        // The background starts only after every icon; its errors are swallowed, icon errors are
        // not.
        return loadPickers.andThen(loadBackground())
    }

    private fun loadBackground(): Completable =
        imageManager.loadImageDisposable(
            "/static/img/android/games/background/1xMemory/background.webp",
            requireView().findViewById<ImageView>(R.id.backgroundIv)
        )
            .onErrorComplete()

    /**
     * Toggles the full-screen progress frame for the loading view contract.
     */
    override fun setLoading(isLoading: Boolean) {
        val progressFrameLayout = requireView().findViewById<FrameLayout>(R.id.progress)
        progressFrameLayout.isVisible = isLoading
    }

    /**
     * Passes the sport type and the game name set in newInstance to the game activity.
     */
    override fun showBet(sportType: MemorySportType) {
        gameResultLauncher.launch(Intent(requireActivity(), MemoriesGameActivity::class.java).apply {
            putExtra("sportType", sportType)
            putExtra("game_name", gameName)
        })
        // Controls stay locked while the game screen is open.
        lockControls()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Picker taps start a game only once this listener is attached after the base reports the
        // screen ready.
        requireView().findViewById<MemoryPickerView>(R.id.memoriesView)
            .setListener(object : MemoryPickerListener {
                override fun onSportSelected(view: View, sportType: MemorySportType) {
                    showBet(sportType)
                }
            })
    }

    /**
     * Gives the base fragment the same instance Moxy bound to memoriesPresenter.
     */
    override fun getPresenter(): PromoTorsaRiaPresenter<*> {
        return memoriesPresenter
    }

    @ProvidePresenter
    fun providePresenter(): MemoriesPresenter {
        // Relies on memoriesPresenterFactory having been injected through injectDependencies.
        return memoriesPresenterFactory.createPresenter(findRouter())
    }

    override fun hideCard() {
        // The callback passed to the dialog cancels the current game through the presenter.
        ConfirmDialogs.newInstance {
            memoriesPresenter.cancelGame()
        }
            .show(childFragmentManager, ConfirmDialogs.TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(name: String): Fragment {
            return MemoriesFragment().apply {
                // The name is stored for later use when the game activity is launched.
                this.gameName = name
            }
        }
    }
}
