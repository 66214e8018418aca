/*
 * Row holder for divider entries; it adds no binding beyond its BaseViewHolder base class.
 */
package org.melvorix.slots.account.security.elmevik.holders

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.slots.account.security.elmevik.model.ElmeVikAdapterItem

class ElmeVikDividerViewHolder(itemView: View) : BaseViewHolder<ElmeVikAdapterItem>(itemView)
