/*
 * Runs a gift-picking bonus game screen. The betting board is shown until the presenter reports a
 * bonus result. The board is then hidden, and gift clicks in `game_view` go to
 * `presenter.makeAction`. The win and end paths install self-clearing `startAnim` and `endAnim`
 * callbacks on `game_view` before `animateLastGift`, and the end callback brings in
 * `end_game_view` with replay or return actions. Background images and every `GiftType` bitmap
 * load together as one merged `Completable`.
 */
package com.melvorix.torsaria.features.getbonus

import android.view.View
import app.bet2.Bonus
import app.bonus7.GetBonusResult
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.newyearbonus.NewYearBonusModule
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter
import com.melvorix.torsaria.features.getbonus.views.newyear.GiftType
import com.melvorix.torsaria.di.GamesComponent
import games.R
import io.reactivex.Completable
import kotlinx.android.synthetic.main.activity_new_year_bonus.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class NewYearBonusActivity : NewBaseGameWithBonusActivity(), NewYearBonusView {

    @InjectPresenter
    override lateinit var presenter: GetBonusPresenter

    /**
     * Hands Moxy the instance that `injectDependencies` already set rather than building one.
     * Calling this before injection throws `UninitializedPropertyAccessException`.
     */
    @ProvidePresenter
    fun providePresenter(): GetBonusPresenter = presenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createNewYearBonusComponent(NewYearBonusModule())
            .inject(this)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun getLayoutResId(): Int = R.layout.activity_new_year_bonus

    override fun initViews() {
        super.initViews()
        // The button only sends the current control value as a bet. The round itself starts later,
        // when `onBonusResult` arrives.
        casinoMitaVia.setOnButtonClick { presenter.makeBet(casinoMitaVia.value) }
        // Gifts stay unclickable while the betting board is visible.
        game_view.setGiftsEnabled(false)
    }

    /**
     * Keeps the board and the gifts mutually exclusive. With `true`, the bet control, overlay and
     * description show and gifts are disabled. With `false`, the reverse happens.
     */
    private fun updateBoardVisibility(show: Boolean) {
        casinoMitaVia.visibility = if (show) View.VISIBLE else View.GONE
        black_view.visibility = if (show) View.VISIBLE else View.GONE
        description.visibility = if (!show) View.GONE else View.VISIBLE
        game_view.setGiftsEnabled(!show)
    }

    private fun startGameRound(bet: Float, gifts: List<Int>) {
        updateBoardVisibility(false)

        game_view.click = presenter::makeAction

        game_view.bet = bet
        // `toMutableList` makes a fresh copy, so later changes to `choiceGifts` leave
        // `result.selectedItems` untouched.
        game_view.choiceGifts = gifts.toMutableList()
        // Runs only after `bet` and `choiceGifts` are assigned for this round.
        game_view.setClick()

        game_view.visibility = View.VISIBLE
    }

    /**
     * Starts one async bitmap load per `GiftType`, each from the base URL plus that type's image
     * path. The merged `Completable` completes after all loads finish and errors if any one fails.
     */
    private fun loadGiftImages(): Completable {
        return Completable.mergeArray(
            *GiftType.values().map {
                imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + it.getImagePath())
            }.toTypedArray()
        )
    }

    override fun loadBackground(): Completable {
        return Completable.mergeArray(
            imageManager.loadImageDisposable("/static/img/android/games/background/getbonusnewyear/background_1.webp", back_room),
            imageManager.loadImageDisposable("/static/img/android/games/background/getbonusnewyear/background_2.webp", back_tree),
            loadGiftImages()
        )
    }

    override fun bindImageLoader() {
        game_view.loadImages(imageManager)
    }

    override fun onBetChanged(bet: Float) = Unit

    override fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showCancelDialog() {
        // Confirming the dialog calls `cancelPending`, which discards the pending value recorded
        // in `showWinAmount`.
        ConfirmDialogs.newInstance { presenter.cancelPending() }
            .show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun hideContent() = Unit

    override fun onNotifyEmpty() = Unit

    override fun onBonusResult(result: GetBonusResult) {
        startGameRound(result.betSum, result.selectedItems)
    }

    override fun onBonusDismissed(result: GetBonusResult) = Unit

    override fun setSelectedGift(position: Int) {
        game_view.removeChoice(position)
    }

    /**
     * After the base reset, returns to the betting board, which also disables gifts, and then
     * clears `game_view`.
     */
    override fun reset() {
        super.reset()
        updateBoardVisibility(true)
        game_view.reset()
    }

    override fun showWinAmount(sum: Float, currency: String) {
        end_game_view.setupReplayButtonText(sum, currency)
        // Marks the win as pending in the presenter so it survives until replayed or cancelled.
        presenter.setPendingFlag(true)
        presenter.setPendingValue(sum)
    }

    private fun prepareStartAnimation() {
        // Clears itself before showing the gift image. Later animation starts then do nothing
        // until `prepareStartAnimation` runs again.
        game_view.startAnim = {
            game_view.startAnim = {}
            end_game_view.showGiftImage(game_view.getLastGiftType(), imageManager)
        }
    }

    override fun showAutoGameResult(winSum: Float, bonus: Bonus, isLastZenviTra: Boolean) {
        // Callbacks are set before animateLastGift starts the animation so they are in place when
        // it ends. An auto result carries no win, so the sum and position are passed as zero.
        prepareStartAnimation()
        // Here `winSum` fills the bet slot. The replay listener therefore bets `winSum`, while the
        // result view still shows `game_view.bet`.
        showGameEndAnimation(0f, winSum, 0, bonus, isLastZenviTra)
        game_view.animateLastGift()
    }

    override fun showBonusWin(winSum: Float, bet: Float, gameResult: Int, bonus: Bonus, isLastZenviTra: Boolean) {
        prepareStartAnimation()
        showGameEndAnimation(winSum, bet, gameResult, bonus, isLastZenviTra)
        game_view.animateLastGift()
    }

    /**
     * The `bet` argument feeds only the replay listener, and the displayed bet comes from
     * `game_view.bet`. The callback resets itself first, so it fires once per `animateLastGift`.
     * It then re-enables the bonus and resubscribes to balance updates.
     */
    private fun showGameEndAnimation(winSum: Float, bet: Float, position: Int, bonus: Bonus, isAuto: Boolean) {
        game_view.endAnim = {
            game_view.endAnim = {}
            game_view.visibility = View.INVISIBLE
            black_view.visibility = View.VISIBLE
            setupEndGameListeners(bet)
            end_game_view.showResult(winSum, game_view.bet, position, getTitleText(), bonus, isAuto)
            game_view.animateLastGiftToCenter()
            presenter.subscribeScreenBalanceUpdates()
            presenter.onGameActionFinished()
            setBonusEnabled(true)
        }
    }

    /**
     * Ends an animation without a result screen. The "one more" action puts `game_view` back and
     * re-arms its clicks, but it leaves the betting board hidden.
     */
    override fun playEndAnimation() {
        prepareStartAnimation()
        game_view.endAnim = {
            game_view.endAnim = {}
            game_view.visibility = View.INVISIBLE
            black_view.visibility = View.VISIBLE
            end_game_view.showOneMore {
                game_view.setClick()
                end_game_view.hide()
                black_view.visibility = View.GONE
                game_view.visibility = View.VISIBLE
            }
            game_view.animateLastGiftToCenter()
            presenter.onGameActionFinished()
        }
        game_view.animateLastGift()
    }

    // First listener replays with the same bet, second one returns to the initial board.
    private fun setupEndGameListeners(bet: Float) {
        end_game_view.setListener({
            // Clears presenter and view state before `makeBet`. The board stays hidden, so the
            // next `onBonusResult` starts a new round directly.
            presenter.resetGame()
            game_view.reset()
            end_game_view.hide()
            presenter.makeBet(bet)
        }, {
            // Unlike replay, this path also finishes the game action, restores the betting board
            // and asks the presenter to check for an old game bonus.
            presenter.resetGame()
            presenter.onGameActionFinished()
            game_view.reset()
            showProgress()
            end_game_view.hide()
            updateBoardVisibility(true)
            game_view.visibility = View.VISIBLE
            presenter.checkOldGameBonus()
        })
    }
}
