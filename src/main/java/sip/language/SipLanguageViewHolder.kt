package sip.language

import android.view.View
import android.widget.RadioButton
import com.melvorix.utils.debounceClick
import model.language.SipLanguage
import org.melvorix.slots.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

/**
 * One item_language row of gamesadapter.GamesAdapter (the SIP language dialog): the radio button
 * shows the language name, is checked for the current one and reports a tap through click.
 */
class SipLanguageViewHolder(
    view: View,
    private val click: (SipLanguage) -> Unit
) : BaseViewHolder<SipLanguage>(view) {

    override fun bind(item: SipLanguage) {
        val rb = itemView.findViewById<RadioButton>(R.id.rb)
        rb.text = item.languageName
        rb.debounceClick { click(item) }
        rb.isChecked = item.current
    }

    companion object {
        val layoutRes = R.layout.item_language
    }
}
