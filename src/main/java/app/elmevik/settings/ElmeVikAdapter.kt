/*
 * Creates the view holders for the settings list of authorized devices. Each row's view type is a
 * layout resource id, and that layout alone picks the holder. Device rows receive the click
 * listener and date formatter, and the reset row receives the reset callback. Title and divider
 * rows take only the view, and any other layout falls back to a holder that adds nothing to
 * BaseViewHolder.
 */
package app.elmevik.settings

import android.view.View
import ui.authdevices.AuthDeviceViewHolder
import ui.authdevices.HeaderViewHolder
import ui.authdevices.ResetViewHolder
import ui.authdevices.TitleViewHolder
import app.elmevik.ElmeVikAdapterItem
import com.melvorix.onexcore.utils.DateFormatter
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter

class ElmeVikAdapter(
    private val clickListener: (ElmeVikAdapterItem) -> Unit,
    private val resetListener: () -> Unit,
    private val dateFormatter: DateFormatter
) : MultipleAdapter<ElmeVikAdapterItem>() {

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<ElmeVikAdapterItem> {
        return when (viewType) {
            R.layout.view_settings_auth_history_item -> AuthDeviceViewHolder(view, clickListener, dateFormatter)
            R.layout.view_settings_auth_history_title -> TitleViewHolder(view)
            R.layout.view_settings_auth_history_reset -> ResetViewHolder(view, resetListener)
            R.layout.view_settings_auth_history_divider -> HeaderViewHolder(view)
            else -> ElmeVikDefaultViewHolder(view)
        }
    }

    class ElmeVikDefaultViewHolder(itemView: View) : BaseViewHolder<ElmeVikAdapterItem>(itemView)
}
