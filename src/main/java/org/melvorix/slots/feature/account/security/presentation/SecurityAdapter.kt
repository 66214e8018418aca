/*
 * Picks a view holder for each row of the security settings list by its layout id, and passes the
 * click callback to item rows. The level and progress holders are saved when created, so
 * updateSecurityLevel can rebind them in place. The latest level data is kept in fields, so
 * holders created later start from it.
 */
package org.melvorix.slots.feature.account.security.presentation

import android.view.View
import app.security.SecurityLevel
import app.security.SecurityItemType
import app.security.SecuritySettingsItem
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter
import security.holders.DividerViewHolder
import security.holders.ProgressViewHolder
import security.holders.SecurityItemViewHolder
import security.holders.SecurityLevelViewHolder
import security.holders.TitleViewHolder

class SecurityAdapter(private val clickListener: (SecurityItemType) -> Unit = {}) :
    MultipleAdapter<SecuritySettingsItem>() {
    // These hold the most recently created level and progress holders. They stay null until such a
    // row is created, and until then updateSecurityLevel only stores the values.
    private var levelView: SecurityLevelViewHolder? = null
    private var progressView: ProgressViewHolder? = null
    // Holders created before the first updateSecurityLevel call show these defaults of (0, 0) and
    // LOW.
    private var progressValue = Pair(0, 0)
    private var levelType: SecurityLevel = SecurityLevel.LOW

    override fun createViewHolder(
        view: View,
        viewType: Int,
    ): BaseViewHolder<SecuritySettingsItem> {
        return when (viewType) {
            R.layout.view_settings_security_title -> TitleViewHolder(view)
            R.layout.view_settings_security_item -> SecurityItemViewHolder(view, clickListener)
            R.layout.view_settings_security_progress -> ProgressViewHolder(view).apply {
                progressView = this
                bindProgress(progressValue, levelType)
            }

            R.layout.view_settings_security_level -> SecurityLevelViewHolder(view).apply {
                levelView = this
                bindLevel(levelType)
            }

            R.layout.view_settings_security_divider -> DividerViewHolder(view)
            else -> FallbackViewHolder(view)
        }
    }

    fun updateSecurityLevel(progressValue: Pair<Int, Int>, levelType: SecurityLevel) {
        this.progressValue = progressValue
        this.levelType = levelType

        levelView?.bindLevel(levelType)
        progressView?.bindProgress(progressValue, levelType)
    }

    class FallbackViewHolder(view: View) : BaseViewHolder<SecuritySettingsItem>(view)
}
