/*
 * Runs the solitaire game screen as a SolitaireMvpView. The presenter pushes state in through
 * showGame, updateGame, showGameState, showProgress and reset, and the activity changes
 * visibility, labels and clickability in response. User input goes the other way: onContentReady
 * wires the bet control, buttons, deck card, piles view and concede dialog to presenter calls such
 * as startGame, makeMove, capitulate, setBlocked and onGameEnded. Views are looked up by id on
 * every use instead of being cached. The listeners exist only after onContentReady has run.
 */
package com.melvorix.torsaria.features.solitaire

import com.melvorix.torsaria.di.solitaire.SolitaireModule
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.views.other.RadialProgressView
import com.melvorix.torsaria.features.solitaire.presenters.SolitairePresenter
import com.melvorix.torsaria.features.solitaire.view.SolitaireCardView
import com.melvorix.torsaria.features.solitaire.view.SolitairePilesView
import com.melvorix.torsaria.features.solitaire.view.SolitaireView

import views.SolitaireMvpView
import com.melvorix.torsaria.di.GamesComponent

import games.solitaire.model.GameStatus
import games.solitaire.model.PilePosition
import games.solitaire.model.SolitaireDeal

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.onNegativeResultActivity
import org.melvorix.ui_common.utils.onPositiveResultActivity
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setThrottledClickListener
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.dialogs.BaseActionDialog
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.moxy.activities.addDisposable

import resources.LayoutIds
import resources.StringRes
import app.ui.ids.ViewIds

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SolitaireActivity : NewBaseGameWithBonusActivity(), SolitaireMvpView {

    companion object

    @InjectPresenter
    override lateinit var presenter: SolitairePresenter

    /**
     * Despite the parameter name, passing true makes all three buttons visible. Passing false
     * hides auto-finish through setInvisible, while auto-house and capitulate are hidden through
     * setVisibleOrGone.
     */
    private fun setAutoButtonsVisible(hidden: Boolean) {
        findViewById<Button>(ViewIds.solitaire_button_auto_finish).setInvisible(!hidden)
        findViewById<Button>(ViewIds.solitaire_button_auto_house).setVisibleOrGone(!hidden)
        findViewById<Button>(ViewIds.solitaire_button_capitulate).setVisibleOrGone(!hidden)
    }

    /**
     * Switches between the start screen and the board: the bet control, start image and start text
     * are shown together, and the SolitaireView takes the opposite visibility. The start image is
     * brought to front even when it is being hidden.
     */
    private fun setStartScreenVisible(visible: Boolean) {
        casinoMitaVia.setVisibleOrGone(visible)
        findViewById<ImageView>(ViewIds.start_screen).setVisibleOrGone(visible)
        findViewById<ImageView>(ViewIds.start_screen).bringToFront()
        findViewById<SolitaireView>(ViewIds.view_solitaire_x).setVisibleOrGone(!visible)
        findViewById<TextView>(ViewIds.solitaire_start_text).setVisibleOrGone(visible)
    }

    override fun loadBackground()
        = imageManager.loadImageDisposable(
            "/static/img/android/games/background/solitaire/background.webp",
            findViewById(ViewIds.background_image)
        )

    /**
     * Capitulate and auto-finish always share one enabled state; reset turns both back on.
     */
    override fun setCapitulateAndFinishEnabled(enabled: Boolean) {
        findViewById<Button>(ViewIds.solitaire_button_capitulate).isEnabled = enabled
        findViewById<Button>(ViewIds.solitaire_button_auto_finish).isEnabled = enabled
    }

    /**
     * Returns the property that is already set instead of building a presenter. Moxy reaches this
     * through the binder's providePresenter, so presenter must already hold a value by then, or
     * the lateinit read throws.
     */
    @ProvidePresenter
    fun provideSolitairePresenter(): SolitairePresenter {
        return presenter
    }

    /**
     * The flag is inverted: true removes touch from the piles and clicks from the deck card and
     * all three buttons.
     */
    override fun setControlsClickable(blocked: Boolean) {
        findViewById<SolitairePilesView>(ViewIds.solitaire_piles).setTouch(!blocked)
        findViewById<SolitaireCardView>(ViewIds.deck_card).isClickable = !blocked
        findViewById<Button>(ViewIds.solitaire_button_auto_finish).isClickable = !blocked
        findViewById<Button>(ViewIds.solitaire_button_capitulate).isClickable = !blocked
        findViewById<Button>(ViewIds.solitaire_button_auto_house).isClickable = !blocked
    }

    /**
     * Replaces the whole deal on the board, animated or not. updateGame below only refreshes the
     * current one.
     */
    override fun showGame(game: SolitaireDeal, animated: Boolean) {
        findViewById<SolitaireView>(ViewIds.view_solitaire_x).setGame(game, animated)
    }

    /**
     * Only a confirm in the dialog reaches the presenter, through onExitConfirmed.
     */
    override fun showExitDialog() {
        ConfirmDialogs.newInstance({ presenter.onExitConfirmed() })
            .show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createSolitaireComponent(SolitaireModule()).inject(this)
    }

    override fun updateGame(game: SolitaireDeal) {
        findViewById<SolitaireView>(ViewIds.view_solitaire_x).refreshGame(game)
    }

    override fun showGameState(gameStatus: GameStatus, userBalance: Float, winSum: Float, autoFinish: Boolean) {
        // This must come before the visibility check below, because that check reads the state
        // this call has just set.
        setAutoButtonsVisible(autoFinish)
        // While auto-finish is offered the label shows the possible win instead of the bet
        if (findViewById<Button>(ViewIds.solitaire_button_auto_finish).visibility == View.VISIBLE) {
            // Example: winSum 5.0 with autoFinish true gives 10.0 in the win-status text.
            findViewById<TextView>(ViewIds.solitaire_bet).text = stringsManager.getString(
                StringRes.solitaire_win_status,
                2 * winSum
            )
        } else {
            // Example: winSum 5.0 with autoFinish false shows 5.0 as the bet.
            findViewById<TextView>(ViewIds.solitaire_bet).text = stringsManager.getString(
                StringRes.your_bet,
                winSum
            )
        }

        // EMPTY and IN_ACTIVE only hide the start screen. LOSE also swaps the bet label for the
        // moves text. Every other status leaves the start screen alone, locks the piles,
        // auto-finish and deck, and passes userBalance to setBetAmount.
        when (gameStatus) {
            GameStatus.EMPTY -> setStartScreenVisible(false)
            GameStatus.IN_ACTIVE -> setStartScreenVisible(false)
            GameStatus.LOSE -> {
                setStartScreenVisible(false)
                findViewById<TextView>(ViewIds.solitaire_bet).setVisibleOrGone(false)
                findViewById<TextView>(ViewIds.solitaire_text_moves).setVisibleOrGone(true)
                findViewById<TextView>(ViewIds.solitaire_text_moves)
                    .visibility = View.VISIBLE
            }

            else -> {
                findViewById<SolitairePilesView>(ViewIds.solitaire_piles).setTouch(false)
                findViewById<Button>(ViewIds.solitaire_button_auto_finish).isClickable = false
                findViewById<SolitaireCardView>(ViewIds.deck_card).isClickable = false
                setBetAmount(userBalance)
            }
        }
    }

    /**
     * The spinner is brought to front so it draws over the board and the start screen.
     */
    override fun showProgress(visible: Boolean) {
        findViewById<RadialProgressView>(ViewIds.progress_bar).setVisibleOrGone(visible)
        findViewById<RadialProgressView>(ViewIds.progress_bar).bringToFront()
    }

    /**
     * The super call runs first, then every input path is wired here, once per content load.
     */
    override fun onContentReady() {
        super.onContentReady()
        // Starts a round with the value currently held in the bet control.
        casinoMitaVia.setOnButtonClick {
            presenter.startGame(casinoMitaVia.value)
        }

        // Both handlers match the "REQUEST_CONCEDE" key used by the dialog below. Only a positive
        // result capitulates, and either result makes the capitulate button clickable again after
        // the tap that disabled it.
        onPositiveResultActivity(this, "REQUEST_CONCEDE") {
            presenter.capitulate()
            findViewById<Button>(ViewIds.solitaire_button_capitulate).isClickable = true
        }
        onNegativeResultActivity(this, "REQUEST_CONCEDE") {
            findViewById<Button>(ViewIds.solitaire_button_capitulate).isClickable = true
        }
        // The tap disables the button before showing the dialog, so repeated taps cannot stack
        // dialogs. If another action dialog is already showing, no dialog opens and the button
        // stays unclickable until a result handler or setControlsClickable restores it.
        setThrottledClickListener(findViewById<Button>(ViewIds.solitaire_button_capitulate)) {
            it.isClickable = false
            findViewById<SolitairePilesView>(ViewIds.solitaire_piles).setCards()
            if (!BaseActionDialog.isShowing(this)) {
                MessageDialog.Launcher.show(
                    getString(StringRes.are_you_sure),
                    getString(StringRes.fenlelia_concede_message),
                    supportFragmentManager,
                    "REQUEST_CONCEDE",
                    getString(StringRes.concede),
                    getString(StringRes.cancel)
                )
            }
        }

        // Auto-finish makes the same moveToHouse(false, true) call as the end-card-animation
        // callback, and it also blocks the presenter.
        setThrottledClick(findViewById<Button>(ViewIds.solitaire_button_auto_finish)) {
            findViewById<SolitairePilesView>(ViewIds.solitaire_piles).moveToHouse(false, true)
            presenter.setBlocked(true)
        }

        // Auto-house differs from auto-finish only in the second moveToHouse argument and in not
        // blocking the presenter.
        setThrottledClick(findViewById<Button>(ViewIds.solitaire_button_auto_house)) {
            findViewById<SolitairePilesView>(ViewIds.solitaire_piles).moveToHouse(false, false)
        }

        // The one-shot deck listener is armed here and re-armed each time the SolitaireView fires
        // its setSetClick callback.
        setupDeckClick()

        findViewById<SolitaireView>(ViewIds.view_solitaire_x).setSetClick {
            setupDeckClick()
        }

        // When a drag ends, the piles view's moveCard supplies the four makeMove arguments.
        findViewById<SolitairePilesView>(ViewIds.solitaire_piles).setEndMove {
            with(findViewById<SolitairePilesView>(ViewIds.solitaire_piles).moveCard) {
                presenter.makeMove(stackCount, deckCount, sourceIndex, targetIndex)
            }
        }

        // The auto-house button is enabled or disabled by every value the piles view emits. The
        // subscription is registered with addDisposable.
        addDisposable(
            findViewById<SolitairePilesView>(ViewIds.solitaire_piles).checkAutoToHouse
                .doOnNext { findViewById<Button>(ViewIds.solitaire_button_auto_house).isEnabled = it }
                .subscribe()
        )

        // Block requests from the piles view reach the presenter the same way as the auto-finish
        // tap does.
        addDisposable(
            findViewById<SolitairePilesView>(ViewIds.solitaire_piles).blockField
                .doOnNext { isBlock -> presenter.setBlocked(isBlock) }
                .subscribe()
        )

        findViewById<SolitairePilesView>(ViewIds.solitaire_piles).setEndCardAnimation {
            findViewById<SolitairePilesView>(ViewIds.solitaire_piles).moveToHouse(false, true)
        }

        findViewById<SolitairePilesView>(ViewIds.solitaire_piles).setEndGame {
            presenter.onGameEnded()
        }
    }

    /**
     * Each armed listener handles one tap: it disables auto-house, swaps itself for a no-op, then
     * asks for a move. That move passes the DECK_SHIRT and DECK_FACE indices in the slots the drag
     * path fills with stackCount and deckCount, with null source and target.
     */
    private fun setupDeckClick() {
        findViewById<SolitaireCardView>(ViewIds.deck_card).setOnClickListener {
            findViewById<Button>(ViewIds.solitaire_button_auto_house).isEnabled = false
            // Further deck taps are ignored until setupDeckClick runs again
            findViewById<SolitaireCardView>(ViewIds.deck_card).setOnClickListener { }
            presenter.makeMove(PilePosition.DECK_SHIRT.index, PilePosition.DECK_FACE.index, null, null)
        }
    }

    /**
     * Returns the screen to its pre-game state: clears the board, re-enables capitulate and
     * auto-finish, shows the start screen and unblocks the presenter. It also brings back the bet
     * label that the LOSE branch hides.
     */
    override fun reset() {
        super.reset()
        findViewById<SolitaireView>(ViewIds.view_solitaire_x).clear()
        setCapitulateAndFinishEnabled(true)
        setStartScreenVisible(true)
        presenter.setBlocked(false)
        findViewById<TextView>(ViewIds.solitaire_bet).setVisibleOrGone(true)
    }

    protected override fun getLayoutId(): Int =
        LayoutIds.activity_solitaire

    /**
     * The base bonus class gets the same SolitairePresenter instance as its game presenter.
     */
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> =
        presenter
}
