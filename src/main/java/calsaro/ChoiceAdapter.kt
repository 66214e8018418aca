/*
 * Shows registration choices in a RecyclerView with two row kinds: items flagged as titles become
 * header rows, and all others become choice rows. getItemViewType turns the title flag into view
 * type -1 or 0. The layout choice and the holder class are both keyed on that same number, so the
 * three methods must stay in step.
 */
package calsaro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import game_config.RegistrationChoiceSlots
import org.melvorix.games.R
import org.melvorix.ui_common.utils.ImageLoader
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ChoiceAdapter(
    items: List<RegistrationChoiceSlots>,
    itemClick: (RegistrationChoiceSlots) -> Unit,
    private val iconsHelper: ImageLoader
) : BaseListAdapter<RegistrationChoiceSlots>(
    items,
    itemClick
) {
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).title) -1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RegistrationChoiceSlots> {
        return buildViewHolder(
            LayoutInflater.from(parent.context).inflate(getItemLayoutId(viewType), parent, false),
            viewType
        )
    }

    fun buildViewHolder(
        view: View,
        viewType: Int
    ): BaseViewHolder<RegistrationChoiceSlots> {
        return if (viewType == -1) {
            DescriptionViewHolder(
                view
            )
        } else {
            ItemViewHolder(
                view,
                iconsHelper
            )
        }
    }

    /**
     * Always builds a choice row. This class's onCreateViewHolder goes through buildViewHolder
     * instead, so header rows never come from here.
     */
    override fun createViewHolder(view: View): BaseViewHolder<RegistrationChoiceSlots> {
        return ItemViewHolder(
            view,
            iconsHelper
        )
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == -1) R.layout.item_user_description else R.layout.registration_choice_item
    }
}
