/*
 * Runs a scratch-style game in which the player opens cells one at a time. The bet view's button
 * sends the current stake to the presenter, and taps on the board arrive as cell indexes on the
 * helper's click subject, which forwards them to openCell. The presenter answers through two
 * setGame overloads: one redraws every opened field, the other opens the cell just picked and ends
 * the round on its last step. While the presenter reports restore state, the game-start and reset
 * hooks are not called and the board appears without animation. On phones the two messages are
 * placed from the board's measured cell positions.
 */
package com.melvorix.torsaria.features.galrorel

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.slots.util.TextFormatter
import com.melvorix.torsaria.di.galrorel.GalroRelModule
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.galrorel.presenters.GalroRelPresenter
import com.melvorix.torsaria.utils.TransitionCallbacks as TransitionParams
import com.melvorix.torsaria.di.GamesComponent
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.scratch_lottery_activity_x.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.torsaria.features.galrorel.views.MelriMexWidgetHelper
import com.melvorix.torsaria.features.galrorel.models.MelriMexResponse as GalroRelResponse

class GalroRelActivity : NewBaseGameWithBonusActivity(), GalroRelView {

    /**
     * Moxy uses whatever providePresenter returns, which is this field as filled by
     * injectDependencies, instead of building its own presenter.
     */
    @InjectPresenter
    lateinit var galroRelPresenter: GalroRelPresenter

    /**
     * Created in initViews; being lateinit, any earlier use throws.
     */
    private lateinit var melriMexWidgetHelper: MelriMexWidgetHelper

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return galroRelPresenter
    }

    override fun initViews() {
        super.initViews()
        melriMexWidgetHelper = MelriMexWidgetHelper(baseContext, melriMexWidget as ViewGroup, imageManager)
        casinoMitaVia.apply {
            setOnButtonClick { view -> galroRelPresenter.makeBet(value) }
        }
        melriMexWidgetHelper.setOnActionClick()
        // throttleFirst passes the first tap and drops any others in the next 850 ms, so quick
        // taps cannot send two openCell calls; errors are only printed.
        melriMexWidgetHelper.getClickSubject()
                .throttleFirst(850, TimeUnit.MILLISECONDS)
                .subscribe({ onOpenTick(it) }, { it.printStackTrace() })
                .addDisposable()

        message.text = getString(R.string.scratch_lottery_opens_message)
    }

    override fun getLayoutId(): Int {
        return R.layout.scratch_lottery_activity_x
    }

    @ProvidePresenter
    fun providePresenter(): GalroRelPresenter = galroRelPresenter

    private fun onOpenTick(clipIndex: Int) {
        galroRelPresenter.openCell(clipIndex)
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    private fun showExitDialog() {
        ConfirmDialogs.newInstance {
            galroRelPresenter.onExitConfirmed()
        }.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    /**
     * Only fields whose position equals clipIndex are opened: with opened positions 2 and 5 and
     * clipIndex 5, only the field at 5 is drawn.
     */
    override fun setGame(game: GalroRelResponse.Game, clipIndex: Int, message: String) {
        val prizeCells = game.openedFields.filter { it.position == clipIndex }
        if (prizeCells != null) {
            for (prize in prizeCells) {
                melriMexWidgetHelper.openField(clipIndex, prize)
            }
        }
        sumMessage.text = TextFormatter.fromHtml2(message)

        if (game.isLastStep) {
            // During restore, onGameActionFinished is skipped, but the finish dialog with sumWin
            // is still shown and its close goes to onFinishDialogClosed.
            if (!galroRelPresenter.isInRestoreState(this)) galroRelPresenter.onGameActionFinished()
            showFinishDialog(game.sumWin, null) { galroRelPresenter.onFinishDialogClosed() }
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createGalroRelComponent(GalroRelModule()).inject(this)
    }

    /**
     * Full-state overload: shows the board, then opens every field the game lists at once.
     */
    override fun setGame(game: GalroRelResponse.Game, message: String) {
        showGame()
        melriMexWidgetHelper.openFields(game)
        sumMessage.text = TextFormatter.fromHtml2(message)
    }

    /**
     * This game has no background image, so the completable finishes at once.
     */
    override fun loadBackground(): io.reactivex.Completable = io.reactivex.Completable.complete()

    override fun reset() {
        super.reset()
        // Reset is reported to the presenter only outside restore state.
        if (!galroRelPresenter.isInRestoreState(this)) galroRelPresenter.onGameReset()

        // Back to full height, messages hidden, bet view shown and the sum text cleared, ready for
        // the next bet.
        melriMexWidgetHelper.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        melriMexWidgetHelper.reset()
        updateMessageVisibility(false)
        casinoMitaVia.visibility = View.VISIBLE
        sumMessage.text = ""
    }

    override fun showGame() {
        if (!galroRelPresenter.isInRestoreState(this)) {
            // The bet view's hide on the last line falls inside this delayed transition and is
            // animated; the board is activated and messages shown only when the transition ends.
            TransitionManager.beginDelayedTransition(content as ViewGroup, AutoTransition().apply {
                addListener(TransitionParams(
                        onEnd = {
                            melriMexWidgetHelper.setActive(true)
                            updateMessageVisibility(true)
                            casinoMitaVia.visibility = View.GONE
                        }))
            })
        } else {
            // When restoring, the same end state is set at once without animating.
            updateMessageVisibility(true)
            melriMexWidgetHelper.setActive(true)
        }
        // Runs right after beginDelayedTransition in the animated branch, so this change is what
        // AutoTransition animates.
        casinoMitaVia.visibility = View.GONE
    }

    private fun adjustMessagePositions() {
        getToolbar()?.run {
            // Centres the message in the gap between the header bottom and the first cell. For
            // example, header bottom 200 and cell top 400 give 100, and a 40 px message gives
            // translationY 80.
            val lottieY = (melriMexWidgetHelper.widgets[0].top - bottom) shr 1
            message.translationY = (lottieY - (message.measuredHeight shr 1)).toFloat()
        }

        // Puts the sum message at the bottom of the ninth widget, so the board needs at least nine
        // widgets.
        sumMessage.translationY = melriMexWidgetHelper.widgets[8].bottom.toFloat()
    }

    private fun updateMessageVisibility(show: Boolean) {
        if (show) {
            // Tablets keep the layout's own message positions.
            if (!AndroidUtils.isTablet(this@GalroRelActivity)) {
                // Widgets not laid out yet: position the messages once layout is done
                if (melriMexWidgetHelper.widgets[0].top == 0) {
                    AndroidUtils.whenLaidOut(content, {
                        onLayoutReady()
                    })
                } else {
                    adjustMessagePositions()
                }
            }

            // Animates the visibility change below.
            TransitionManager.beginDelayedTransition(content as ViewGroup)
        }

        // INVISIBLE keeps the messages' space in the layout, so showing them does not shift other
        // views.
        message.visibility = if (show) View.VISIBLE else View.INVISIBLE
        sumMessage.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun onLayoutReady() {
        adjustMessagePositions()
    }

}
