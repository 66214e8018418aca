package com.melvorix.torsaria.features.galrorel

import org.melvorix.slots.util.TextFormatter
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.melvorix.torsaria.di.GamesComponent
import app.games.galrorel.GalroRelGameTypeProvider
import app.galrorel.ui.GalroRelController
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.galrorel.presenters.GalroRelPresenter
import com.melvorix.torsaria.utils.TransitionCallbacks
import game.view.result.GameResultView
import kotlinx.android.synthetic.main.scratch_lottery_activity_x.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.LayoutIds
import res.StringRes
import melrimex.data.MelriMexResponse
import java.util.concurrent.TimeUnit

class GalroRelFragment : BaseCasinoBonusFragment(), GameResultView {

    @InjectPresenter
    lateinit var galroRelPresenter: GalroRelPresenter

    lateinit var galroRelPresenterFactory: GamesComponent.GalroRelComponent

    private lateinit var melriMexWidgetHelper: GalroRelController

    override val bonusPresenter: NewLuckyWheelBonusPresenter<*> get() = galroRelPresenter

    private val autoTransition: AutoTransition by lazy {
        AutoTransition().also { transition -> transition.b(transitionListener) }
    }

    /**
     * Runs when the field transition ends; showGameField does the same steps directly when
     * restoring.
     */
    private val transitionListener: Transition.TransitionListener by lazy {
        TransitionCallbacks(
                onTransitionEnd = {
                    melriMexWidgetHelper.setActive(true)
                    setMessagesVisible(true)
                    casinoMitaVia.visibility = View.GONE
                }
        )
    }

    override fun showWinResult(game: MelriMexResponse.MelriMexState, coeff: Int, message: String) {
        (game.openedFields ?: emptyList())
                .filter { field -> field.position == coeff }
                .forEach { field ->
                    melriMexWidgetHelper.showField(coeff, field)
                }
        sumMessage.text = TextFormatter.fromHtml2(message)
        if (game.isFinalStep) {
            // Raised only outside restore; reset lowers it under the same condition, so the two
            // stay paired.
            if (!galroRelPresenter.isInRestoreState(this)) galroRelPresenter.increaseLoadingCount()
            showFinishDialog(game.sumWin, null) { galroRelPresenter.onGameActionFinished() }
        }
    }

    override fun showAddedMessage(game: MelriMexResponse.MelriMexState, message: String) {
        showGameField()
        melriMexWidgetHelper.applyGameState(game)
        sumMessage.text = TextFormatter.fromHtml2(message)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
                .galroRelComponent(GalroRelGameTypeProvider())
                .inject(this)
    }

    override fun showGameField() {
        // The transition runs only for a fresh game; a restore applies the final state at once.
        if (!galroRelPresenter.isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(content as ViewGroup, autoTransition)
        } else {
            setMessagesVisible(true)
            melriMexWidgetHelper.setActive(true)
        }
        casinoMitaVia.visibility = View.GONE
    }

    override fun onDestroy() {
        autoTransition.m0(transitionListener)
        super.onDestroy()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Built here, so members that use melriMexWidgetHelper throw if they run before
        // onScreenReady.
        melriMexWidgetHelper = GalroRelController(
                requireContext(),
                melriMexWidget as ViewGroup,
                imageManager
        )
        // The bet value is read when the button is clicked, not when the listener is set.
        casinoMitaVia.let { view -> view.setOnButtonClick { galroRelPresenter.playScratch(view.getValue()) } }
        melriMexWidgetHelper.setupClickListeners()
        melriMexWidgetHelper.subject
                .throttleFirst(850L, TimeUnit.MILLISECONDS)
                .subscribe(
                        { galroRelPresenter.onActionClick(it) },
                        Throwable::printStackTrace
                )
                .addDisposable()
        message.text = getString(StringRes.scratch_lottery_opens_message)
    }

    override fun reset() {
        super.reset()
        if (!galroRelPresenter.isInRestoreState(this)) galroRelPresenter.decreaseLoadingCount()
        // Undoes the fixed layout of a played game before the controller resets its cards.
        melriMexWidgetHelper.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        melriMexWidgetHelper.reset()
        setMessagesVisible(false)
        casinoMitaVia.visibility = View.VISIBLE
        sumMessage.text = ""
    }

    // Centres the hint between the container above and the first card; the sum goes below the last card
    private fun updateMessagePosition() {
        getCirclesContainer()?.let { circlesContainer ->
            (((melriMexWidgetHelper.widgets[0].top - circlesContainer.bottom) shr 1) +
                    (message.measuredHeight shr 1)).let { topBound ->
                message.translationY = topBound.toFloat()
            }
        }
        // Needs at least nine card widgets.
        sumMessage.translationY = melriMexWidgetHelper.widgets[8].bottom.toFloat()
    }

    private fun setMessagesVisible(visible: Boolean) {
        if (visible) {
            // In landscape the messages keep their current translation.
            if (!AndroidUtils.isLandscape(requireContext())) {
                // Cards are not laid out yet, so wait for the layout pass
                if (melriMexWidgetHelper.widgets[0].top == 0) {
                    AndroidUtils.whenLaidOut(content, { updateMessagePosition() })
                } else {
                    updateMessagePosition()
                }
            }
            TransitionManager.a(content as ViewGroup)
        }
        // INVISIBLE keeps the messages' space, so the field does not shift when they are shown.
        message.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        sumMessage.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @ProvidePresenter
    fun createPresenter(): GalroRelPresenter {
        return galroRelPresenterFactory.create(findRouter())
    }

    override fun layoutResId(): Int = LayoutIds.scratch_lottery_activity_x

    override fun showInfo() {
        with(ConfirmDialogs) {
            // Confirming the dialog cancels the presenter's pending action.
            newInstance({ galroRelPresenter.cancelPendingAction() })
                    .show(childFragmentManager, TAG)
        }
    }

    override fun setLoading(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun loadingSource(): Completable = Completable.complete()

    companion object {

        // Bonus and name are set on the instance before the fragment is returned.
        fun createInstance(name: String, gameBonus: LuckyWheelBonus): Fragment =
                GalroRelFragment()
                        .apply {
                            luckyWheelBonus = gameBonus
                            gameName = name
                        }

    }
}
