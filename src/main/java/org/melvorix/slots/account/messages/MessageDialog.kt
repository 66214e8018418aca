/*
 * Shows one message full screen. show() packs the title, text and date into the fragment's
 * arguments under string keys, and initViews() reads them back by the same keys to fill the
 * layout, so the keys on both sides must stay identical. The date travels as an Int count of
 * seconds and is formatted with the same pattern as the list rows.
 */
package org.melvorix.slots.account.messages

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garretia.utilities.date.DateUtils
import kotlinx.android.synthetic.main.message_dialog.*
import org.melvorix.games.R
import app.messages.Message
import org.melvorix.slots.base.dialog.BaseFullScreenDialog
import org.melvorix.slots.base.dialog.CloseIcon

class MessageDialog : BaseFullScreenDialog() {

    override fun getLayoutId(): Int = R.layout.message_dialog

    override fun getNavigationIconRes() = CloseIcon.CLOSE.iconId

    override fun initViews() {
        super.initViews()
        // With no arguments or no date key this falls back to -1, which is still passed to the
        // formatter.
        val date = arguments?.getInt("BUNDLE_DATE", -1) ?: -1
        message_title.text = arguments?.getString("BUNDLE_TITLE", "")
        message_description.text = arguments?.getString("BUNDLE_TEXT", "")
        message_date.text = DateUtils.formatSeconds("HH:mm dd.MM.yy", date.toLong())
    }

    companion object {
        fun show(context: Context, message: Message) {
            val dialog = MessageDialog().apply {
                arguments = Bundle().apply {
                    putString("BUNDLE_TITLE", message.title)
                    putString("BUNDLE_TEXT", message.text)
                    putInt("BUNDLE_DATE", message.date)
                }
            }
            // Only shown when the context is an activity with a fragment manager
            (context as? AppCompatActivity)?.supportFragmentManager?.let { dialog.show(it, tag) }
        }

        /**
         * The simple class name is used as the fragment tag when the dialog is shown.
         */
        val tag: String = MessageDialog::class.java.simpleName
    }
}
