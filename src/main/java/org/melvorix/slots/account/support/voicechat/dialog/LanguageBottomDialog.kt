/*
 * Bottom sheet that lists SIP languages and passes the tapped one to a callback from the caller,
 * then closes. newInstance stores the list through a fragment argument and the callback in a plain
 * field. onDialogSetup then fills the recycler from an adapter built lazily from that list.
 */
package org.melvorix.slots.account.support.voicechat.dialog

import androidx.recyclerview.widget.RecyclerView
import app.args.delegate.FragmentListArgument
import kotlin.LazyThreadSafetyMode
import org.melvorix.client1.sip.data.SipLanguage
import org.melvorix.slots.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog

class LanguageBottomDialog : BaseBottomSheetMoxyDialog() {

    private var items by FragmentListArgument<SipLanguage>("SIP_LANGUAGES")
    /**
     * The callback is kept only on this instance, so if the system recreates the dialog it falls
     * back to this empty lambda and a tap only dismisses.
     */
    private var clickListener: (SipLanguage) -> Unit = {}

    private fun clickItem(language: SipLanguage) {
        clickListener(language)
        // Dismisses after the callback, so the selection is delivered first.
        requireDialog().dismiss()
    }

    override fun getLayoutId(): Int {
        // The layout comes from the games R, while the recycler id is looked up through the slots
        // R.
        return org.melvorix.games.R.layout.dialog_language
    }

    override fun onDialogSetup() {
        super.onDialogSetup()
        val rvLanguage = requireDialog().findViewById<RecyclerView>(R.id.recycler_view)
        rvLanguage.adapter = adapter
    }

    /**
     * Built on first access in onDialogSetup, after newInstance has set items. NONE skips locking,
     * which assumes access from a single thread.
     */
    private val adapter: LanguageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LanguageAdapter(items) {
            clickItem(it)
        }
    }

    companion object {

        fun getTag() = LanguageBottomDialog::class.java.simpleName

        fun newInstance(list: List<SipLanguage>, action: (SipLanguage) -> Unit): LanguageBottomDialog {
            return LanguageBottomDialog().apply {
                items = list
                clickListener = action
            }
        }
    }
}
