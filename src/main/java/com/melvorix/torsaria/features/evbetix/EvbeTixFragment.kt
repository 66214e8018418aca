/*
 * Hosts a board dice game screen driven by EvbeTixPresenter through the EvbeTixView callbacks: the
 * presenter asks it to draw the map, roll dice, move the marker and show result dialogs. The map
 * view reports back through listeners set in onScreenReady, which mostly forward to the presenter.
 * Views are found by id through getChildView and cached until the view is destroyed. A normal move
 * resets bonusIndex, and each later bonus dice event uses the next pair from the bonus lists.
 * Result dialogs get new layout params and text, then become visible after a 100 ms delay.
 */
package com.melvorix.torsaria.features.evbetix

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.evbetix.views.EvbeTixDice
import com.melvorix.torsaria.features.evbetix.views.EvbeTixMapView
import com.melvorix.torsaria.di.GamesComponent
import app.errors2.StatusCodeError
import com.melvorix.torsaria.features.evbetix.models.EvbeTixField as GameCell
import app.evbetix.di.EvbeTixProvider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.click
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone
import io.reactivex.Completable
import res.LayoutIds
import res.StringRes
import app.ui.ids.ViewIds
import mvp.findRouter

class EvbeTixFragment : BaseCasinoBonusFragment(), EvbeTixView {

    /**
     * Set by Moxy's binder with the instance from providePresenter; as a lateinit property,
     * reading it before binding throws.
     */
    @InjectPresenter
    lateinit var evbeTixPresenter: EvbeTixPresenter

    /**
     * Filled by injectDependencies; providePresenter needs it, so injection must happen before
     * Moxy asks for the presenter.
     */
    lateinit var evbeTixPresenterFactory: GamesComponent.EvbeTixPresenterFactory

    // Index into the bonus lists for the next bonus dice roll
    private var bonusIndex: Int = 0
    /**
     * Fifteen puzzle images in row order, three rows of five, built in onScreenReady;
     * highlightPuzzles reads it, so it must exist first.
     */
    private lateinit var puzzleViewList: List<ImageView>
    /**
     * Puzzle numbers are 1-based: number n lights puzzleViewList[n - 1] at full alpha, e.g. 7
     * lights the second row's second image. Numbers outside 1..15 match no branch and are ignored,
     * and nothing here dims a piece again.
     */
    private fun highlightPuzzles(puzzles: List<Int>) {
        puzzles.forEach { puzzle ->
            when (puzzle) {
                1 -> puzzleViewList[0].alpha = 1f
                2 -> puzzleViewList[1].alpha = 1f
                3 -> puzzleViewList[2].alpha = 1f
                4 -> puzzleViewList[3].alpha = 1f
                5 -> puzzleViewList[4].alpha = 1f
                6 -> puzzleViewList[5].alpha = 1f
                7 -> puzzleViewList[6].alpha = 1f
                8 -> puzzleViewList[7].alpha = 1f
                9 -> puzzleViewList[8].alpha = 1f
                10 -> puzzleViewList[9].alpha = 1f
                11 -> puzzleViewList[10].alpha = 1f
                12 -> puzzleViewList[11].alpha = 1f
                13 -> puzzleViewList[12].alpha = 1f
                14 -> puzzleViewList[13].alpha = 1f
                15 -> puzzleViewList[14].alpha = 1f
            }
        }
    }

    override fun setDefaultDialog(
            text: String,
            positionY: Int,
            positionX: Int,
            dialogWidth: Int,
            dialogHeight: Int
    ) {
        // Hides the dialog before moving it, so it does not show at its old position.
        setVisibleOrGone(getChildView(ViewIds.dialog_default) as FrameLayout, false)

        // Margins place the dialog at pixel offsets inside its FrameLayout parent, e.g. positionX
        // 120 and positionY 300 put its top-left corner 120 px from the left and 300 px from the
        // top.
        val params = FrameLayout.LayoutParams(dialogWidth, dialogHeight).apply {
            leftMargin = positionX
            topMargin = positionY
        }
        (getChildView(ViewIds.dialog_default) as FrameLayout).layoutParams = params
        (getChildView(ViewIds.win_text) as TextView).text = text

        // The 100 ms delay lets the new params and text apply before the dialog becomes visible.
        Handler().postDelayed({
            showDefaultLayout()
        }, 100)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds the game subcomponent with a new EvbeTixProvider and injects this fragment's
        // fields, such as the presenter factory.
        gamesComponent.plusEvbeTix(EvbeTixProvider())
                .inject(this)
    }

    override fun setBonusDialog(
            text: String,
            bonusText: String,
            image: Bitmap,
            positionY: Int,
            positionX: Int,
            dialogWidth: Int,
            dialogHeight: Int
    ) {
        setVisibleOrGone(getChildView(ViewIds.dialog_default) as FrameLayout, false)

        // Uses the same absolute placement as the default dialog, applied to the bonus dialog.
        val params = FrameLayout.LayoutParams(dialogWidth, dialogHeight).apply {
            leftMargin = positionX
            topMargin = positionY
        }
        (getChildView(ViewIds.dialog_bonus) as LinearLayout).layoutParams = params
        (getChildView(ViewIds.win_text_bonus) as TextView).text = text
        (getChildView(ViewIds.image_bonus) as ImageView).setImageBitmap(image)
        (getChildView(ViewIds.bonus_text) as TextView).text = bonusText

        // Shows the bonus dialog 100 ms later, after its image, texts and params are set.
        Handler().postDelayed({
            showBonusLayout()
        }, 100)
    }

    override fun showViews(enabled: Boolean) {
        setVisibleOrGone(getChildView(ViewIds.dialog_default) as FrameLayout, enabled)
        setVisibleOrGone(getChildView(ViewIds.dialog_bonus) as LinearLayout, enabled)
    }

    override fun animationBonusWay(
            bonusCurrentList: List<GameCell>,
            bonusOldList: List<GameCell>,
            nameGame: String
    ) {
        // Hides both dialogs and restores full opacity of the dialog container before the bonus
        // rolls begin.
        showViews(false)
        setAlphaLayout(1.0f)
        (getChildView(ViewIds.games_mania_table) as EvbeTixMapView).setBonusDiceListener {
            // Each bonus dice event takes the entry at bonusIndex from both lists, so both need an
            // entry for every roll; e.g. on the third event bonusIndex is 2, giving
            // bonusCurrentList[2] and bonusOldList[2].
            Handler().post {
                (getChildView(ViewIds.games_mania_table) as EvbeTixMapView).setBonusState(
                        bonusCurrentList[bonusIndex], bonusOldList[bonusIndex],
                        nameGame
                )
                // Rolls for 500 ms using the values the map view holds after setBonusState, then
                // redraws the map one second later.
                rollTheDice(
                        (getChildView(ViewIds.games_mania_table) as EvbeTixMapView).shotsValue,
                        500
                )
                (getChildView(ViewIds.games_mania_table) as EvbeTixMapView).postInvalidateDelayed(1_000L)
                showViews(false)
                // Moves on to the next pair for the following bonus roll; animationWay resets it
                // to 0.
                bonusIndex++
            }
        }
    }

    private fun showDefaultLayout() {
        setVisibleOrGone(getChildView(ViewIds.dialog_default) as FrameLayout, true)
    }

    override fun animationWay(
            currentState: GameCell,
            oldState: GameCell,
            nameGame: String
    ) {
        // A normal move starts over, so later bonus rolls begin from the first list entry.
        bonusIndex = 0
        // Posted so the map state is set and redrawn on the main thread after the current work
        // finishes.
        Handler().post {
            (getChildView(ViewIds.games_mania_table) as EvbeTixMapView).setMapState(
                    currentState, oldState,
                    nameGame
            )
            (getChildView(ViewIds.games_mania_table) as EvbeTixMapView).invalidate()
        }
    }

    override fun lockControls() {
        super.lockControls()
        // Also disables the bonus control while controls are locked.
        setBonusEnabled(false)
    }

    override fun clearBetSum() {
        // Empties the bet amount field in place rather than setting new text.
        casinoMitaVia.sumEditText.text.clear()
    }

    override fun showProgress(show: Boolean) {
        setVisibleOrGone(getChildView(ViewIds.progress) as FrameLayout, show)
    }

    override fun onDestroy() {
        super.onDestroy()
        showProgress()
    }

    /**
     * Stops map animations once the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        (getChildView(ViewIds.games_mania_table) as EvbeTixMapView).stopAnimations(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onScreenReady() {
        super.onScreenReady()
        // Built here because getChildView needs the inflated view; the order matches the 1-based
        // puzzle numbers used by highlightPuzzles.
        puzzleViewList = listOf(
            getChildView(ViewIds.games_mania_first_line_first_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_first_line_second_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_first_line_third_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_first_line_fourth_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_first_line_fifth_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_second_line_first_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_second_line_second_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_second_line_third_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_second_line_fourth_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_second_line_fifth_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_third_line_first_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_third_line_second_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_third_line_third_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_third_line_fourth_puzzle) as ImageView,
            getChildView(ViewIds.games_mania_third_line_fifth_puzzle) as ImageView
        )
        (getChildView(ViewIds.make_bet_button) as Button).text = getString(StringRes.play_button)
        (getChildView(ViewIds.pazzle) as ImageView).click {
            // Hides the keyboard, then shows the puzzle dialog in place of the bet panel.
            AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
            setVisibleOrGone(getChildView(ViewIds.puzzleDialog)!!, true)
            setInvisible(casinoMitaVia, true)
            // Lights the pieces the map view has collected so far.
            highlightPuzzles((getChildView(ViewIds.games_mania_table) as EvbeTixMapView).puzzleList)
        }
        (getChildView(ViewIds.games_mania_ok) as Button).click {
            // Closing hides the puzzle dialog and brings back the bet panel.
            setInvisible(getChildView(ViewIds.puzzleDialog)!!, true)
            setVisibleOrGone(casinoMitaVia, true)
        }
        casinoMitaVia.setOnButtonClick {
            AndroidUtils.hideKeyboardDelayed(
                    requireContext(),
                    getChildView(ViewIds.main_games_mania) as ConstraintLayout?,
                0
            )
            // Sends the entered bet value to the presenter.
            evbeTixPresenter.makeBet(casinoMitaVia.value)
        }

        val view = (getChildView(ViewIds.games_mania_table) as EvbeTixMapView)
        // Called by the map view with a list of puzzle numbers: the dialog opens with those pieces
        // lit, show set to true also raises an error message, and play is unblocked in both cases.
        view.setPuzzleCellListener { puzzleList, show ->
            setVisibleOrGone(getChildView(ViewIds.puzzleDialog)!!, true)
                setInvisible(casinoMitaVia, true)
            highlightPuzzles(puzzleList)
            if (show) {
                showError(StatusCodeError(StringRes.games_mania_puzzle_exists_text))
                }
                evbeTixPresenter.unblockPlay()
        }
            // Forwards the map view's dialog text, image, shots and geometry to the presenter;
            // positions and sizes are truncated to Int, e.g. 120.7 becomes 120.
            view.setShowEditWinSumListener { dialogResult, shots ->
                evbeTixPresenter.setWinSum(
                    dialogResult.text,
                    dialogResult.bonusText,
                    dialogResult.image,
                    dialogResult.positionY.toInt(),
                    dialogResult.positionX.toInt(),
                    dialogResult.dialogWidth.toInt(),
                    dialogResult.dialogHeight.toInt(),
                    shots
                )
            }
        // Called by the map view; the presenter unblocks play before the progress call.
        view.setUnblockPlayButtonListener {
            evbeTixPresenter.unblockPlay()
            showProgress()
            }

        (getChildView(ViewIds.dialog_container) as FrameLayout).setOnTouchListener { v, event ->
            (getChildView(ViewIds.games_mania_table) as EvbeTixMapView).handleTouch(event.x, event.y)
            // Returning true consumes every touch on the dialog container after its coordinates
            // are passed to the map view.
            true
        }
    }

    override fun setAlphaLayout(value: Float) {
        (getChildView(ViewIds.dialog_container) as FrameLayout).alpha = value
    }

    /**
     * Posted on the map view so setField runs on the main thread after the current work.
     */
    override fun drawMap(coords: GameCell) {
        (getChildView(ViewIds.games_mania_table) as EvbeTixMapView).post {
            setField(coords)
        }
    }

    private fun setField(coords: GameCell) {
        (getChildView(ViewIds.games_mania_table) as EvbeTixMapView).setField(coords)
        (getChildView(ViewIds.games_mania_table) as EvbeTixMapView).invalidate()
    }

    /**
     * Posting to the dice view queues the roll on the main thread; duration goes unchanged to
     * rollDice.
     */
    override fun rollTheDice(list: List<String>, duration: Long) {
        (getChildView(ViewIds.dice_container) as EvbeTixDice).post {
            showDiceRoll(list, duration)
        }
    }

    private fun showDiceRoll(list: List<String>, duration: Long) {
        (getChildView(ViewIds.dice_container) as EvbeTixDice).rollDice(list, duration)
    }

    override fun hideWinAmount() {
        // Restores the play label on the bet button after the base class hides the win amount.
        super.hideWinAmount()
        (getChildView(ViewIds.make_bet_button) as Button).text = getString(StringRes.play_button)
    }

    /**
     * The game presenter also serves as the bonus presenter for the base fragment.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = evbeTixPresenter

    override fun loadingSource(): Completable {
        // Returns the Completable from imageManager that loads the background image at this path
        // into its view.
        return imageManager.loadImageDisposable(
                "/static/img/android/games/background/evbetix/background.webp",
                getChildView(ViewIds.background_image) as AppCompatImageView
        )
    }

    private fun showBonusLayout() {
        setVisibleOrGone(getChildView(ViewIds.dialog_bonus) as LinearLayout, true)
    }

    @ProvidePresenter
    fun providePresenter(): EvbeTixPresenter {
        // Creates the presenter with the router found for this fragment; the binder calls this for
        // Moxy.
        return evbeTixPresenterFactory.create(findRouter())
    }

    /**
     * Backs getChildView; emptied in onDestroyView so views from a destroyed layout are not
     * reused.
     */
    override val viewCache: MutableMap<Int, View> = LinkedHashMap()

    // Found views are cached by id; misses are not stored
    fun getChildView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            // this.view is null before the layout exists and after it is destroyed, so lookups
            // then return null.
            view = this.view?.findViewById<View>(viewId) ?: return null
            viewCache[viewId] = view
        }
        return view
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getLayoutResId(): Int
        = LayoutIds.activity_games_mania

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views with the layout so a recreated view is searched afresh.
        clearViewCache()
    }

    companion object Factory {
        /**
         * Sets the bonus and game name on a new instance before it is attached.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val fragment = EvbeTixFragment()
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }
}
