/*
 * Declares commands for the support menu. Visibility and enabled state are replayed on reattach, a
 * checked-item change runs once, and a badge update is dropped when no view is attached.
 */
package support.views

import android.view.MenuItem
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SupportMenuView : WelmeTecMvpView {

    fun setMenuState(visible: Boolean, enable: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setMenuItemChecked(item: MenuItem, checked: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showMenuBadge(show: Boolean, unreadCount: Int)

}
