/*
 * Recycler adapter for the security settings list that picks a view holder for each layout id and
 * keeps the progress and level rows in step with the latest security state. State passed to
 * updateSecurityState is stored in fields, so holders created later start from it. It is also
 * pushed at once into any progress or level holder that already exists. Item clicks reach the
 * constructor callback only through the item holders.
 */
package org.melvorix.slots.account.security

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import org.melvorix.games.R
import org.melvorix.slots.account.security.holders.SecurityDividerViewHolder
import org.melvorix.slots.account.security.holders.SecurityItemViewHolder
import org.melvorix.slots.account.security.holders.SecurityLevelViewHolder
import org.melvorix.slots.account.security.holders.SecurityProgressViewHolder
import org.melvorix.slots.account.security.holders.SecurityTitleViewHolder
import org.melvorix.slots.account.security.models.SecurityLevel
import org.melvorix.slots.account.security.models.SecuritySettingType
import org.melvorix.slots.account.security.models.SecuritySettingsItem

class SecurityAdapter(
    private val clickListener: (SecuritySettingType) -> Unit = {}
) : BaseMultipleItemRecyclerAdapter<SecuritySettingsItem>() {

    // Only the most recently created holder of each kind is kept, so later updates reach only that
    // one row.
    private var levelViewHolder: SecurityLevelViewHolder? = null
    private var progressViewHolder: SecurityProgressViewHolder? = null
    // These start at 0 to 0 and LOW until updateSecurityState is first called, and holders built
    // before then show these values.
    private var progressValue: Pair<Int, Int> = 0 to 0
    private var securityLevel: SecurityLevel = SecurityLevel.LOW

    // viewType is the layout resource id. An unknown id gets an empty holder instead of throwing.
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<SecuritySettingsItem> {
        return when (viewType) {
            R.layout.view_settings_security_divider -> SecurityDividerViewHolder(view)
            R.layout.view_settings_security_item -> SecurityItemViewHolder(view, clickListener)
            R.layout.view_settings_security_progress -> SecurityProgressViewHolder(view).apply {
                this.showProgress(progressValue, securityLevel)
                progressViewHolder = this
            }
            R.layout.view_settings_security_title -> SecurityTitleViewHolder(view)
            R.layout.view_settings_security_level -> SecurityLevelViewHolder(view).apply {
                this.showLevel(securityLevel)
                levelViewHolder = this
            }
            else -> object : BaseViewHolder<SecuritySettingsItem>(view) {}
        }
    }

    // This may be called before any rows exist. The null-safe calls skip missing holders, and the
    // stored values are applied when those holders are created.
    fun updateSecurityState(progressValue: Pair<Int, Int>, levelType: SecurityLevel) {
        this.progressValue = progressValue
        this.securityLevel = levelType
        levelViewHolder?.showLevel(levelType)
        progressViewHolder?.showProgress(progressValue, levelType)
    }
}
