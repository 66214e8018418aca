/*
 * Binds one SipLanguage to a radio button, using its name as the text and its current flag as the
 * checked state, and sends the language back on a debounced click.
 */
package org.melvorix.slots.account.support.voicechat.dialog

import android.view.View
import android.widget.RadioButton
import com.melvorix.utils.debounceClick
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.client1.sip.data.SipLanguage
import org.melvorix.slots.R

class LanguageHolder(view: View, private val clickListener: (SipLanguage) -> Unit) :
    BaseViewHolder<SipLanguage>(view) {

    override fun bindData(item: SipLanguage) {

        val rb = itemView.findViewById<RadioButton>(R.id.rb)
        rb.text = item.languageName
        // The click handler is set again on every bind, so a recycled row reports the item it was
        // last bound to.
        rb.debounceClick { clickListener(item) }
        rb.isChecked = item.current
    }


}
