/*
 * Shows a list of SipLanguage rows in one shared layout and gives each row's holder the click
 * callback.
 */
package org.melvorix.slots.account.support.voicechat.dialog

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.client1.sip.data.SipLanguage
import org.melvorix.games.R

/**
 * The same click lambda goes to every LanguageHolder, so tapping a row calls it with that row's
 * language.
 */
class LanguageAdapter(items: List<SipLanguage>, private val click: (SipLanguage) -> Unit) :
    BaseSingleItemRecyclerAdapter<SipLanguage>(items) {

    /**
     * Position is ignored because every row uses item_language.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_language
    }

    override fun createItemViewHolder(view: View): BaseViewHolder<SipLanguage> {
        return LanguageHolder(view, click)
    }

}
