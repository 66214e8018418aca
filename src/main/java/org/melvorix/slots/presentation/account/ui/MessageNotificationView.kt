/*
 * Shows a message-count badge: assigning countMessage shows or hides the message group and writes
 * the count into its text view. Child views are found through findCachedView, which both the
 * setter and the visibility helper use.
 */
package org.melvorix.slots.presentation.account.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout
import java.util.LinkedHashMap

class MessageNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Maps a view id to the child found for it. Entries are only added, never removed.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    var countMessage = 0
        set(count) {
            // The group is shown first, so any nonzero count leaves it visible and only 0 hides it
            // again. Negative counts fall through to the last branch and show as their digits, so
            // -1 appears as "-1".
            setGroupVisible(true)
            if (count == 0) {
                setGroupVisible(false)
            } else if (count > 9) {
                // Counts above 9 are shown as "9+"
                (findCachedView(ViewIds.text_message) as TextView).text = "9+"
            } else {
                (findCachedView(ViewIds.text_message) as TextView).text = count.toString()
            }
            field = count
        }

    override fun getLayoutView(): Int {
        return R.layout.message_notification_view
    }

    private fun setGroupVisible(visible: Boolean) {
        val messageGroup = findCachedView(ViewIds.message_group) as Group
        messageGroup.setVisibleOrGone(visible)
    }

    // Looks up a child view once and keeps it for later calls
    fun findCachedView(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            // A miss is not stored, so a child missing from the layout is searched for again on
            // every call.
            view = findViewById<View>(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }

    companion object
}
