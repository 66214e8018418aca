/*
 * Hosts the party bonus game. Moxy gets its presenter from the factory injected by the
 * subcomponent. When a game starts, the fragment builds a BrareRixView, wires its take-money
 * button and cell moves to the presenter and adds it to the game container. Many view callbacks
 * share a few handlers. A null gameView means no game is on screen, and a new game can only be
 * built after resetGame clears it. Win and loss both play the view's animation, then show the
 * bonus finish dialog, then call onGameActionFinished and finishGame in that order.
 */
package com.melvorix.torsaria.features.party

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.party.presenters.PartyPresenter
import com.melvorix.torsaria.features.party.views.BrareRixView
import gamestateview.GameStateView
import com.melvorix.torsaria.di.GamesComponent
import javax.inject.Inject
import app.di.rules.PartyModule
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setOnDebouncedClick
import com.melvorix.torsaria.features.party.base.models.CellGameState as GameState
import com.melvorix.torsaria.features.party.base.models.BrareRixState
import partyview.PartyView
import io.reactivex.Completable
import res.AppResources
import res.LayoutIds
import app.ui.ids.ViewIds
import mvp.findRouter

class PartyFragment : BaseCasinoBonusFragment(), PartyView, GameStateView<GameState>, PartyMoxyView {

    /**
     * Assigned by the presenters binder with the instance from createPartyPresenter.
     */
    @InjectPresenter
    lateinit var partyPresenter: PartyPresenter

    /**
     * Lateinit, so createPartyPresenter throws if it runs before injectDependencies.
     */
    @Inject
    lateinit var partyPresenterFactory: GamesComponent.PartyPresenterFactory

    /**
     * Set only by showBonus; resetGame and onDestroyView set it back to null.
     */
    private var gameView: BrareRixView? = null

    override fun getLayoutResId(): Int = LayoutIds.activity_party_x

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = partyPresenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.partySubcomponent(PartyModule()).inject(this)
    }

    /**
     * Loads the screen background into the layout's background_image view, using a path relative
     * to the image manager's base.
     */
    override fun loadingSource(): Completable {
        return imageManager.loadImageDisposable("/static/img/android/games/background/party/background.webp",
                requireView().findViewById(ViewIds.background_image) as ImageView
        )
    }

    fun showBonus(gameState: BrareRixState) {
        // Repeated start or init calls do nothing while a game view exists.
        if (gameView != null) return
        gameView = BrareRixView(this, childFragmentManager)
        gameView?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        )
        // A debounced tap on the take-money button is forwarded to onTakeMoney.
        gameView?.takeMoney?.let {
            it.setOnDebouncedClick {
                partyPresenter.onTakeMoney()
            }
        }
        // The coefficient reported by the tapped cell goes straight to makeMove.
        gameView?.gameField?.setOnMakeMove { coeff ->
            partyPresenter.makeMove(coeff)
        }

        gameView?.id = ViewIds.game_field_view
        gameView?.setStringManager(stringsManager)
        // String manager and state are applied before the view is attached to the container below.
        gameView?.setGameState(gameState)

        val backgroundView = gameView?.backgroundImageField
        backgroundView?.run {
            imageManager.loadSvgImage("${imageManager.getBaseUrl()}/static/img/android/games/background/party/background.webp", this)
        }

        requireView().findViewById<FrameLayout>(ViewIds.game_container).addView(gameView)
    }

    /**
     * Also enables or disables the game cells; with no game view only the base behavior runs.
     */
    override fun setInputEnabled(inputEnabled: Boolean) {
        super.setInputEnabled(inputEnabled)
        gameView?.gameField?.setCellsEnabled(inputEnabled)
    }

    fun resetGame() {
        requireView().findViewById<FrameLayout>(ViewIds.game_container).removeView(gameView)
        gameView = null
    }

    @ProvidePresenter
    fun createPartyPresenter(): PartyPresenter {
        return partyPresenterFactory.create(findRouter())
    }

    /**
     * The bet button sends its current value to the presenter. A positive result from the
     * "REQUEST_CONNECTION_ERROR" dialog asks the base presenter to retry the game action.
     */
    override protected fun onScreenReady() {
        super.onScreenReady()
        casinoMitaVia.setOnButtonClick {
            partyPresenter.onMakeBet(casinoMitaVia.value)
        }

        onPositiveResult("REQUEST_CONNECTION_ERROR") {
            presenter.onGameActionRequested()
        }
    }

    /**
     * Win path: shows the win animation for sum, then the finish dialog with the same sum and a
     * 2000 ms value, then finishes the game.
     */
    fun setBalance3(sum: Float) {
        gameView?.showWin(sum) {
            showFinishDialogWithBonus(sum, null, 2000L, true) {
                partyPresenter.onGameActionFinished()
                partyPresenter.finishGame()
            }
        }
    }

    fun hideLoading() {
        // Take-money is disabled before the lose animation, and the finish dialog then gets a sum
        // of 0.
        gameView?.takeMoney?.isEnabled = false
        gameView?.showLose {
            showFinishDialogWithBonus(0f, null, 2000L, true) {
                partyPresenter.onGameActionFinished()
                partyPresenter.finishGame()
            }
        }
    }

    fun showInfoDialog() {
        // Confirming the dialog calls onDialogConfirmed.
        ConfirmDialogs.newInstance({ partyPresenter.onDialogConfirmed() }).show(childFragmentManager, ConfirmDialogs.TAG)
    }

    fun showError(gameState: BrareRixState) {
        gameView?.updateState(gameState)
    }

    fun showGameOver() {
        requireView().findViewById<ImageView>(ViewIds.imageView).setImageResource(AppResources.ic_party_cocktail)
    }

    fun setBlockedMode(gameFinished: Boolean) {
        // A value of true shows the progress overlay, and false removes it from the layout with
        // GONE.
        requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = if (gameFinished) View.VISIBLE else View.GONE
    }

    /**
     * The view callbacks below route to a few handlers: preview, close and remove all reset the
     * game, while move and update both push the new state to the view.
     */
    override fun setPreview() = resetGame()

    override fun onMove(state: BrareRixState) = showError(state)

    override fun startGame(state: BrareRixState) = showBonus(state)

    override fun onWin(win: Float) = setBalance3(win)

    override fun closeGame() = resetGame()

    override fun onLose() = hideLoading()

    override fun initGame(gameState: BrareRixState) = showBonus(gameState)

    override fun updateGameState(state: BrareRixState) = showError(state)

    override fun showCocktailIcon() = showGameOver()

    override fun lockTakeMoney() = hideLoading()

    override fun showExitDialog() = showInfoDialog()

    override fun removeGameView() = resetGame()

    override fun onDestroyView() {
        // Drops the game view reference along with the destroyed view hierarchy.
        gameView = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the fragment and sets its bonus and game name directly on the new instance.
         */
        fun createFragment(
            name: String,
            gameBonus: LuckyWheelBonus
        ): Fragment {
            val fragment = PartyFragment()
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }

}
