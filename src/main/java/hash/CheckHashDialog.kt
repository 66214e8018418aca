/*
 * Alert dialog where the user types text and the positive button shows its MD5 digest. The neutral
 * button only dismisses the dialog.
 */
package hash

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.melvorix.onexcore.utils.Md5Hasher
import org.melvorix.ui_common.moxy.dialogs.BaseAlertDialogFragment
import app.ui.ids.ViewIds

class CheckHashDialog : BaseAlertDialogFragment() {

    override fun getLayoutRes() = r8.LayoutIds.check_hash_dialog

    override fun getNeutralTextRes() = r8.StringRes.cancel

    override fun getPositiveTextRes() = r8.StringRes.pf_bet_check

    override fun getTitleRes() = r8.StringRes.pf_bet_check

    override fun onNeutralClick() {
        dismiss()
    }

    override fun onPositiveClick() {
        val hash = requireView().findViewById<EditText>(ViewIds.hash_input_text).text.toString()
        if (hash.matches("".toRegex())) return
        // The digest text is written before its view and the title are made visible. A later click
        // overwrites the text, and the views stay visible.
        requireView().findViewById<TextView>(ViewIds.hash_text_view).text = Md5Hasher.md5(hash)
        requireView().findViewById<TextView>(ViewIds.hash_text_view).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.title_text_view).visibility = View.VISIBLE
    }

}
