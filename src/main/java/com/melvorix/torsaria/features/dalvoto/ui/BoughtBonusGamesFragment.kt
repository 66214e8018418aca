/*
 * Shows a bottom sheet where the user buys bonus games and starts playing them, driven by a Moxy
 * presenter through the BoughtBonusGamesPanelView callbacks. Tapping the buy area saves the screen
 * rect of fakeBetCountView and tells the presenter. The presenter then calls showBalance, which
 * opens DalvoToDialog with that rect and a request key. The dialog's result comes back through the
 * fragment result listener into showBoughtBonus. That method flies the count bubble to the buy
 * area and then counts rotationCountTv up. Play hands off to the presenter and the parent promo
 * fragment, then hides the sheet, and the shared fields hold the rect, popup, sheet behavior and
 * animator that these steps pass between them.
 */
package com.melvorix.torsaria.features.dalvoto.ui

import org.melvorix.slots.util.TextFormatter
import android.animation.Animator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.base.BaseMvpFragment
import app.args.delegate.FragmentIntArgument
import app.args.delegate.requireValue
import app.balance2.ZenviTraResult
import app.games.di3.AppDependencies
import app.games.di3.BoughtBonusGamesComponent
import app.games.di3.DaggerGamesComponent
import app.games.di3.GameTypeProvider
import bonusview.BoughtBonusGamesPanelView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter
import com.melvorix.torsaria.features.promo.common.activities.base.BasePromoFragment
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import com.melvorix.utils.ColorAssistant
import mvp.ValueProvider
import mvp.findRouter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.data.PayRotationResult
import org.melvorix.core.presentation.dalvoto.ui.DalvoToDialog
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.showDialogIfNotSaved
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import javax.inject.Inject

class BoughtBonusGamesFragment : BaseMvpFragment(), BoughtBonusGamesPanelView {

    /**
     * Set by the Dagger injection in onCreate, and read by providePresenter together with the
     * router.
     */
    @Inject
    lateinit var boughtBonusGamesPresenterFactory: BoughtBonusGamesComponent.BoughtBonusGamesPresenterFactory

    /**
     * Screen rect of fakeBetCountView, saved on each buy tap. It is passed to the balance dialog
     * and is also where the bubble returns after its fly animation.
     */
    private val fakeBetRect = Rect()
    /**
     * Stays null until the first delayed popup is shown; onDestroyView dismisses it and clears it.
     */
    private var buyGamePopup: PopupWindow? = null
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Holds the latest count-up animation, so that a new count-up or the view's destruction can
     * cancel it.
     */
    private var rotationAnimator: Animator? = null

    /**
     * Runs the delayed popup from close(); onDestroyView removes its pending callbacks.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Backed by the "game_id" fragment argument, which newInstance sets and onCreate reads to
     * choose the game type.
     */
    private var gameId: Int by FragmentIntArgument("game_id")

    @InjectPresenter
    lateinit var presenter: BoughtBonusGamesPresenter

    override fun layoutResId() = R.layout.dialog_bought_games

    /**
     * Sets the count with no animation. For example, a count of 0 disables Play at half alpha and
     * keeps any popup open, while a count of 3 enables Play and dismisses the popup.
     */
    override fun setStatus(count: Int, startPlay: Boolean) {
        requireView().findViewById<TextView>(R.id.rotationCountTv).text = count.toString()
        setPlayButtonEnabled(count > 0)
        if (count > 0) {
            buyGamePopup?.dismiss()
        }
        if (startPlay) {
            showStartHint(count)
        }
    }

    /**
     * Counts up from the number already shown, using 0 if the text is not an integer. For example,
     * text "2" with newCount 3 animates 2, 3, 4, 5 over 300 ms.
     */
    private fun animateRotationCount(newCount: Int) {
        val currentCount =
            requireView().findViewById<TextView>(R.id.rotationCountTv).text.toString()
                .toIntOrNull() ?: 0
        // Cancelling first stops two animators from writing to the same TextView.
        rotationAnimator?.cancel()

        val animator = ValueAnimator.ofObject(IntEvaluator(), currentCount, currentCount + newCount)
        // Each game adds 100 ms, so a newCount of 0 gives an instant animation.
        animator.duration = newCount * 100L
        animator.addUpdateListener { setTextValue(it) }
        // At the end, Play is enabled only from newCount, not from the total shown.
        animator.addListener(AnimatorCallbacks(onEndAction = {
            setPlayButtonEnabled(newCount > 0)
        }))
        animator.start()
        rotationAnimator = animator
    }

    private fun setTextValue(valueAnimator: ValueAnimator) {
        requireView().findViewById<TextView>(R.id.rotationCountTv).text =
            valueAnimator.animatedValue.toString()
    }

    /**
     * Half alpha gives disabled Play a visible cue, alongside isEnabled.
     */
    private fun setPlayButtonEnabled(enabled: Boolean) {
        val materialButton = requireView().findViewById<MaterialButton>(R.id.playBtn)
        materialButton.alpha = if (enabled) 1f else 0.5f
        materialButton.isEnabled = enabled
    }

    private fun registerBonusListener() {
        // Key must match the one passed to DalvoToDialog in showBalance. The payload is
        // (payment result, games bought), and a null pair is ignored.
        childFragmentManager.setFragmentResultListener(
            "BONUS_BOUGHT_REQUEST_KEY",
            requireActivity()
        ) { key, bundle ->
            if (key == "BONUS_BOUGHT_REQUEST_KEY" && bundle.containsKey("BONUS_BOUGHT_RESULT_KEY")) {
                bundle.requireValue<Pair<PayRotationResult, Int>?>("BONUS_BOUGHT_RESULT_KEY")
                    ?.let { (result, bonusCount) ->
                        showBoughtBonus(result, bonusCount)
                    }
            }
        }
    }

    /**
     * Registers the dialog result listener last, after the views and the sheet are set up.
     */
    override fun onReady() {
        super.onReady()
        // If the drawable cannot be loaded, the icon is left unchanged.
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_add_black_24dp)?.let {
            DrawableCompat.wrap(it).apply {
                DrawableCompat.setTint(this, Color.WHITE)
            }.let {
                requireView().findViewById<AppCompatImageView>(R.id.addIconIv).setImageDrawable(
                    it
                )
            }
        }

        // Saves the rect before calling the presenter, so that a later showBalance sends the
        // current position to the dialog.
        requireView().findViewById<ConstraintLayout>(R.id.buyGameView).setThrottledClick(
            Timeout.TIMEOUT_1000,
            function = {
                Rect().apply {
                    requireView().findViewById<View>(R.id.fakeBetCountView)
                        .getGlobalVisibleRect(this)
                    // Copies into the existing field rather than replacing it, so any code holding
                    // fakeBetRect sees the update.
                    fakeBetRect.set(this)
                }
                presenter.onRectCaptured()
            }
        )
        // Calls the presenter first; prepareNewGame then hides the sheet.
        requireView().findViewById<MaterialButton>(R.id.playBtn).setThrottledClick(
            Timeout.TIMEOUT_1000,
            function = {
                presenter.onPlayClicked()
                // The promo screen readies its board for the new round (the chest opened last
                // closes), as the activity screens' resetAction does on Play.
                (parentFragment as? BasePromoFragment)?.completeCallback?.invoke()
                prepareNewGame()
            }
        )
        requireView().findViewById<View>(R.id.fakeBetCountView).isSelected = true
        // Play stays disabled until setStatus or the end of a count-up enables it.
        setPlayButtonEnabled(false)

        // The sheet starts out unable to hide; prepareNewGame is the only step that lets it hide.
        bottomSheetBehavior =
            BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.rootContainer))
                .apply {
                    isHideable = false
                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Taps are blocked while the sheet is dragging or settling, and
                            // allowed in every other state.
                            requireView().findViewById<View>(R.id.blockTouchView).visibility =
                                if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_SETTLING) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
        registerBonusListener()
    }

    /**
     * Does nothing if a popup is already showing; otherwise it builds a new one and replaces the
     * reference.
     */
    private fun showBuyGamePopup() {

        buyGamePopup?.let {
            if (it.isShowing) return
        }

        val layout = layoutInflater.inflate(
            R.layout.view_buy_game,
            null,
            false
        )
        val radius = layout.resources.getDimension(R.dimen.space_8)
        val bubbleDrawable = BubbleDrawable(
            radius,
            color = ColorAssistant.resolveColor(
                layout.context,
                R.attr.card_background
            ),
        )
        layout.background = bubbleDrawable

        val width = resources.getDimension(
            R.dimen.buy_games_popup_width,
        ).toInt()
        val height = resources.getDimension(
            R.dimen.buy_games_popup_height,
        ).toInt()

        val offset = resources.getDimension(R.dimen.space_8).toInt()

        // If buyGameView is not found, location stays at (0,0).
        val location = IntArray(2);


        (requireView().findViewById<View>(R.id.buyGameView) as ViewGroup?)?.getLocationOnScreen(
            location
        )
        buyGamePopup = PopupWindow(layout, width, height).apply {
            elevation = resources.getDimension(R.dimen.space_4)
            // The popup's bottom edge sits space_8 above buyGameView. For example, a view top of
            // 1200, a height of 150 and an offset of 16 give y = 1034. bottomView only supplies
            // the window for the popup.
            showAtLocation(
                requireView().findViewById<ConstraintLayout>(R.id.bottomView),
                Gravity.TOP or Gravity.START,
                location[0],
                location[1] - height - offset
            )
        }
    }

    /**
     * Blocks touches and hides the info and blocking overlays, then tells the presenter.
     * isHideable must be true before STATE_HIDDEN is set, or BottomSheetBehavior will not hide the
     * sheet.
     */
    fun prepareNewGame() {
        requireView().findViewById<View>(R.id.blockTouchView).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.infoView).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.blockScreenView).visibility = View.GONE
        presenter.onNewGame()
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Makes the sheet unable to hide again after a game, so the result stays on screen.
     */
    override fun showBonusInfo(zenviTraResult: ZenviTraResult) {
        presenter.onBonusResult(zenviTraResult)
        bottomSheetBehavior?.isHideable = false
        showWinInfo(zenviTraResult.winPoints)
    }

    override fun showBalance(gameType: GameType) {
        // The request key must match the one registerBonusListener listens for.
        val dialog = DalvoToDialog.newInstance(gameType, fakeBetRect, "BONUS_BOUGHT_REQUEST_KEY")
        showDialogIfNotSaved(dialog, childFragmentManager)
    }

    override fun setButtonsEnabled(enabled: Boolean) {
        presenter.onButtonsEnabled(enabled)
        // When disabled, the blockScreenView overlay covers the screen.
        requireView().findViewById<FrameLayout>(R.id.blockScreenView).visibility =
            if (!enabled) View.VISIBLE else View.GONE
    }

    /**
     * The bubble shows the bought count first; rotationCountTv is updated only after the fly
     * animation ends.
     */
    fun showBoughtBonus(rotationBalanceResult: PayRotationResult, bonusCount: Int) {

        (requireView().findViewById<View>(R.id.fakeBetCountView) as? TextView)?.apply {
            text = bonusCount.toString()
            visibility = View.VISIBLE
        }
        if (bonusCount > 0) {
            buyGamePopup?.dismiss()
        }
        animateBoughtBetToCounter(bonusCount)
        presenter.onBonusBought(rotationBalanceResult)
        showStartHint(bonusCount)
    }

    /**
     * For a positive win, builds HTML: a title, a line break, then the value in bold. For example,
     * 50 shows the title and then a bold value that contains 50. A zero or negative win shows the
     * lose text.
     */
    private fun showWinInfo(winSum: Int) {
        val sb = StringBuilder()
        if (winSum > 0) {
            sb.append(getString(R.string.your_win3_title))
            sb.append("<br>")
            sb.append("<b>" + getString(R.string.your_win3_value, winSum.toString()) + "</b>")
        } else {
            sb.append(getString(R.string.game_lose_status))

        }
        requireView().findViewById<TextView>(R.id.infoTv).text =
            TextFormatter.fromHtml2(sb.toString())
        requireView().findViewById<View>(R.id.infoView).visibility = View.VISIBLE
    }

    /**
     * A positive count shows the "press Play" hint with the button name in bold; otherwise it asks
     * the user to buy games.
     */
    private fun showStartHint(bonusCount: Int) {
        if (bonusCount > 0) {
            val htmlString = getString(
                R.string.click_play_to_start,
                "<b>" + getString(R.string.play_button) + "</b>"
            )
            requireView().findViewById<TextView>(R.id.infoTv).text =
                TextFormatter.fromHtml2(htmlString)
        } else {
            requireView().findViewById<TextView>(R.id.infoTv).setText(R.string.buy_games_to_start)
        }
    }

    /**
     * Flies the bubble to the buy area and fades it out, then puts it back at fakeBetRect and
     * starts the count-up.
     */
    private fun animateBoughtBetToCounter(bonusCount: Int) {

        val firstRect = Rect()
        val secondRect = Rect()
        val finalRect = Rect()
        requireView().findViewById<View>(R.id.buyGameView).getGlobalVisibleRect(firstRect)
        requireView().findViewById<ConstraintLayout>(R.id.rootContainer)
            .getGlobalVisibleRect(secondRect)

        // Global rects are shifted by rootContainer's top-left, because the bubble's x and y are
        // set from these offsets. For example, a buy view at (40,900) inside a container at
        // (0,600) becomes (40,300).
        firstRect.offset(-secondRect.left, -secondRect.top)
        // The bubble's resting position is converted the same way, so it returns to where it was
        // captured.
        finalRect.set(fakeBetRect)
        finalRect.offset(-secondRect.left, -secondRect.top)
        val animator =
            requireView().findViewById<View>(R.id.fakeBetCountView).animate()
                .x(firstRect.left.toFloat()).y(firstRect.top.toFloat()).alpha(0f)
        animator.apply {
            startDelay = 200
            setListener(
                AnimatorCallbacks(onEndAction = {
                    requireView().findViewById<View>(R.id.fakeBetCountView).let {
                        // The bubble is hidden before being moved back and made opaque again, so
                        // the reset is never seen.
                        it.visibility = View.INVISIBLE
                        it.x = finalRect.left.toFloat()
                        it.y = finalRect.top.toFloat()
                        it.alpha = 1f
                        // The count-up starts only once the fly animation has finished.
                        animateRotationCount(bonusCount)
                    }
                })
            )
            start()
        }
    }

    override fun showLoading() {
        // The sheet cannot be hidden while loading is in progress.
        bottomSheetBehavior?.isHideable = false
        presenter.onLoadingStarted()
    }

    override fun showProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progress).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun showError(throwable: Throwable) {
        // Shows the info panel without changing its text.
        requireView().findViewById<View>(R.id.infoView).visibility = View.VISIBLE
    }

    /**
     * Injection runs before super.onCreate because providePresenter reads the factory. If the
     * application does not supply AppDependencies, injection is skipped and the factory stays
     * uninitialized. The cast of activity to IntellijActivity throws for any other activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ((requireContext().applicationContext as? ValueProvider)?.provide() as? AppDependencies)?.also {
            DaggerGamesComponent.create()
                .withDependencies(it, GameTypeProvider())
                .bonusGamesBuilder()
                .gameType(GameType.fromId(gameId))
                .activity(activity as IntellijActivity)
                .build()
                .inject(this)
        }
        super.onCreate(savedInstanceState)
    }

    @ProvidePresenter
    fun providePresenter(): BoughtBonusGamesPresenter {
        // The presenter gets the router that findRouter resolves for this fragment.
        return boughtBonusGamesPresenterFactory.createPresenter(findRouter())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending delayed popup so that it cannot run against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
        buyGamePopup?.dismiss()
        buyGamePopup = null
        view?.findViewById<View>(R.id.fakeBetCountView)?.animate()?.cancel()
        rotationAnimator?.cancel()
        // Detaches and destroys the MVP delegate after all animations and the popup are stopped.
        super.getMvpDelegate().onDetach()
        super.getMvpDelegate().onDestroy()
    }

    /**
     * Back only dismisses a popup that is showing; otherwise nothing happens here.
     */
    override fun onBackPressed() {
        buyGamePopup?.let {
            if (it.isShowing) {
                it.dismiss()
                return
            }
        }
    }

    override fun close() {
        // Shows the buy popup 300 ms later through mainHandler.
        mainHandler.postDelayed({ showBuyGamePopup() }, 300)
    }

    companion object {
        /**
         * Stores the id as a fragment argument rather than in a constructor.
         */
        fun newInstance(gameId: Int): BoughtBonusGamesFragment {
            val fragment = BoughtBonusGamesFragment()
            fragment.gameId = gameId
            return fragment
        }
    }

}
