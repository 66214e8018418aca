/*
 * Runs a bottom-sheet panel for bought bonus games, where the user buys rotations through a shop
 * dialog, watches a counter animate up, then presses Play to hide the sheet and play. The
 * constructor inflates the layout, injects the presenter and wires the clicks. Attaching starts
 * the Moxy delegate and the bottom-sheet behavior, and detaching tears both down along with
 * pending posts, the popup and the counter animation. The CasesModule overrides update progress,
 * counts, errors and the shop, while the host drives showPaidRotationResult, onGameResult and
 * resetBottomSheet. blockRect, popupWindow, counterAnimator and viewCache are shared across these
 * paths.
 */
package com.melvorix.torsaria.features.dalvoto.ui

import org.melvorix.slots.util.TextFormatter
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import android.animation.Animator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager

import bonusgamesview.CasesModule

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter
import com.melvorix.torsaria.features.promo.common.activities.base.BasePromoTorsaRiaActivity

import gamesdi.GamesComponentProvider

import gameresult.GameResultInfo

import gamesres.R

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType


import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setOnIntervalClick
import org.melvorix.ui_common.utils.setOnSafeClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.showDialog

import rotation.PaidRotationResult

import themes.ThemeColorUtils

/**
 * The view is built only in code with a game type and an activity, so the lint rule asking for the
 * standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class BoughtBonusGamesDialog(gameType: GameType, private val activity: BasePromoTorsaRiaActivity) :
    FrameLayout(activity), CasesModule {

    /**
     * Filled lazily by findCachedView and never cleared, so a view once found keeps being returned
     * for its id.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Created anew by each showBuyPopup and kept afterwards, so dismissPopup and setRotationCount
     * can close it.
     */
    private var popupWindow: PopupWindow? = null

    // Global bounds of the fake counter, taken when the shop is opened
    private val blockRect = Rect()

    /**
     * Assigned only in onAttachedToWindow, so until the first attach the safe calls in
     * resetBottomSheet, onGameResult and showBetControls leave the sheet untouched.
     */
    private var bottomSheet: BottomSheetBehavior<ConstraintLayout>? = null
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Set by inject(this) in the constructor; if the application gives no games component, any use
     * of it throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: BoughtBonusGamesPresenter

    /**
     * Created on first attach; each attach calls onCreate and onAttach, and each detach calls
     * onDetach and onDestroy.
     */
    private val mvpDelegate: MvpDelegate<BoughtBonusGamesDialog> by lazy {
        MvpDelegate(this)
    }

    /**
     * Host hooks that default to no-ops; onPlayClick runs before showBetControls hides the sheet.
     */
    var onPlayClick: () -> Unit = {}
    var onPaidRotation: (PaidRotationResult) -> Unit = {}
    /**
     * Kept so that a new count animation or a detach can cancel the running one.
     */
    private var counterAnimator: Animator? = null

    init {
        // The layout must be inflated before setupViews, because findCachedView looks the children
        // up inside it.
        inflate(context, R.layout.dialog_bought_games, this)

        // Injection is skipped when the application provides no games component
        (activity.application as? GamesComponentProvider)
            ?.gamesComponent()
            ?.boughtBonusGamesComponentBuilder()
            ?.gameType(gameType)
            ?.activity(activity)
            ?.build()
            ?.inject(this)

        setupViews()
    }


    private fun setupViews() {
        // The drawable is wrapped before tinting so the white tint applies through DrawableCompat
        // on every API level.
        AppCompatResources.getDrawable(context, R.drawable.ic_add_black_24dp)?.let { drawable ->
            val wrapped = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(wrapped, Color.WHITE)
            (findCachedView(R.id.addIconIv) as AppCompatImageView).setImageDrawable(wrapped)
        }

        (findCachedView(R.id.buyGameView) as ConstraintLayout).setOnIntervalClick(1000L) {
            // The counter's bounds are captured before the presenter runs, because openDalvoTo
            // passes blockRect on to the shop dialog. Until the first click, blockRect stays an
            // empty rect.
            val rect = Rect()
            findCachedView(R.id.fakeBetCountView)!!.getGlobalVisibleRect(rect)
            blockRect.set(rect)

            presenter.onBuyGameClick()
        }

        (findCachedView(R.id.playBtn) as MaterialButton).setOnSafeClick {
            onPlayClick()
            showBetControls()
        }
        findCachedView(R.id.fakeBetCountView)!!.isSelected = true
        // Play starts disabled at half opacity until a positive rotation count arrives through
        // setRotationCount or the end of the count animation.
        showPlayButton(false)
    }


    /**
     * Locks the sheet against being swiped away, then lets the presenter reset its game state.
     */
    fun resetBottomSheet() {
        bottomSheet?.setHideable(false)
        presenter.onGameReset()
    }

    /**
     * The presenter hears of the result first, then the sheet is locked and the win or loss text
     * is shown.
     */
    fun onGameResult(gameResult: GameResultInfo) {
        presenter.onGameFinished(gameResult)
        bottomSheet?.setHideable(false)
        setGameResult(gameResult.winAmount())
    }

    /**
     * Hideable must be turned on before the state change, because BottomSheetBehavior does not
     * accept STATE_HIDDEN on a sheet that cannot hide.
     */
    fun showBetControls() {
        findCachedView(R.id.blockTouchView)!!.setVisibleOrGone(true)
        findCachedView(R.id.infoView)!!.setVisibleOrGone(false)
        (findCachedView(R.id.blockScreenView) as FrameLayout).setVisibleOrGone(false)
        presenter.onPlayStarted()
        bottomSheet?.setHideable(true)
        bottomSheet?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Hands Moxy the injected instance instead of letting it build a new presenter.
     */
    @ProvidePresenter
    fun providePresenter(): BoughtBonusGamesPresenter = presenter

    override fun showProgress(show: Boolean) {
        (findCachedView(R.id.progress) as FrameLayout).setVisibleOrGone(show)
    }

    /**
     * false disables the button and halves its opacity; true restores both.
     */
    private fun showPlayButton(show: Boolean) {
        (findCachedView(R.id.playBtn) as MaterialButton).alpha = if (show) 1.0f else 0.5f
        (findCachedView(R.id.playBtn) as MaterialButton).isEnabled = show
    }

    /**
     * Only reveals the info panel; the throwable is not shown, and infoTv keeps whatever text it
     * had.
     */
    override fun onError(throwable: Throwable) {
        findCachedView(R.id.infoView)!!.setVisibleOrGone(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mvpDelegate.onCreate()
        mvpDelegate.onAttach()

        // BottomSheetBehavior.from requires rootContainer to be a direct child of a
        // CoordinatorLayout and throws IllegalArgumentException otherwise.
        val bottomSheetBehavior = BottomSheetBehavior.from(findCachedView(R.id.rootContainer) as ConstraintLayout)
        bottomSheetBehavior.setHideable(false)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            // blockTouchView is visible only while the sheet is dragging or settling, so the
            // visibility set in showBetControls lasts until the sheet reports any other state.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                findCachedView(R.id.blockTouchView)!!.setVisibleOrGone(
                    newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_SETTLING
                )

            }
        })

        bottomSheet = bottomSheetBehavior
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes pending posts, including a delayed showBuyPopup, so no popup opens after detach.
        handler.removeCallbacksAndMessages(null)
        dismissPopup()
        counterAnimator?.cancel()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroy()
    }

    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    /**
     * blockRect is passed as it stands at call time, normally the bounds captured by the last buy
     * click.
     */
    override fun openDalvoTo(gameType: GameType) {
        val dialog = DalvoToDialog.create(gameType, blockRect)
        dialog.showDialog(fragmentManager)
    }

    override fun showBuyGamesPopup() {
        // Shows the popup 300 ms later on the view's handler, where onDetachedFromWindow can still
        // cancel it.
        handler.postDelayed({ showBuyPopup() }, 300)
    }

    private companion object

    /**
     * Dismisses only a popup that is showing and keeps the reference.
     */
    fun dismissPopup() {
        popupWindow?.takeIf { it.isShowing }?.dismiss()
    }

    private fun showBuyPopup() {
        // Returns early so repeated calls never stack popups.
        if (popupWindow?.isShowing == true) return

        // Inflated with no root because the popup window becomes its parent, and its background is
        // built from the padding corner size and the themed card color.
        val popupView = inflater.inflate(R.layout.view_buy_game, null, false).apply {
            val corners = resources.getDimension(R.dimen.padding)
            val color = ThemeColorUtils.getAttrColor(context, R.attr.card_background)
            background = GetBonusView(corners, color)
        }

        val popupWidth = context.resources.getDimension(R.dimen.buy_games_popup_width).toInt()
        val popupHeight = context.resources.getDimension(R.dimen.buy_games_popup_height).toInt()
        val paddingBottom = context.resources.getDimension(R.dimen.padding).toInt()
        // If buyGameView is missing, location stays at 0,0.
        val location = IntArray(2)
        (findCachedView(R.id.buyGameView) as ConstraintLayout?)?.getLocationOnScreen(location)

        // The popup's left edge lines up with buyGameView and its bottom sits one padding above
        // it, e.g. a button top at 1500 with a 200 height and 16 padding gives y 1284 and a bottom
        // at 1484.
        popupWindow = PopupWindow(popupView, popupWidth, popupHeight).apply {
            elevation = context.resources.getDimension(R.dimen.padding_half)
            showAtLocation(
                findCachedView(R.id.bottomView) as ConstraintLayout,
                Gravity.TOP or Gravity.START,
                location[0],
                location[1] - popupHeight - paddingBottom
            )
        }

    }

    override fun setRotationCount(rotations: Int, showHint: Boolean) {
        (findCachedView(R.id.rotationCountTv) as TextView).text = rotations.toString()

        // Zero or fewer rotations leave Play disabled; a positive count enables it and closes the
        // buy popup.
        showPlayButton(rotations > 0)

        if (rotations > 0) {
            popupWindow?.dismiss()
        }
        if (showHint) {
            setInfoText(rotations)
        }
    }


    /**
     * The fake counter first shows the bought amount, then flies off and feeds the counter
     * animation; onPaidRotation and the info text run right away, before the delayed animation
     * changes the count.
     */
    fun showPaidRotationResult(result: PaidRotationResult, freeRotations: Int) {
        (findCachedView(R.id.fakeBetCountView) as? TextView)?.apply {
            text = freeRotations.toString()
            setVisible(true)
        }
        if (freeRotations > 0) {
            popupWindow?.dismiss()
        }
        startFakeToCountAnimation(freeRotations)
        onPaidRotation(result)
        setInfoText(freeRotations)
    }


    /**
     * Global rects are made relative to rootContainer by subtracting its global left and top, e.g.
     * a container at (0,1200) and the buy button at (40,1300) give a start point of (40,100).
     */
    private fun startFakeToCountAnimation(rotations: Int) {
        val startRect = Rect()
        val containerRect = Rect()
        val targetRect = Rect()

        (findCachedView(R.id.buyGameView) as ConstraintLayout).getGlobalVisibleRect(startRect)
        (findCachedView(R.id.rootContainer) as ConstraintLayout).getGlobalVisibleRect(containerRect)

        startRect.offset(-containerRect.left, -containerRect.top)
        targetRect.set(blockRect)
        targetRect.offset(-containerRect.left, -containerRect.top)

        val fakeView = findCachedView(R.id.fakeBetCountView)!!
        // After a 200 ms delay the fake counter moves onto the buy button while fading out; at the
        // end it is hidden, put back at the blockRect position at full opacity for the next run,
        // and the real count animation starts.
        fakeView.animate()
            .x(startRect.left.toFloat())
            .y(startRect.top.toFloat())
            .alpha(0f)
            .setStartDelay(200)
            .setListener(AnimatorCallbacks(onEndAction = {
                fakeView.setInvisible(true)
                fakeView.x = targetRect.left.toFloat()
                fakeView.y = targetRect.top.toFloat()
                fakeView.alpha = 1f

                animateRotationCount(rotations)
            }))
            .start()
    }


    private fun animateRotationCount(rotations: Int) {
        // An unparsable count counts as 0, and the new animation adds to whatever number is shown
        // now.
        val current = (findCachedView(R.id.rotationCountTv) as TextView).text.toString().toIntOrNull() ?: 0
        counterAnimator?.cancel()

        val animator = ValueAnimator.ofObject(IntEvaluator(), current, current + rotations).apply {
            // Each rotation adds 100 ms, e.g. adding 3 to a shown 2 runs from 2 to 5 over 300 ms;
            // 0 rotations ends at once and leaves Play disabled.
            duration = (rotations * 100L)
            addUpdateListener { updateRotationCount(it) }
            addListener(AnimatorCallbacks(onEndAction = { showPlayButton(rotations > 0) }))
        }
        animator.start()
        counterAnimator = animator
    }

    /**
     * The presenter is told first; blockScreenView shows when show is false and hides when it is
     * true.
     */
    fun setBlockScreenVisible(show: Boolean) {
        presenter.onScreenEnabledChanged(show)
        (findCachedView(R.id.blockScreenView) as FrameLayout).setVisibleOrGone(!show)
    }


    /**
     * IntEvaluator makes animatedValue an Int, so the text shows whole numbers.
     */
    private fun updateRotationCount(animator: ValueAnimator) {
        (findCachedView(R.id.rotationCountTv) as TextView).text = animator.animatedValue.toString()
    }

    private fun setGameResult(winAmount: Int) {
        // A win builds HTML with the title, a line break and the bold amount, e.g. 50 fills the
        // your_win3_value slot; zero or less shows the loss status.
        val resultText = buildString {
            if (winAmount > 0) {
                append(context.getString(R.string.your_win3_title))
                append("<br>")
                append("<b>${context.getString(R.string.your_win3_value, winAmount.toString())}</b>")
            } else {
                append(context.getString(R.string.game_lose_status))
            }
        }
        (findCachedView(R.id.infoTv) as TextView).text = TextFormatter.fromHtml2(resultText)
        findCachedView(R.id.infoView)!!.setVisibleOrGone(true)
    }

    private fun setInfoText(rotations: Int) {
        if (rotations > 0) {
            // The bold localized play label is inserted into the click_play_to_start template
            // before HTML parsing.
            val inviteText = context.getString(
                R.string.click_play_to_start,
                "<b>${context.getString(R.string.play)}</b>"
            )
            (findCachedView(R.id.infoTv) as TextView).text = TextFormatter.fromHtml2(inviteText)
        } else {
            (findCachedView(R.id.infoTv) as TextView).setText(R.string.buy_games_to_start)
        }
    }

    /**
     * A missing id is not cached and is searched again on every call; callers that use !! or a
     * cast throw when the view is absent.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { foundView ->
            viewCache[id] = foundView
        }
    }
}
