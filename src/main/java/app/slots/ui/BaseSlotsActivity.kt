/*
 * A base fragment for slot screens that puts a roulette view, built by a subclass, into the slots
 * container and links it to the presenter that createPresenter() returns. The play button stops
 * the reel, sends the bet to the presenter and hides the message, and the reel's listener asks the
 * presenter to restore the last result. The presenter then drives the screen through SlotsView,
 * first spinning to a combination and then highlighting winning cells. Layout changes are animated
 * only while the presenter is not in a restore state.
 */
package app.slots.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.common.presenters.BaseSlotsPresenter
import com.melvorix.torsaria.features.slots.common.views.CoefficientItem
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.melvorix.torsaria.features.slots.common.views.SlotsRouletteView
import kotlinx.android.synthetic.main.slots_activity_x.*
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.removeFromParent

public abstract class BaseSlotsActivity<A : SlotsRouletteView<*>> : BaseCasinoBonusFragment(),
    SlotsView {
    private lateinit var rouletteView: A
    /**
     * Must be assigned before onScreenReady runs, because setupRouletteToolbox reads it there and
     * a lateinit property throws on its first read if it is still unset.
     */
    public lateinit var toolbox: SlotToolbox

    protected override fun getLayoutResId(): Int =
        R.layout.slots_activity_x

    protected override fun onScreenReady() {
        super.onScreenReady()
        this.rouletteView = createRouletteView()

        rouletteView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Detaches the view from any earlier parent first, since Android refuses to add a View
        // that already has a parent to another ViewGroup.
        rouletteView.removeFromParent()


        slots.addView(rouletteView)

        // Stops the current spin before placing the new bet, so the old animation cannot run over
        // the new result.
        casinoMitaVia.setOnPlayButtonClick({
            rouletteView.stopSpinning()
            createPresenter().makeBet(casinoMitaVia.value)
            hideMessageAndCoefficient()
        }, Timeout.TIMEOUT_1000)

        rouletteView.setListener {
            createPresenter().restoreLastResult()
        }

        // Sizing runs only when the coefficient panel is not GONE. It waits for content to be laid
        // out so that its width is known. For example, a 900 px content area gives a 300 px panel
        // in landscape and a 450 px panel in portrait.
        if (coefficient_view_x.visibility != View.GONE) {
            AndroidUtils.whenLaidOut(content, {
                coefficient_view_x.run {
                    layoutParams.width = content.width / if (AndroidUtils.isLandscape(requireContext())) 3 else 2
                    requestLayout()
                }
            })
        }

        // The message must be shown before the toolbox is set up. Both steps read
        // coefficient_view_x, which the layout may have set to GONE.
        showGetLuckMessage()
        setupRouletteToolbox()
    }

    public override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = createPresenter()

    public override fun setCoefficient2(coefficient: Float) {
        showFinishDialog(coefficient, null)
    }

    /**
     * While restoring, the spin waits until content is laid out so the reel already has its size.
     * Otherwise it starts at once.
     */
    public override fun startSpin() {
        if (createPresenter().isInRestoreState(this)) {
            AndroidUtils.whenLaidOut(content, {
                rouletteView.startSpinning()
            })
        } else {
            rouletteView.startSpinning()
        }
    }

    /**
     * Clears the reel listener so that a late callback does not call the presenter after the
     * fragment is destroyed.
     */
    public override fun onDestroy() {
        super.onDestroy()
        rouletteView.setListener(null)
    }

    public abstract fun createPresenter(): BaseSlotsPresenter

    /**
     * The chain stops at the first null. If computeCoefficients returns null, nothing is prepared
     * or highlighted. If findWinningCells returns null, the coefficients are still prepared but no
     * highlights are set.
     */
    public override fun showCombinations(combinations: Array<IntArray>) {
        toolbox
            .computeCoefficients(combinations)
            ?.also { prepareCoefficients(it) }
            ?.let { toolbox.findWinningCells(it, combinations) }
            ?.also { rouletteView.setHighlights(it) }
    }

    public abstract fun createRouletteView(): A

    /**
     * The base version only animates the next layout change of content, and skips that while
     * restoring.
     */
    protected open fun prepareCoefficients(coefficients: Array<CoefficientItem>) {
        if (createPresenter().isInRestoreState(this@BaseSlotsActivity).not()) {
            TransitionManager.beginDelayedTransition(content)
        }
    }

    /**
     * The toolbox turns the result grid into drawables, and the reel then spins until it lands on
     * that grid.
     */
    public override fun showCombination(combination: Array<IntArray>) {
        val drawables = toolbox.getCombinationDrawables(combination)
        rouletteView.spinToResult(combination, drawables)
    }

    /**
     * Gives the reel its drawables and passes the toolbox to the coefficient panel only if that
     * panel is not GONE. The expandable view always receives it.
     */
    private fun setupRouletteToolbox() {
        rouletteView.setResources(toolbox.getDrawables())
        if (coefficient_view_x.visibility != View.GONE) {
            coefficient_view_x.setToolbox(toolbox)
        }
        expandable_view.setToolbox(toolbox)
    }

    private fun showGetLuckMessage() {
        if (!createPresenter().isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(content)
        }
        message.isVisible = true
        message.setText(R.string.diamonds_slots_get_luck)
        if (coefficient_view_x.visibility != View.GONE) {
            // isInvisible keeps the panel's space in the layout, while a GONE panel stays GONE.
            coefficient_view_x.isInvisible = true
        }
    }

    private fun hideMessageAndCoefficient() {
        if (!createPresenter().isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(content)
        }
        message.isInvisible = true
        if (coefficient_view_x.visibility != View.GONE) {
            coefficient_view_x.isInvisible = true
        }
    }
}
