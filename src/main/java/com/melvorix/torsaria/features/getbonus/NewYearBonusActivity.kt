package com.melvorix.torsaria.features.getbonus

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
import app.bet2.Bonus as BonusData
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone
import results.GameResult

/**
 * Bonus game screen where the player bets, then opens gifts on the board. The bet controls and the
 * gift board are never usable at the same time.
 */
class NewYearBonusActivity : NewBaseGameWithBonusActivity(), GetBonusView {

    @InjectPresenter
    override lateinit var presenter: GetBonusPresenter

    /**
     * Returns the field that injectDependencies fills. If Moxy calls this before injection has
     * run, the lateinit access throws.
     */
    @ProvidePresenter
    fun providePresenter(): GetBonusPresenter = presenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createNewYearBonusComponent(NewYearBonusModule())
            .inject(this)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun getLayoutResId(): Int = R.layout.activity_new_year_bonus

    override fun initButtons() {
        super.initButtons()
        casinoMitaVia.setOnButtonClick { presenter.playGame(casinoMitaVia.value) }
        // Gifts stay unclickable until setupGiftsBoard hides the bet controls.
        game_view.enableGifts(false)
    }

    override fun reset() {
        super.reset()
        // Showing the bet controls again also disables the gifts.
        setContentVisibility(visible = true)
        game_view.resetBoard()
    }

    override fun onBonusReady(isBonusReady: Boolean) {
        if (isBonusReady) {
            enableBoardClicks()
        }
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun onBonusWin(winSum: Float, bonus: BonusData) {
        prepareStartAnimation()
        // A win without a bet reports 0 as the bet sum.
        showEndAnimation(0.0f, winSum, bonus)
        game_view.playAnimation()
    }

    override fun onBonusWinWithBet(betSum: Float, winSum: Float, bonus: BonusData) {
        prepareStartAnimation()
        showEndAnimation(betSum, winSum, bonus)
        game_view.playAnimation()
    }

    override fun showNewGame(result: GameResult) {
        setupGiftsBoard(result.betSum, result.choiceGifts)
    }

    private fun setContentVisibility(visible: Boolean) {
        casinoMitaVia.setVisibleOrGone(visible)
        black_view.setVisibleOrGone(visible)
        description.setVisibleOrGone(visible)
        // Gift clicks are enabled exactly when the bet controls are hidden.
        game_view.enableGifts(!visible)
    }

    private fun setupGiftsBoard(summary: Float, choiceGifts: List<Int>) {
        setContentVisibility(false)

        // The click handler is registered before the no-argument setClick call.
        game_view.setClick(presenter::makeAction)
        game_view.setBet(summary)
        // toList hands the view its own list, so later changes to the result's list do not reach
        // the board.
        game_view.setChoiceGifts(choiceGifts.toList())
        game_view.setClick()
        // Passing false here makes the board visible.
        game_view.setInvisible(false)
    }

    override fun initImageLoader() {
        game_view.setImageManager(imageManager)
    }

    /**
     * Completes only when both backgrounds and every gift image are loaded. A single failure fails
     * the whole load.
     */
    override fun loadBackground(): Completable {
        return with(imageManager) {
            Completable.mergeArray(
                loadImageInto("/static/img/android/games/background/getbonusnewyear/background_1.webp",
                    back_room),
                loadImageInto("/static/img/android/games/background/getbonusnewyear/background_2.webp",
                    back_tree),
                loadImage()
            )
        }
    }

    /**
     * Every gift type is preloaded so the end view can show whichever gift was last opened.
     */
    private fun loadImage(): Completable {
        return Completable.mergeArray(
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.GIFT.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.LOLLIPOP.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.ELEPHANT.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.SOCK.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.HORSE.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.BEAR_LOLLIPOP.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.CHRISTMAS_LOLLIPOP.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.WOOD_MAN.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.BEAR_BLUE.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.WARRIOR.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.BEAR_GIFT.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.HAP_LOLLIPOP.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.BEAR_WHITE.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.TRAIN.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.SWEET_BOX.getImagePath()),
            imageManager.loadBitmapAsync(this, imageManager.getBaseUrl() + GiftType.CAR.getImagePath())
        )
    }

    private fun prepareStartAnimation() {
        // One-shot callback: it replaces itself with a no-op before showing the last gift's image.
        game_view.setStartAnim {
            game_view.setStartAnim(EmptyStartAnimation)
            end_game_view.setGiftImage(game_view.getLastGiftType(), imageManager)
        }
    }

    private fun enableBoardClicks() {
        game_view.setClick()
    }

    private fun showEndAnimation(betSum: Float, winSum: Float, bonus: BonusData) {
        // One-shot callback: it replaces itself with a no-op, then hides the board and shows the
        // result.
        game_view.setEndAnim {
            game_view.setEndAnim(EmptyResultAnimation)
            game_view.setInvisible(true)
            black_view.setVisibleOrGone(true)
            setupEndGameListeners(winSum)

            end_game_view.showResult(betSum, game_view.getBet(), currencySymbol, bonus)
            game_view.stopAnimation()

            // The balance is refreshed only once the result is on screen.
            presenter.refreshBalance()
            presenter.onGameActionEnd()
        }
    }

    private fun setupEndGameListeners(winSum: Float) {
        // First listener replays the game using the win sum as the new bet.
        end_game_view.setListener({
            presenter.onGameActionStart()

            game_view.resetBoard()

            end_game_view.hide()
            presenter.playGame(winSum)
        }, {
            // This path starts no new round, so the action start is closed again immediately.
            presenter.onGameActionStart()
            presenter.onGameActionEnd()

            game_view.resetBoard()
            onGameReset()

            end_game_view.hide()

            // Back to the bet screen, with the board left visible under it.
            setContentVisibility(visible = true)
            game_view.setInvisible(false)
        })
    }

    override fun showGiftWin(gift: Int) {
        game_view.openGift(gift)
    }

    override fun showStartBoard() {
        prepareStartAnimation()
        // The end callback shows the info panel. Dismissing it enables the board and removes the
        // overlay.
        game_view.setEndAnim {
            game_view.setEndAnim(EmptyEndAnimation)
            game_view.setInvisible(true)
            black_view.setVisibleOrGone(true)
            end_game_view.showInfo {
                game_view.setClick()
                end_game_view.hide()
                black_view.setVisibleOrGone(false)
                game_view.setInvisible(false)
            }

            game_view.stopAnimation()
            presenter.onGameActionEnd()
        }

        // Started only after both callbacks are set, so neither is missed.
        game_view.playAnimation()
    }

    override fun onResultUpdate(result: GameResult) {
        // do nothing
    }

    override fun onBonusAmount(bonusAmount: Float) {
        // do nothing
    }

    override fun onFinish() {
        // do nothing
    }

    override fun showExitDialog() {
        // Exit happens only after the player confirms.
        ConfirmDialogs.newInstance {
            presenter.onExitConfirmed()
        }.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun onGameError() {
        // do nothing
    }
}
