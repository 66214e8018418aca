/*
 * Hosts the party game screen. It creates a BrareRixView field in initGame, adds it to
 * game_container and keeps it in gameView until removeGameView drops it. The other methods reach
 * the field through safe calls, so they do nothing when there is no field. A win or a loss hands
 * control to the field's onWin or onLose, and the callback passed to each opens the finish dialog.
 * After a delay, that dialog runs a callback that restarts the game through the presenter. The
 * one-line overrides near the end only route to the other methods.
 */
package com.melvorix.torsaria.features.party

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.party.PartyModule
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.party.presenters.PartyPresenter
import com.melvorix.torsaria.features.party.views.BrareRixView

import com.melvorix.torsaria.di.GamesComponent

import gamestateview.GameStateView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone


import partymodel.PartyBonus
import partymodel.PartyState

import partyview.PartyView

import resources.Drawables
import resources.LayoutIds
import app.ui.ids.ViewIds
import app.bet2.StringFormatter
import com.melvorix.torsaria.utils.ResultDialogHelper
import imageloader.ImageLoader
import io.reactivex.Completable

class PartyActivity : NewBaseGameWithBonusActivity(), PartyView, GameStateView<PartyBonus>, PartyMoxyView {

    @InjectPresenter
    lateinit var partyPresenter: PartyPresenter

    /**
     * Non-null between initGame and removeGameView.
     */
    private var gameView: BrareRixView? = null

    private fun onPlayClick(view: View) {
        partyPresenter.makeBet(casinoMitaVia.value)
    }

    override fun initGame(gameState: PartyState) {
        // An existing field is kept, so a repeated initGame adds no duplicate view and ignores its
        // gameState. removeGameView must run first before a new field can be built.
        if (gameView != null) return

        gameView = BrareRixView(this).apply {
            layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

            takeMoney?.let {
                // Taps on takeMoney go to onTakeMoneyClicked through setThrottledClick, and moves
                // on the field go to makeMove.
                it.setThrottledClick { partyPresenter.onTakeMoneyClicked() }
            }
            gameField?.setOnMakeMove { partyPresenter.makeMove(it) }
            id = ViewIds.game_field_view
            // The string formatter is set before setGameState, so it is already in place when the
            // state is applied.
            stringManager = getStringsManager()
            setGameState(gameState)
            backgroundImageField?.let {
                // The full URL is the loader's base URL followed by the background path. The
                // loadBackground override further down passes the bare path instead.
                getImageManager().loadImage(
                    "${getImageManager().getServiceUrl()}/static/img/android/games/background/party/background.webp",
                    it
                )
            }
        }
        // The view is added only after all of its setup has run.
        findViewById<FrameLayout>(ViewIds.game_container).addView(gameView)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return partyPresenter
    }

    override fun initViews() {
        super.initViews()

        casinoMitaVia.setOnButtonClick {
            onPlayClick(it)
        }
    }

    /**
     * Does nothing without a field. Otherwise, when the field runs the callback passed to onWin,
     * the finish dialog shows sum c with no state and a 2_000 ms delay, then runs
     * PartyWinResetCallback.
     */
    override fun showWin(c: Float) {
        gameView?.onWin(c) {
            showFinishDialog(
                c,
                null,
                2_000L,
                PartyWinResetCallback(this)
            )
        }
    }

    override fun getLayoutId(): Int = LayoutIds.activity_party_x

    @ProvidePresenter
    fun providePartyPresenter(): PartyPresenter {
        return partyPresenter
    }

    override fun setProgressVisible(visible: Boolean) {
        findViewById<FrameLayout>(ViewIds.progress).setVisibleOrGone(visible)
    }

    /**
     * The lambda given to ConfirmDialogs calls onExitConfirmed. The dialog is shown on the support
     * fragment manager under ConfirmDialogs.TAG.
     */
    override fun showExitDialog() = ConfirmDialogs.newInstance {
        partyPresenter.onExitConfirmed()
    }.show(supportFragmentManager, ConfirmDialogs.TAG)

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createPartyComponent(PartyModule())
        .inject(this)
    }

    /**
     * Clearing gameView lets the next initGame build a new field.
     */
    override fun removeGameView() {
        findViewById<FrameLayout>(ViewIds.game_container).removeView(gameView)
        gameView = null
    }

    override fun loadBackground() = getImageManager().loadBackground(
        "/static/img/android/games/background/party/background.webp", findViewById(ViewIds.background_image)
    )

    override fun setFieldBlocked(block: Boolean) {
        // A missing view is skipped silently.
        super.setFieldBlocked(block)
        gameView?.gameField?.setBlocked(
            block
        )
    }

    override fun updateGameState(state: PartyState) {
        gameView?.updateState(state)
    }

    override fun showCocktailIcon() {
        findViewById<ImageView>(ViewIds.imageView).setImageResource(Drawables.ic_party_cocktail)
    }

    /**
     * Disables take-money before the loss callback runs. That callback shows a zero sum and, after
     * 2_000 ms, PartyResetCallback restarts the game.
     */
    override fun lockTakeMoney() {
        gameView?.takeMoney?.isEnabled = false
        gameView?.onLose {
            showFinishDialog(0.0f, null, 2_000L, PartyResetCallback(this))
        }
    }

    /**
     * Six one-line overrides route to the methods above: setPreview and closeGame remove the
     * field, startGame creates it, onMove updates it, and onWin and onLose show the result.
     */
    override fun setPreview() = removeGameView()

    override fun onMove(state: PartyState) = updateGameState(state)

    override fun startGame(state: PartyState) = initGame(state)

    override fun onWin(win: Float) = showWin(win)

    override fun closeGame() = removeGameView()

    override fun onLose() = lockTakeMoney()

    // The base members under the names this screen calls them (other JVM names than the properties' getters).
    @JvmName("partyImageManager")
    private fun getImageManager(): ImageLoader = imageManager

    @JvmName("partyStringsManager")
    private fun getStringsManager(): StringFormatter = stringsManager

    /** The finish dialog after [delay] ms, as the fragment twin shows it (showFinishDialogWithBonus(sum, null, delay, true)). */
    private fun showFinishDialog(sum: Float, state: ResultDialogHelper.ResultState?, delay: Long, onAfterDelay: () -> Unit) =
        showFinishDialogWithBonus(sum, state, delay, true, onAfterDelay)

    companion object {
    }
}

// The image loader under the names this screen calls: the service url is its base url; a background loads like any image.
private fun ImageLoader.getServiceUrl(): String = getBaseUrl()

/**
 * Returns the loader's Completable so that the loadBackground override can hand it on to its
 * caller.
 */
private fun ImageLoader.loadBackground(url: String, view: ImageView): Completable = loadImageDisposable(url, view)

