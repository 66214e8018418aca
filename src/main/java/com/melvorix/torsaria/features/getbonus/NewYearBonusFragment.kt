/*
 * Runs a gift-picking bonus game screen driven by GetBonusPresenter. loadingSource fetches two
 * backgrounds and sixteen gift bitmaps. Once the screen is ready, the bet control's button asks
 * the presenter for a bet, and onBonusResult swaps the board for the gift field, whose taps go to
 * presenter.makeAction. Win, auto and end results install one-shot startAnim and endAnim callbacks
 * on game_view before calling animateLastGift. The end callbacks show the result panel and report
 * back through onGameActionFinished.
 */
package com.melvorix.torsaria.features.getbonus

import android.view.View
import androidx.fragment.app.Fragment
import app.bet2.Bonus
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter
import com.melvorix.torsaria.features.getbonus.views.newyear.GiftType
import com.melvorix.torsaria.di.GamesComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_new_year_bonus.*
import app.games.newyearbonus.NewYearZenviTra
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import app.bonus7.GetBonusResult
import mvp.findRouter
import io.reactivex.Completable

class NewYearBonusFragment : BaseCasinoBonusFragment(), NewYearBonusView {

    @InjectPresenter
    override lateinit var presenter: GetBonusPresenter

    /**
     * Builds the presenter in providePresenter and is set by injectDependencies; being lateinit,
     * reading it before injection throws.
     */
    @Inject lateinit var getBonusPresenterFactory: GamesComponent.GetBonusPresenterFactory

    /**
     * Switches between the bet board and the play field. With show = true the bet control, dimming
     * view and description are visible and gifts are disabled; with false all three are hidden and
     * gifts are enabled.
     */
    private fun updateBoardVisibility(show: Boolean) {
        casinoMitaVia.visibility = if (show) View.VISIBLE else View.GONE
        black_view.visibility = if (show) View.VISIBLE else View.GONE
        description.visibility = if (!show) View.GONE else View.VISIBLE
        game_view.setGiftsEnabled(!show)
    }

    /**
     * Entered from onBonusResult: hides the board, routes gift taps to the presenter, loads the
     * round's bet and gift list, then shows the field. The list is copied, so removeChoice changes
     * only the view's copy.
     */
    private fun startGameRound(bet: Float, gifts: List<Int>) {
        updateBoardVisibility(false)

        game_view.click = presenter::makeAction

        game_view.bet = bet
        game_view.choiceGifts = gifts.toMutableList()
        game_view.setClick()

        game_view.visibility = View.VISIBLE
    }

    /**
     * Completes when all sixteen gift images have loaded; mergeArray subscribes to them together,
     * and one failed load fails the whole Completable.
     */
    private fun loadGiftImages(): Completable {
        return Completable.mergeArray(
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.GIFT.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.LOLLIPOP.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.ELEPHANT.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.SOCK.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.HORSE.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.BEAR_LOLLIPOP.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.CHRISTMAS_LOLLIPOP.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.WOOD_MAN.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.BEAR_BLUE.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.WARRIOR.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.BEAR_GIFT.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.HAP_LOLLIPOP.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.BEAR_WHITE.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.TRAIN.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.SWEET_BOX.getImagePath()),
            imageManager.loadBitmapAsync(requireContext(), imageManager.getBaseUrl() + GiftType.CAR.getImagePath())
            )
    }

    override fun bindImageLoader() {
        game_view.loadImages(imageManager)
    }

    override fun onBetChanged(bet: Float) {

    }

    override fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The only callback handed to the dialog calls presenter.cancelPending.
     */
    override fun showCancelDialog() {
        ConfirmDialogs.newInstance({
                    presenter.cancelPending()
                })
                .show(childFragmentManager, ConfirmDialogs.TAG)
    }

    override fun hideContent() {

    }

    override fun onNotifyEmpty() {

    }

    override fun onBonusResult(result: GetBonusResult) {
        // The result's bet and item list start a round; for example, betSum 10 with selectedItems
        // [2, 5] opens the field with bet 10 and those two gifts.
        startGameRound(result.betSum, result.selectedItems)
    }

    override fun onBonusDismissed(result: GetBonusResult) {

    }

    override fun setSelectedGift(position: Int) {
        // Drops the gift at this position from the field's choices.
        game_view.removeChoice(position)
    }

    /**
     * After the base reset, returns to the bet board and clears the gift field.
     */
    override fun reset() {
        super.reset()

        updateBoardVisibility(true)
        game_view.reset()
    }

    /**
     * Besides labelling the replay button, stores the win as the presenter's pending value and
     * raises its pending flag.
     */
    override fun showWinAmount(winAmount: Float, currency: String) {
        end_game_view.setupReplayButtonText(winAmount, currency)
        presenter.setPendingFlag(true)
        presenter.setPendingValue(winAmount)
    }

    /**
     * The bet control's button places a bet with its current value; gifts stay disabled until a
     * round starts.
     */
    override fun onScreenReady() {
        super.onScreenReady()

        casinoMitaVia.setOnButtonClick { onReplayClick(it) }
        game_view.setGiftsEnabled(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onReplayClick(view: View) {
        presenter.makeBet(casinoMitaVia.value)
    }

    /**
     * Arms a one-shot start callback that clears itself first, so the last gift's image is shown
     * on the result panel once, however often the animation starts.
     */
    private fun prepareStartAnimation() {
        game_view.startAnim = {
            game_view.startAnim = {}
            end_game_view.showGiftImage(game_view.getLastGiftType(), imageManager)
        }
    }

    override fun onRefresh() {
        super.onRefresh()

        enableClicks()
    }

    private fun enableClicks() {
        game_view.setClick()
    }

    /**
     * An auto result shows no win: win sum 0 and position 0 go to the end panel, and the first
     * argument is used as the bet for the replay listener.
     */
    override fun showAutoGameResult(bet: Float, bonus: Bonus, isAuto: Boolean) {
        // Both callbacks are assigned before animateLastGift is called, so they are in place when
        // that animation runs.
        prepareStartAnimation()
        showGameEndAnimation(0f, bet, 0, bonus, isAuto)
        game_view.animateLastGift()
    }

    override fun showBonusWin(winSum: Float, bet: Float, position: Int, bonus: Bonus, isAuto: Boolean) {
        prepareStartAnimation()
        showGameEndAnimation(winSum, bet, position, bonus, isAuto)
        game_view.animateLastGift()
    }

    /**
     * Arms a one-shot end callback. It hides the field behind the dimming view, wires the replay
     * and back buttons with this bet, and shows the result using the field's stored bet. It then
     * centres the last gift, resumes balance updates, marks the action finished and re-enables the
     * bonus.
     */
    private fun showGameEndAnimation(winSum: Float, bet: Float, position: Int, bonus: Bonus, isAuto: Boolean) {
        game_view.endAnim = {
            game_view.endAnim = {}
            game_view.visibility = View.INVISIBLE
            black_view.visibility = View.VISIBLE
            setupEndGameListeners(bet)
            end_game_view.showResult(winSum, game_view.bet, position, gameName, bonus, isAuto)
            game_view.animateLastGiftToCenter()
            presenter.subscribeScreenBalanceUpdates()
            presenter.onGameActionFinished()
            setBonusEnabled(true)
        }
    }

    /**
     * Unlike showGameEndAnimation, this sets no result panel or end listeners; it offers one more
     * pick and reports the action finished.
     */
    override fun playEndAnimation() {
        prepareStartAnimation()
        game_view.endAnim = {
            game_view.endAnim = {}
            game_view.visibility = View.INVISIBLE
            black_view.visibility = View.VISIBLE
            end_game_view.showOneMore {
                // Gift clicks are re-armed before the field becomes visible again.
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
        // makeBet runs last, so the new round starts from a reset presenter and a cleared field.
        end_game_view.setListener({
            presenter.resetGame()
            game_view.reset()
            end_game_view.hide()
            presenter.makeBet(bet)
        }, {
            // Unlike replay, this path also reports the action finished, shows progress and has
            // the presenter check for an older bonus game.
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

    @ProvidePresenter
    fun providePresenter(): GetBonusPresenter {
        // Moxy calls this to create the presenter; the router comes from findRouter.
        return getBonusPresenterFactory.create(findRouter())
    }

    /**
     * Loads both background layers and all gift images in parallel; the merged Completable
     * finishes only when every source has.
     */
    override fun loadingSource(): Completable {
        return Completable.mergeArray(
                imageManager.loadImageDisposable("/static/img/android/games/background/getbonusnewyear/background_1.webp", back_room),
                imageManager.loadImageDisposable("/static/img/android/games/background/getbonusnewyear/background_2.webp", back_tree),
                loadGiftImages()
        )
    }

    /**
     * Hands the same presenter to the base class under its base presenter type.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> {
        return presenter
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Injection goes through a component built for a new NewYearZenviTra instance and sets
        // getBonusPresenterFactory.
        gamesComponent.getBonusComponent(NewYearZenviTra())
                .inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.activity_new_year_bonus
    }

    companion object {

        /**
         * Builds the fragment with its bonus and game name; gameName is later passed to the result
         * panel in showResult.
         */
        fun create(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return NewYearBonusFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }

}
