/*
 * Moxy view showing progress, a FaqItem list and the button state. Each command keeps only its
 * latest call for replay.
 */
package app.ui.support

import faq.FaqItem
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface JungleView : WelmeTecMvpView {
    fun showProgress(show: Boolean)

    fun showItems(items: List<FaqItem>)

    fun setButtonsEnabled(enabled: Boolean)
}
