/*
 * Shows SipLanguage items in a recycler list. Every row uses the SipLanguageViewHolder layout and
 * view holder, and the holder gets the click callback so it can report which language was tapped.
 */
package gamesadapter

import android.view.View
import model.language.SipLanguage
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import sip.language.SipLanguageViewHolder

class GamesAdapter(
        items: List<SipLanguage>,
        private val click: (SipLanguage) -> Unit
) : BaseListAdapter<SipLanguage>(items) {

    override fun getItemLayoutId(position: Int) = SipLanguageViewHolder.layoutRes

    override fun createViewHolder(view: View): BaseViewHolder<SipLanguage> = SipLanguageViewHolder(view, click)
}
