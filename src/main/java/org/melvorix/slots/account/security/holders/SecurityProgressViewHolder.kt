/*
 * Shows how many security settings are completed, as a "done/total" label and a percentage
 * progress bar. Its content comes only from showProgress, never from the bound item.
 */
package org.melvorix.slots.account.security.holders

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlin.math.roundToInt
import org.melvorix.slots.R
import org.melvorix.slots.account.security.models.SecurityLevel
import org.melvorix.slots.account.security.models.SecuritySettingsItem

class SecurityProgressViewHolder(view: View) : BaseViewHolder<SecuritySettingsItem>(view) {

    fun showProgress(progress: Pair<Int,Int>, level: SecurityLevel) = with(itemView){
        // The explanatory description is hidden once the level is HIGH.
        findViewById<TextView>(R.id.description).setVisibleOrGone(level != SecurityLevel.HIGH)
        // The pair is read as completed count, then total. For example, (1, 3) shows "1/3" and a
        // progress of 33, from 33.33 rounded. A total of 0 shows "x/0" with progress 0.
        findViewById<TextView>(R.id.progress_descr).text = "${progress.first}/${progress.second}"
        // Percentage of completed settings, 0 when there is nothing to complete
        findViewById<ProgressBar>(R.id.progress_bar).progress = if (progress.second!=0) ((progress.first.toDouble()/progress.second.toDouble())*100).roundToInt() else 0
    }

    /**
     * Binding is a no-op, so the row is blank until showProgress is called.
     */
    override fun bindData(item: SecuritySettingsItem) = Unit

    companion object
}
