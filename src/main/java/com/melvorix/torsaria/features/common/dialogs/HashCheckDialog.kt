/*
 * Dialog where the user types text and presses the positive button to see the SecurityUtil.md5
 * result of that text. The result view and its title view start hidden and are revealed together.
 * The negative button dismisses the dialog.
 */
package com.melvorix.torsaria.features.common.dialogs

import android.view.View

import com.melvorix.moxy.dialogs.IntellijDialog
import com.melvorix.onexcore.utils.SecurityUtil
import com.melvorix.torsaria.R
import kotlinx.android.synthetic.main.check_hash_dialog.*

/*hash check*/
class HashCheckDialog:IntellijDialog() {

    override fun getLayoutId() = R.layout.check_hash_dialog

    override fun getTitleRes() = R.string.pf_bet_check

    override fun getNegativeButtonRes() = R.string.cancel

    override fun getPositiveButtonRes() = R.string.pf_bet_check

    override fun onPositiveClicked() {
        val hashText = hash_input_text.text.toString()
        // Input that this pattern matches leaves both views unchanged.
        if (!Regex("").matches(hashText)) {
            hash_text_view.text = SecurityUtil.md5(hashText)
            hash_text_view.visibility = View.VISIBLE
            title_text_view.visibility = View.VISIBLE
        }
    }

    override fun onNegativeClicked() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
