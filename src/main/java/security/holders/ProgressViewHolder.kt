/*
 * Shows a progress row as "done/total" text and a percentage bar. The item-based bind does
 * nothing, so callers must fill the view through bindProgress.
 */
package security.holders

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.security.SecurityLevel
import app.security.SecuritySettingsItem
import app.ui.ids.ViewIds
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import kotlin.math.roundToInt

class ProgressViewHolder(view: View) : BaseViewHolder<SecuritySettingsItem>(view) {

    override fun bind(item: SecuritySettingsItem) {
        // do nothing
    }

    /**
     * For example, progress 2 to 3 gives 66.67, which rounds to 67. A total of 0 sets the bar to 0
     * instead of dividing by zero. The description is hidden when the level is HIGH.
     */
    fun bindProgress(progress: Pair<Int, Int>, level: SecurityLevel) = with(itemView) {
        findViewById<TextView>(ViewIds.description).setVisibleOrGone(level != SecurityLevel.HIGH)
        findViewById<TextView>(ViewIds.progress_descr).text = "${progress.first}/${progress.second}"
        findViewById<ProgressBar>(ViewIds.progress_bar).progress =
            if (progress.second != 0) {
                progress.first.toDouble().div(progress.second).times(100).roundToInt()
            } else 0
    }

    companion object
}
