/*
 * Shows the thimbles game and links its views to ThimblesPresenter, which Moxy obtains through
 * providePresenter from the injected factory. Input from the spinner, the bet button and
 * ThimblesWidget goes to the presenter. The presenter's callbacks drive those same views back.
 * Views are looked up through findChildView and cached until onDestroyView clears the cache. A
 * spinner position p stands for the value p + 1 used as balanceId.
 */
package com.melvorix.torsaria.features.thimbles

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.thimbles.presenters.ThimblesPresenter
import com.melvorix.torsaria.features.thimbles.views.ThimblesWidget
import game.thimbles.ThimblesGameProvider
import games.thimbles.ThimblesAdapter
import javax.inject.Inject
import io.reactivex.Completable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.AndroidUtils
import r8.R

class ThimblesFragment : BaseCasinoBonusFragment(), ThimblesView {
    /**
     * providePresenter reads this field, so injectDependencies must run before the presenter is
     * requested; otherwise the lateinit access throws.
     */
    @Inject
    lateinit var thimblesPresenterFactory: GamesComponent.ThimblesPresenterFactory

    @InjectPresenter
    override lateinit var presenter: ThimblesPresenter

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun getLayoutResId(): Int = R.layout.activity_thimbles_x

    @ProvidePresenter
    fun providePresenter(): ThimblesPresenter {
        return thimblesPresenterFactory.create(findRouter())
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.plusThimblesModule(ThimblesGameProvider()).inject(this)
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only found views are cached (in the base's viewCache). When there is no view yet, null is
     * returned without being cached, so a later call looks the id up again.
     */
    fun findChildView(idRes: Int): View? {
        return viewCache[idRes] ?: run {
            view?.findViewById<View>(idRes)?.also { viewCache[idRes] = it }
        }
    }

    companion object {
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return ThimblesFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }

    /**
     * Each call replaces the adapter, so the spinner items follow the order of coeffs. The view
     * must already exist, because casting a null lookup fails.
     */
    override fun setFactors(coeffs: List<Float>) {
        (findChildView(R.id.spGame) as AppCompatSpinner).let { spinner ->
            spinner.adapter = ThimblesAdapter(requireActivity().application, coeffs)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()

        casinoMitaVia.apply {
            setOnButtonClick {
                // Positions start at 0 and the presenter gets values from 1. For example, picking
                // the third item (position 2) starts the game with 3, together with the value held
                // by casinoMitaVia.
                presenter.startGame((findChildView(R.id.spGame) as AppCompatSpinner).selectedItemPosition + 1, value)
            }

        }
        (findChildView(R.id.twThimbles) as ThimblesWidget).let { widget ->
            widget.setSelectListener(object : ThimblesWidget.SelectListener {
                override fun onThimbleSelected(pos: Int) {
                    // Taps are dropped while the presenter is not connected. Otherwise selection
                    // is disabled before the thimble opens and the presenter is told, so a second
                    // tap cannot start another choice.
                    if (!presenter.connected) return

                    (findChildView(R.id.twThimbles) as ThimblesWidget).disableSelection()
                    (findChildView(R.id.twThimbles) as ThimblesWidget).openThimble(pos)
                    presenter.onThimbleChosen(pos)
                }

                override fun onFinished() {
                    // The round is completed on the server once the lift animation has ended.
                    presenter.onAnimationFinished()
                }
            })
        }
    }

    fun showContent() {
        ConfirmDialogs.newInstance({ presenter.onCancelConfirmed() }).show(childFragmentManager, ConfirmDialogs.TAG)
    }

    override fun startGame(balanceId: Int) {
        // The selection is never changed once a thimble has been chosen.
        if (presenter.isSelectionLocked()) return
        // The ball count stays fixed while the round runs.
        setLoading(false)

        // In restore state, setSelection is handed to AndroidUtils.whenLaidOut for the widget
        // instead of running at once.
        if (presenter.isInRestoreState(this)) {
            AndroidUtils.whenLaidOut(findChildView(R.id.twThimbles) as ThimblesWidget, {
                setSelection(balanceId)
            })
        } else {
            setSelection(balanceId)
        }
    }

    /**
     * Inverse of the +1 rule: balanceId 3 selects spinner position 2 and sets 3 balls on the
     * widget.
     */
    private fun setSelection(balanceId: Int) {
        (findChildView(R.id.spGame) as AppCompatSpinner).setSelection(balanceId - 1)
        (findChildView(R.id.twThimbles) as ThimblesWidget).setBallsCount(balanceId)
    }

    override fun loadingSource(): Completable = Completable.complete()

    override fun reset() {
        super.reset()
        (findChildView(R.id.twThimbles) as ThimblesWidget).reset()
        // Re-enables the spinner that startGame disabled, after the widget has been reset.
        setLoading(true)
    }

    override fun endGame(amount: Float) {
        // When the finish dialog calls back, the presenter's game state is reset before
        // onGameActionFinished runs.
        showFinishDialog(amount, null) {
            presenter.resetGameState()
            presenter.onGameActionFinished()
        }
    }

    fun setLoading(enabled: Boolean) {
        (findChildView(R.id.spGame) as AppCompatSpinner).let { spinner ->
            spinner.isEnabled = enabled
            // selectedView is null while the spinner shows no item, hence the safe call.
            spinner.selectedView?.isEnabled = enabled
        }
    }

    override fun open(pos: Int, visible: Boolean) {
        (findChildView(R.id.twThimbles) as ThimblesWidget).let { widget ->
            val balanceId = (findChildView(R.id.spGame) as AppCompatSpinner).selectedItemPosition + 1
            // The ball count is read back from the spinner with the same position + 1 rule that
            // startGame uses.
            widget.showResult(pos, visible, balanceId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super drops views of the destroyed hierarchy. A recreated view is then
        // looked up afresh instead of the stale cached views being returned.
        clearViewCache()
    }
}
