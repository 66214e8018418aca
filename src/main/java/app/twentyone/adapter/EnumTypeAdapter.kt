/*
 * Shows BaseEnumTypeItem rows in a list that uses one shared layout, binding a title, an optional
 * subtitle and an icon for each row. The view holder sets up clicks itself: shouldBindClick
 * returns false, and each bind sets a throttled listener that calls itemClick with that row's
 * item. When dimUnavailable is true, rows whose availableNotAuth is false get lower alpha on the
 * icon and both texts.
 */
package app.twentyone.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.appcompat.content.res.AppCompatResources
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.UiCommonIds
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class EnumTypeAdapter(
    items: List<BaseEnumTypeItem>,
    private val itemClick: (BaseEnumTypeItem) -> Unit,
    private val dimUnavailable: Boolean = false
) : BaseListAdapter<BaseEnumTypeItem>(
    items,
    itemClick
) {
    /**
     * Returns false so that taps are handled by the throttled listener that ViewHolder.bind sets.
     */
    override fun shouldBindClick(holder: BaseViewHolder<BaseEnumTypeItem>): Boolean = false

    override fun createViewHolder(view: View): BaseViewHolder<BaseEnumTypeItem> =
        ViewHolder(
            view,
            dimUnavailable,
            itemClick
        )

    override fun getItemLayoutId(viewType: Int): Int {
        return LayoutRes.view_office_item_view
    }

    class ViewHolder(
        itemView: View,
        private val dimUnavailable: Boolean,
        private val itemClick: (BaseEnumTypeItem) -> Unit
    ) : BaseViewHolder<BaseEnumTypeItem>(itemView) {
        override fun bind(item: BaseEnumTypeItem) {
            itemView.findViewById<TextView>(UiCommonIds.support_title).run {
                setText(item.title)
            }
            itemView.findViewById<TextView>(UiCommonIds.support_subtitle).run {
                // A subtitle id of 0 means there is no subtitle, so the view is hidden and setText
                // is skipped, since 0 is never a valid resource id.
                isVisible = item.subTitle != 0
                if (item.subTitle != 0) {
                    setText(item.subTitle)
                }
            }
            itemView.findViewById<ImageView>(UiCommonIds.support_icon).run {
                setImageDrawable(AppCompatResources.getDrawable(itemView.context, item.iconDrawable))
            }

            // Items not available without authorization are shown dimmed
            val dim = dimUnavailable && !item.availableNotAuth

            for (view in
            listOf<View>(
                itemView.findViewById<ImageView>(UiCommonIds.support_icon),
                itemView.findViewById<TextView>(UiCommonIds.support_title),
                itemView.findViewById<TextView>(UiCommonIds.support_subtitle)
            )) {
                when (view) {
                    is ImageView -> {
                        // Alpha is set on every bind, not only when dimming, so a recycled row
                        // that was dimmed for an earlier item goes back to full opacity of 255.
                        view.drawable?.alpha = if (dim) 128 else 255
                        view.background?.alpha = if (dim) 64 else 255
                    }
                    is TextView -> {
                        // When dim, the texts fade to 0.25, the icon drawable drops to 128 of 255
                        // and its background to 64.
                        view.alpha = if (dim) 0.25f else 1f
                    }
                }
            }

            // The listener is replaced on each bind, so it always captures the item now shown in
            // this row, and TIMEOUT_400 throttles repeated taps.
            itemView.setGlobalThrottledClick(Timeout.TIMEOUT_400) {
                itemClick(item)
            }
        }
    }
}
