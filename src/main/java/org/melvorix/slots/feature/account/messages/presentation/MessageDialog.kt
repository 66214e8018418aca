/*
 * Shows a single message full screen. showMessage packs the message's title, text and date into
 * the fragment arguments and shows the dialog. Once the view is ready, onViewReady reads them back
 * into three text views and passes the date through the injected DateFormatter. Because the field
 * is lateinit, initialize must inject dateFormatter before onViewReady reads it.
 */
package org.melvorix.slots.feature.account.messages.presentation

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melvorix.onexcore.utils.DateFormatter
import app.ui.ids.ViewIds
import javax.inject.Inject
import org.melvorix.games.R
import org.melvorix.slots.di.SlotsComponentHolder
import app.messages.Message
import org.melvorix.slots.feature.base.presentation.dialog.BaseFullScreenDialog
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon

class MessageDialog : BaseFullScreenDialog() {

    @Inject
    lateinit var dateFormatter: DateFormatter

    override fun getLayoutId(): Int = R.layout.message_dialog

    override fun onViewReady() {
        super.onViewReady()
        // Null arguments give null here and a missing key gives -1, so in both cases the formatter
        // below receives -1.
        val dateMessage = arguments?.getInt("BUNDLE_DATE", -1)
        with(requireView()) {
            findViewById<TextView>(ViewIds.message_title).text = arguments?.getString("BUNDLE_TITLE", "")
            findViewById<TextView>(ViewIds.message_description).text = arguments?.getString("BUNDLE_TEXT", "")
            // The Int stored by showMessage is widened to Long for the formatter.
            val date = dateFormatter.formatTimeOrEmpty(true, dateMessage?.toLong() ?: -1)
            findViewById<TextView>(ViewIds.message_date).text = date
        }
    }

    override fun initialize() {
        SlotsComponentHolder.getComponent()
            .injectMessagesSubcomponent(this)
    }

    override fun getNavigationIconRes(): Int = DialogIcon.CLOSE.iconId

    companion object {

        private val TAG = MessageDialog::class.java.simpleName

        // Shows the dialog only when the context is an AppCompatActivity
        fun showMessage(context: Context, message: Message) {
            // The values go into the arguments bundle rather than fields, so onViewReady can still
            // read them after the fragment is recreated.
            val dialog = MessageDialog().apply {
                val bundle = Bundle()
                bundle.putString("BUNDLE_TITLE", message.title)
                bundle.putString("BUNDLE_TEXT", message.text)
                bundle.putInt("BUNDLE_DATE", message.date)
                arguments = bundle
            }
            (context as? AppCompatActivity)?.supportFragmentManager?.apply {
                dialog.show(this, TAG)
            }
        }
    }
}
