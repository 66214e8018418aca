/*
 * Shows a dialog where the user picks a game count and an account, then buys; when a result comes
 * back it flies a copy of the chosen count toward a caller-given rectangle and passes the result
 * to the hosting activity. newInstance stores the game type and target rectangle in arguments.
 * initArguments reads them and injects the presenter. The presenter fills the dialog through
 * showAccounts, showGamesCounts and setBuyButtonText. onCreateDialog wires the lists, snap
 * tracking and buy button, and snapHelper's snapped view decides which account is used.
 * highlightResult starts animateFakeBet, which dismisses the dialog before sendBetResult runs.
 */
package com.melvorix.torsaria.features.dalvoto.ui

import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

import com.google.android.material.snackbar.Snackbar
import com.melvorix.torsaria.features.dalvoto.presenters.DalvoToPresenter
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException

import adapters.AccountsAdapter
import adapters.GamesCountAdapter
import adapters.GamesCountViewHolder
import di.GamesFeature
import views.DalvoToView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import results.GameResult
import listeners.BetResultListener
import models.AccountItem
import models.SocialNetworksInteractor

import kotlinx.android.synthetic.main.dialog_bet_game_shop.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.moxy.dialogs.BaseMoxyDialog
import org.melvorix.ui_common.utils.onClick
import org.melvorix.ui_common.utils.setVisibleOrGone

import resources.Colors
import resources.Drawables
import resources.LayoutIds
import resources.StringIds
import app.ui.ids.ViewIds

import components.GamesComponentProvider

class DalvoToDialog : BaseMoxyDialog(), DalvoToView {

    /**
     * Set by the injection in initArguments; providePresenter hands this same instance to Moxy, so
     * reading it before injection throws.
     */
    @InjectPresenter
    lateinit var presenter: DalvoToPresenter

    private val snapHelper = LinearSnapHelper()

    /**
     * Landing spot for the flying count, treated as global coordinates; stays 0,0,0,0 if the
     * argument is absent.
     */
    private val fakeViewRect = Rect()

    override val layoutRes = LayoutIds.dialog_bet_game_shop

    override val rootViewId = ViewIds.rootView

    override val themeColorRes = Colors.primaryColor_to_dark

    /**
     * Starts with no items until showGamesCounts supplies them; a tapped count goes straight to
     * the presenter.
     */
    private val gamesCountAdapter = GamesCountAdapter(emptyList()) {
        presenter.onBetSizeSelected(it)
    }

    override fun initArguments() {
        arguments?.getParcelable<Rect>(KEY_FAKE_VIEW_POSITION)?.let {
            fakeViewRect.set(it)
        }
        val type = arguments?.getSerializable(KEY_ONE_X_TYPE) as? GameType

        // Without a game type the feature cannot be built, so the dialog closes before anything
        // else is set up.
        if (type == null) {
            dismiss()
            return
        }

        val intellijActivity = requireActivity() as? IntellijActivity
        // Any failed cast or null step in this chain leaves the feature null, and the next
        // statement dismisses instead of injecting.
        val dalvoToFeature: GamesFeature? = intellijActivity
            ?.let { (intellijActivity.application as? GamesComponentProvider)
                ?.gamesComponent()
                ?.gamesBuilder()
                ?.type(type)
                ?.activity(intellijActivity)
                ?.build()
            }

        dalvoToFeature?.inject(this) ?: dismiss()
    }

    override fun showAccounts(info: List<AccountItem>) {
        // requireDialog throws if the dialog does not exist yet; missing views are skipped by the
        // safe calls.
        val dialog = requireDialog()

        dialog.findViewById<RecyclerView>(ViewIds.accountsRv)
            ?.adapter = AccountsAdapter(info)

        // One dot per account, so the indicator pages line up with the snapped account list.
        dialog.findViewById<DalvoToDotIndicatorView>(ViewIds.dotIndicator)
            ?.count = info.size
    }

    @ProvidePresenter
    fun providePresenter(): DalvoToPresenter = presenter

    override fun showGamesCounts(info: List<SocialNetworksInteractor>) {
        gamesCountAdapter.setItems(info)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.fakeBetCountView.isSelected = true

        dialog.gamesCountsRv.apply {
            adapter = this@DalvoToDialog.gamesCountAdapter
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)

            // The divider is added only when the drawable resolves; otherwise items sit without
            // separators.
            ContextCompat.getDrawable(context, Drawables.divider_bet_game_count)?.let { divider ->
                addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
                    setDrawable(divider)
                })
            }
        }

        dialog.accountsRv.apply {
            layoutManager = LinearLayoutManager(
                dialog.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        // Snapping keeps one account centered, and findSnapView later tells both the scroll
        // listener and the buy button which account is chosen.
        snapHelper.attachToRecyclerView(dialog.accountsRv)
        dialog.accountsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reacts to idle and settling, not dragging: e.g. settling on the third account
                // maps to position 2, which selects that balance and highlights dot 2.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    val viewHolder = snapHelper.findSnapView(recyclerView.layoutManager)
                    val position = viewHolder?.let { recyclerView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
                    if(position != RecyclerView.NO_POSITION) {
                        presenter.selectBalance(position)
                        dialog.dotIndicator?.highlighted = position
                    }
                }
            }
        })

        dialog.buyForBtn.onClick(600L) {
            // Disabled at once so repeated taps cannot start a second purchase; the presenter
            // re-enables it through enableBuyButton.
            dialog.buyForBtn.isEnabled = false

            val viewHolder = snapHelper.findSnapView(dialog.accountsRv.layoutManager)

            val position = viewHolder?.let { dialog.accountsRv.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION

            // Only a resolved position reaches the presenter. Without a snapped view nothing is
            // bought and the button is enabled again.
            if(position != RecyclerView.NO_POSITION) {
                presenter.buyGame(position)
            } else {
                dialog.buyForBtn.isEnabled = true
            }
        }

        return dialog
    }

    override fun showProgress(show: Boolean) {
        // Safe calls make this a no-op when the dialog has not been created.
        dialog?.findViewById<FrameLayout>(ViewIds.progressView)?.setVisibleOrGone(show)
    }

    override fun enableBuyButton() {
        dialog?.buyForBtn?.isEnabled = true
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // Insufficient-funds server errors get only the base handling; any other error shows a
        // snackbar when the activity yields a message and the container exists.
        if (throwable !is GamesServerException || throwable.errorCode != GamesErrorsCode.InsufficientFunds) {
            val errorMessage = (activity as? IntellijActivity)?.getErrorMessage(throwable)
            errorMessage?.let {
                dialog?.findViewById<CoordinatorLayout>(ViewIds.snackContainer)?.let {
                    Snackbar.make(it, errorMessage, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun setBuyButtonText(text: String) {
        dialog?.buyForBtn?.let {
            // The buy_for string is a format pattern whose placeholder receives text.
            val buttonText = getString(StringIds.buy_for).format(text)
            it.text = buttonText
        }
    }

    /**
     * The result reaches the host only if the activity implements BetResultListener; otherwise it
     * is dropped.
     */
    private fun sendBetResult(result: GameResult, position: Int) {
        (activity as? BetResultListener)
            ?.onBetResult(result, position)
    }

    /**
     * Finds the visible count cell whose gamesCount equals position and flies from it; if no
     * visible cell matches, it flies from the last visible child instead.
     */
    override fun highlightResult(result: GameResult, position: Int) {
        dialog?.let { dialog ->
            dialog.findViewById<RecyclerView>(ViewIds.gamesCountsRv)?.let { gamesCountsRv ->
                for (i in 0 until gamesCountsRv.childCount)  {
                    val viewHolder = gamesCountsRv
                        .getChildViewHolder(gamesCountsRv.getChildAt(i)) as? GamesCountViewHolder
                        ?: continue

                    // position is matched against the holder's gamesCount value, not its adapter
                    // index.
                    if(viewHolder.gamesCount == position) {
                        animateFakeBet(gamesCountsRv.getChildAt(i), position) {
                            sendBetResult(result, position)
                        }
                        // Returning here skips the fallback below, so only one animation starts.
                        return
                    }
                }

                animateFakeBet(gamesCountsRv.getChildAt(gamesCountsRv.childCount - 1), position) {
                    sendBetResult(result, position)
                }
            }
        }
    }

    override fun finish() {
        dismiss()
    }

    private fun animateFakeBet(view: View, betCount: Int, onEnd: () -> Unit) {
        val dialog = requireDialog()
        val objRect = Rect()
        val rootViewRect = Rect()
        dialog.rootView.getGlobalVisibleRect(rootViewRect)
        view.getGlobalVisibleRect(objRect)

        // Converts to root-relative coordinates: root at (0,80) and cell at global (40,300) give
        // (40,220), the same origin used for the target below.
        objRect.offset(-rootViewRect.left, -rootViewRect.top)

        val fakeRect = Rect()
        fakeRect.set(fakeViewRect)
        fakeRect.offset(-rootViewRect.left, -rootViewRect.top)

        // The fake view is placed over the source cell and shows the count being flown.
        val fakeView = (dialog.findViewById<View>(ViewIds.fakeBetCountView) as TextView).apply {
            text = betCount.toString()
            x = objRect.left.toFloat()
            y = objRect.top.toFloat()
        }
        fakeView.setVisibleOrGone(true)
        // When the move ends the dialog is dismissed first, then onEnd delivers the result.
        fakeView.animate().x(fakeRect.left.toFloat()).y(fakeRect.top.toFloat()).setListener(
            AnimatorCallbacks(onEndAction = {
                dialog.dismiss()
                onEnd.invoke()
            })
        ).start()
    }

    companion object {
        /**
         * fakeRect is where the count should land, in the same global coordinates used by
         * animateFakeBet.
         */
        fun newInstance(type: GameType, fakeRect: Rect): DalvoToDialog {
            val dialog = DalvoToDialog()
            Bundle().apply {
                putSerializable(KEY_ONE_X_TYPE, type)
                putParcelable(KEY_FAKE_VIEW_POSITION, fakeRect)
            }.also { dialog.arguments = it }

            return dialog
        }

        private const val KEY_ONE_X_TYPE = "KEY_ONE_X_TYPE"
        private const val KEY_FAKE_VIEW_POSITION = "KEY_FAKE_VIEW_POSITION"
    }
}
