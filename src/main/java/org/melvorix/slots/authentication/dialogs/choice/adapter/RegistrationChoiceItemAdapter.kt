/*
 * Shows a list of registration choices as two kinds of rows: items whose title flag is set become
 * section headers, and all others become selectable choice rows. getItemViewType gives each item a
 * view type, getItemLayoutRes picks that type's layout, and onCreateViewHolder inflates the layout
 * and passes the view to createHolder, which builds the matching holder. The item-click callback
 * is handed to the base adapter.
 */
package org.melvorix.slots.authentication.dialogs.choice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

import org.melvorix.games.R
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice

class RegistrationChoiceItemAdapter(
    items: List<RegistrationChoice>,
    itemClick: (RegistrationChoice) -> Unit
) : BaseSingleItemRecyclerAdapter<RegistrationChoice>(items, itemClick) {

    companion object {
        private const val TITLE_VIEW_HOLDER_TYPE = -1
    }

    /**
     * A title item gets -1 and every other item gets 0, so the layout and holder below must branch
     * on that same constant.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position).title) {
            TITLE_VIEW_HOLDER_TYPE
        } else 0

    override fun getItemLayoutRes(viewType: Int): Int =
        if (viewType == TITLE_VIEW_HOLDER_TYPE) R.layout.item_user_description
        else R.layout.registration_choice_item

    /**
     * Always builds the choice-row holder; onCreateViewHolder uses createHolder instead, so title
     * rows get their own holder.
     */
    override fun createItemViewHolder(view: View): BaseViewHolder<RegistrationChoice> = RegistrationChoiceItemHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RegistrationChoice> {
        val holder: BaseViewHolder<RegistrationChoice>
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches each row itself.
        val registrationChoiceView = inflater.inflate(getItemLayoutRes(viewType), parent, false)
        holder = createHolder(registrationChoiceView, viewType)
        return holder
    }

    fun createHolder(
        view: View,
        viewType: Int
    ): BaseViewHolder<RegistrationChoice> = when (viewType) {
        TITLE_VIEW_HOLDER_TYPE -> RegistrationChoiceTitleHolder(view)
        else -> RegistrationChoiceItemHolder(view)
    }
}
