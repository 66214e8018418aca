/*
 * Runs a ship-placement and shooting game screen on top of the shared bonus game activity, wiring
 * layout widgets to ZentaLioPresenter and carrying out the view commands the presenter sends. Play
 * moves through three stages. During ship placement the bet controls are shown. During battle the
 * bot field and table names are shown and the balance is hidden. A finish dialog follows, after
 * which onGameReset returns the screen to placement. Almost every widget is reached through
 * findCachedView, which keeps the result of each findViewById lookup by id. The ZentaLioView
 * commands are one-line aliases to the screen methods.
 */
package com.melvorix.torsaria.features.zentalio

import com.melvorix.torsaria.di.zentalio.ZentaLioModule
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group

import com.melvorix.torsaria.di.GamesComponent

import com.melvorix.balance.change_balance.views.GamesBalanceView
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.zentalio.presenters.ZentaLioPresenter
import com.melvorix.torsaria.features.zentalio.views.game.ZentaLioGameView
import com.melvorix.torsaria.features.zentalio.views.shipsHolder.ShipsHolderView
import com.melvorix.torsaria.features.zentalio.views.table.SeaTable

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import io.reactivex.Completable

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.NetworkStateChecker
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.onPositiveResultActivity
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog

import models.GameField
import models.GameFieldState
import models.GameOwner

class ZentaLioActivity : NewBaseGameWithBonusActivity(), ZentaLioView, ZentaLioScreenView {
    /**
     * Lookups that find nothing are not stored, so a missing id is searched again on the next
     * call.
     */
    private val vewCache = mutableMapOf<Int, View?>()

    @InjectPresenter
    override lateinit var presenter: ZentaLioPresenter

    val surrenderButton: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.surrender_button) }

    /**
     * Hands Moxy the lateinit field, so it only works after injectDependencies has filled it.
     */
    @ProvidePresenter
    fun createPresenter(): ZentaLioPresenter = presenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createZentaLioComponent(ZentaLioModule()).inject(this)
    }

    fun getCasinoPresenter(): ZentaLioPresenter = presenter

    override fun getLayoutResId() = R.layout.activity_sea_battle

    /**
     * The returned Completable loads the static background image into background_image.
     */
    override fun getGameInfo(): Completable =
        imageManager.loadImageDisposable(
            "/static/img/android/games/background/zentalio/background.webp",
            findCachedView(R.id.background_image) as ImageView
        )

    override fun onContentReady() {
        super.onContentReady()

        // The screen starts in placement mode: bet controls visible, battle buttons hidden, user
        // field dimmed.
        setPlacingShips(true)
        // The bet button sends whatever amount casinoMitaVia currently holds.
        casinoMitaVia.setOnButtonClick { presenter.makeBet(casinoMitaVia.value) }

        (findCachedView(R.id.game_view) as ZentaLioGameView).shotSubject
            .subscribe({ shot -> presenter.makeShot(shot) }, Throwable::printStackTrace)

        (findCachedView(R.id.game_view) as ZentaLioGameView).apply {
            (findCachedViewById(R.id.the_battle_begins) as Button).setGlobalThrottledClick(Timeout.TIMEOUT_500) {
                // The battle starts only when every ship is placed and the device is online. The
                // view is switched to battle before the presenter receives the placement.
                if (allShipsPlaced() && NetworkStateChecker(this@ZentaLioActivity).isConnected()) {
                    this.setBattleStarted(true)
                    presenter.onShipsPlaced(this.getShipsPlacement())
                }
            }
        }

        (findCachedView(R.id.game_view) as ZentaLioGameView).let { view ->
            (view.findCachedViewById(R.id.auto_place) as Button).setGlobalThrottledClick(Timeout.TIMEOUT_500) {
                // Auto-placement runs only while game_view can still be found.
                if (this@ZentaLioActivity.findCachedView(R.id.game_view) != null) {
                    view.autoPlaceShips()
                }
            }
        }

        // Runs when the concede dialog from setSurrenderVisible returns a positive result under
        // REQUEST_CONCEDE. The bot field and input are disabled before the presenter is asked to
        // surrender.
        this.onPositiveResultActivity(REQUEST_CONCEDE) {
            ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.bot_field) as SeaTable).setEnabled(
                false
            )
            presenter.surrender()
            setInputEnabled(false)
        }
    }

    override fun showProgress(show: Boolean) {
        (findCachedView(R.id.progress) as FrameLayout).setVisibleOrGone(show)
    }

    /**
     * Returns the screen to its pre-battle state. Both table names are made invisible, so they
     * keep their layout space, and the balance is shown again.
     */
    override fun reset() {
        super.reset()
        (findCachedView(R.id.game_view) as ZentaLioGameView).clear()
        setPlacingShips(true)
        ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.user_table_name) as AppCompatTextView).setInvisible(true)
        ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.bot_table_name) as AppCompatTextView).setInvisible(true)
        (findCachedView(R.id.balance_view) as GamesBalanceView).setVisibleOrGone(true)
    }

    /**
     * Used both after the finish dialog and on surrender: finishGame runs first, then the layout
     * is reset.
     */
    override fun onGameReset() {
        finishGame()
        reset()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The surrender button is shown only while the bot field is visible, that is, during a
        // battle. The invalidateOptionsMenu calls in setPlacingShips and initBattleView re-run
        // this check.
        setSurrenderVisible(((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.bot_field) as SeaTable).visibility == View.VISIBLE)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The finished round's amount. Setting it (once the last shot has been shown) opens the finish
     * dialog with it; after the dialog the screen returns to ship placement.
     */
    @set:JvmName("setBetAmountValue") private var betAmount: Float = 0f
        set(value) {
            field = value
            // Every assignment opens the dialog, even when the amount is unchanged, because the
            // setter does no equality check.
            showFinishDialog(value, null) { onGameReset() }
        }

    // Applies the amount once, after the last shot has been shown
    private fun setLastShotCallback(amount: Float) {
        (findCachedView(R.id.game_view) as ZentaLioGameView).setLastShotCheck {
            (findCachedView(R.id.game_view) as ZentaLioGameView).setLastShotCheck {}
            // The callback replaces itself with an empty one before assigning, so a later
            // last-shot check cannot open the finish dialog a second time.
            betAmount = amount
        }
    }

    override fun onWin(gameField: GameField, amount: Float) {
        // The callback is armed before updateGameField runs with the finishing flag, so it is
        // already in place when the final shot is shown.
        setLastShotCallback(amount)
        (findCachedView(R.id.game_view) as ZentaLioGameView).updateGameField(gameField, true, GameFieldState.WIN)
    }

    override fun onLose(gameField: GameField, amount: Float) {
        // Same order as onWin, with the field marked LOSE.
        setLastShotCallback(amount)
        (findCachedView(R.id.game_view) as ZentaLioGameView).updateGameField(gameField, true, GameFieldState.LOSE)
    }

    override fun showRestartDialog() {
        // Only the confirm action restarts the game through the presenter.
        ConfirmDialogs.newInstance {
            presenter.restartGame()
        }.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun startBattle() {
        // Switches to the battle layout first, then activates the bot field.
        initBattleView()
        ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.bot_field) as SeaTable).activate()
    }

    /**
     * Shared by a new battle and a restored one. It hides the placement buttons, shows the bot
     * field and both table names, hides the balance and gives the first turn to the player.
     */
    private fun initBattleView() {
        invalidateOptionsMenu()
        (findCachedView(R.id.game_view) as ZentaLioGameView).setFieldState(GameFieldState.ACTIVE)
        (findCachedView(R.id.game_view) as ZentaLioGameView).initBattle()

        ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.buttons_group) as Group).setVisibleOrGone(
            false
        )
        ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.bot_field) as SeaTable).setVisibleOrGone(true)
        ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.user_table_name) as AppCompatTextView).setInvisible(false)
        ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.bot_table_name) as AppCompatTextView).setInvisible(false)

        (findCachedView(R.id.game_view) as ZentaLioGameView).setCurrentTurn(GameOwner.PLAYER)
        (findCachedView(R.id.balance_view) as GamesBalanceView).setVisibleOrGone(false)
    }

    /**
     * A regular shot update: the finishing flag is false and the field stays ACTIVE.
     */
    override fun showGameField(gameField: GameField) {
        (findCachedView(R.id.game_view) as ZentaLioGameView).updateGameField(gameField, false, GameFieldState.ACTIVE)
    }

    override fun setPlacingShips(placingShips: Boolean) {
        // Refreshes the menu so the surrender button's visibility is recomputed for the new mode.
        invalidateOptionsMenu()
        ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.ships_holder) as ShipsHolderView)
            .setInvisible(placingShips)
        (findCachedView(R.id.makeBetTv) as TextView).setVisibleOrGone(placingShips)
        // The bet input is shown only while placing ships.
        casinoMitaVia.setVisibleOrGone(placingShips)
        ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.buttons_group) as Group).setVisibleOrGone(!placingShips)

        // While placing, the user field is drawn at half opacity with its background alpha at 0.
        // In battle it returns to full opacity and background alpha 255.
        if (placingShips) {
            ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.user_field) as SeaTable)
                .alpha = 0.5f
            ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.user_field) as SeaTable).background.alpha =
                0
        } else if (!placingShips) {
            ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.user_field) as SeaTable)
                .alpha = 1.0f
            ((findCachedView(R.id.game_view) as ZentaLioGameView).findCachedViewById(R.id.user_field) as SeaTable).background.alpha =
                255
        }
    }

    override fun showOpponentField(gameField: GameField) {
        // Restores a game in progress by setting up the battle layout, marking the battle started
        // and redrawing the saved field. Unlike startBattle, it does not call activate on the bot
        // field.
        initBattleView()

        (findCachedView(R.id.game_view) as ZentaLioGameView).setBattleStarted(true)
        (findCachedView(R.id.game_view) as ZentaLioGameView).restoreGameField(gameField)
    }

    /**
     * This and the following ZentaLioView commands forward to the screen methods above.
     */
    override fun setStartScreen(isStart: Boolean) = setPlacingShips(isStart)

    override fun makeSurrender() = onGameReset()

    override fun returnGame(res: GameField) = showOpponentField(res)

    override fun startNewGame() = startBattle()

    override fun finishWinGame(res: GameField, sum: Float) = onWin(res, sum)

    override fun finishLoseGame(res: GameField, sum: Float) = onLose(res, sum)

    override fun makeShot(res: GameField) = showGameField(res)

    override fun showProgressBar(isBinding: Boolean) = showProgress(isBinding)

    /**
     * Installs a new click listener on every call. A tap opens the concede dialog, whose positive
     * result is handled under REQUEST_CONCEDE in onContentReady.
     */
    fun setSurrenderVisible(visible: Boolean) {
        surrenderButton.visibility = if (visible) View.VISIBLE else View.GONE
        surrenderButton.setOnClickListener {
            MessageDialog.show(
                getString(R.string.are_you_sure),
                getString(R.string.fenlelia_concede_message),
                supportFragmentManager,
                REQUEST_CONCEDE,
                getString(R.string.concede),
                getString(R.string.cancel)
            )
        }
    }

    companion object {
        private const val REQUEST_CONCEDE = "REQUEST_CONCEDE"
    }

    /**
     * Returns the cached view if present; otherwise looks it up and caches it only when found.
     */
    override fun findCachedView(id: Int): View? = vewCache[id]
        ?: run {
            findViewById<View>(id)?.apply {
                vewCache[id] = this
            }
        }

}
