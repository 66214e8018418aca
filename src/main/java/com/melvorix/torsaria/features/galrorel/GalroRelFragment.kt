/*
 * Runs a grid game in which cards are opened one at a time. The player bets through casinoMitaVia,
 * and cell taps come from MelriMexWidgetHelper, are throttled and are sent to
 * GalroRelPresenter.openCell. The presenter answers through the two setGame overloads and
 * showGame, which reveal cells, update the sum text and swap the bet view for the field. Most
 * steps check isInRestoreState, so a restored game is redrawn without animation and without
 * telling the presenter that an action finished or a reset happened. injectDependencies must run
 * before createPresenter, and onScreenReady must run before any member that touches the widget
 * helper.
 */
package com.melvorix.torsaria.features.galrorel

import org.melvorix.slots.util.TextFormatter
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.melvorix.torsaria.R
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.galrorel.GalroRelModule
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.galrorel.presenters.GalroRelPresenter
import com.melvorix.torsaria.features.galrorel.views.MelriMexWidgetHelper
import com.melvorix.torsaria.features.galrorel.models.MelriMexResponse as GalroRelResponse
import com.melvorix.torsaria.utils.TransitionCallbacks
import kotlinx.android.synthetic.main.scratch_lottery_activity_x.*
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import java.util.concurrent.TimeUnit

class GalroRelFragment : BaseCasinoBonusFragment(), GalroRelView {

    /**
     * Moxy fills this through the binder's bind, so it is unset until the presenters are attached.
     */
    @InjectPresenter
    lateinit var galroRelPresenter: GalroRelPresenter

    @Inject
    lateinit var galroRelPresenterFactory: GamesComponent.GalroRelPresenterFactory

    private lateinit var melriMexWidgetHelper: MelriMexWidgetHelper

    // The cell-click subscription; disposed with the fragment. Errors are only printed.
    private var cellClicks: Disposable? = null

    /**
     * The base class reaches the bonus logic through the same instance as the game.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = galroRelPresenter

    /**
     * The listener is attached only once, when the transition is first used, and onDestroy removes
     * it.
     */
    private val autoTransition: AutoTransition by lazy {
        AutoTransition().also { transition -> transition.addListener(transitionListener) }
    }

    /**
     * Runs when the field transition ends; showGame does the same steps directly when
     * restoring.
     */
    private val transitionListener: Transition.TransitionListener by lazy {
        TransitionCallbacks(
                onEnd = {
                    melriMexWidgetHelper.setActive(true)
                    setMessagesVisible(true)
                    casinoMitaVia.visibility = View.GONE
                }
        )
    }

    /**
     * Reveals one card after a tap. For example, if index is 4, only the opened fields at position
     * 4 are passed to openField. When the step is the last one, closing the finish dialog calls
     * onFinishDialogClosed.
     */
    override fun setGame(game: GalroRelResponse.Game, index: Int, message: String) {
        // Every cell whose position matches the opened cell is shown.
        game.openedFields
                .filter { field -> field.position == index }
                .forEach { field ->
                    melriMexWidgetHelper.openField(index, field)
                }
        // The message is treated as HTML, not as plain text.
        sumMessage.text = TextFormatter.fromHtml2(message)
        if (game.isLastStep) {
            // onGameActionFinished is skipped while the presenter is in restore state. The finish
            // dialog is shown either way.
            if (!galroRelPresenter.isInRestoreState(this)) galroRelPresenter.onGameActionFinished()
            showFinishDialog(game.sumWin, null) { galroRelPresenter.onFinishDialogClosed() }
        }
    }

    /**
     * Redraws every opened card at once. showGame runs first, so the field is active and the bet
     * view is hidden before the cards open.
     */
    override fun setGame(game: GalroRelResponse.Game, message: String) {
        showGame()
        melriMexWidgetHelper.openFields(game)
        sumMessage.text = TextFormatter.fromHtml2(message)
    }

    /**
     * Each call builds a new subcomponent with a new GalroRelModule, which injects
     * galroRelPresenterFactory.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
                .createGalroRelComponent(GalroRelModule())
                .inject(this)
    }

    /**
     * In a normal game, the transition's onEnd callback activates the helper and shows the
     * messages. In a restored game, these steps run at once. Hiding casinoMitaVia after
     * beginDelayedTransition makes the hiding part of that animation.
     */
    override fun showGame() {
        if (!galroRelPresenter.isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(content as ViewGroup, autoTransition)
        } else {
            setMessagesVisible(true)
            melriMexWidgetHelper.setActive(true)
        }
        casinoMitaVia.visibility = View.GONE
    }

    override fun onDestroy() {
        // Removing the listener first stops onEnd from touching views once the fragment is
        // destroyed.
        autoTransition.removeListener(transitionListener)
        cellClicks?.dispose()
        super.onDestroy()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Built here, so members that use melriMexWidgetHelper throw if they run before
        // onScreenReady.
        melriMexWidgetHelper = MelriMexWidgetHelper(
                requireContext(),
                melriMexWidget as ViewGroup,
                imageManager
        )
        // The bet is whatever value casinoMitaVia holds at the moment of the click.
        casinoMitaVia.setOnButtonClick { galroRelPresenter.makeBet(casinoMitaVia.value) }
        melriMexWidgetHelper.setOnActionClick()
        // throttleFirst keeps the first tap and drops the others for 850 ms. For example, taps at
        // 0, 300 and 900 ms reach openCell at 0 and 900 ms.
        cellClicks = melriMexWidgetHelper.getClickSubject()
                .throttleFirst(850L, TimeUnit.MILLISECONDS)
                .subscribe(
                        { galroRelPresenter.openCell(it) },
                        Throwable::printStackTrace
                )
        message.text = getString(R.string.scratch_lottery_opens_message)
    }

    /**
     * During a restore, onGameReset is skipped, but the view is still cleared.
     */
    override fun reset() {
        super.reset()
        if (!galroRelPresenter.isInRestoreState(this)) galroRelPresenter.onGameReset()
        // Undoes the fixed layout of a played game before the helper resets its cells.
        melriMexWidgetHelper.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        melriMexWidgetHelper.reset()
        setMessagesVisible(false)
        casinoMitaVia.visibility = View.VISIBLE
        // This clears the sum left from the previous round.
        sumMessage.text = ""
    }

    // Centres the hint between the top of the screen and the first card; the sum goes below the
    // last card.
    private fun updateMessagePosition() {
        // shr 1 halves a value. For example, if the first card's top is 400 and the message is 60
        // high, the hint moves down 200 − 30 = 170. widgets[8] requires at least nine widgets.
        val topBound = (melriMexWidgetHelper.widgets[0].top shr 1) - (message.measuredHeight shr 1)
        message.translationY = topBound.toFloat()
        sumMessage.translationY = melriMexWidgetHelper.widgets[8].bottom.toFloat()
    }

    private fun setMessagesVisible(visible: Boolean) {
        if (visible) {
            // In landscape, the messages keep their current translation.
            if (!AndroidUtils.isLandscape(requireContext())) {
                // Cards are not laid out yet, so wait for the layout pass
                if (melriMexWidgetHelper.widgets[0].top == 0) {
                    AndroidUtils.whenLaidOut(content, { updateMessagePosition() })
                } else {
                    updateMessagePosition()
                }
            }
            // Only showing the messages is animated; hiding them switches at once.
            TransitionManager.beginDelayedTransition(content as ViewGroup)
        }
        // INVISIBLE keeps the space the messages use, so the cards do not shift when the messages
        // are hidden.
        message.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        sumMessage.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Moxy reaches this through the binder's providePresenter. The router from findRouter is
     * passed to the factory.
     */
    @ProvidePresenter
    fun createPresenter(): GalroRelPresenter {
        return galroRelPresenterFactory.create(findRouter())
    }

    override fun layoutResId(): Int = R.layout.scratch_lottery_activity_x

    private fun showExitDialog() {
        // Confirming the dialog ends the game through the presenter.
        ConfirmDialogs.newInstance { galroRelPresenter.onExitConfirmed() }
                .show(childFragmentManager, ConfirmDialogs.TAG)
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    /**
     * Completes at once, so nothing has to load before the game starts.
     */
    override fun loadingSource(): Completable = Completable.complete()

    companion object {

        // The bonus and the name are set on the new instance before it is attached anywhere.
        fun createInstance(name: String, gameBonus: LuckyWheelBonus): Fragment =
                GalroRelFragment()
                        .apply {
                            luckyWheelBonus = gameBonus
                            gameName = name
                        }

    }
}
