/*
 * Row view inflated from R.layout.view_choice_call_operator that shows the current language name,
 * a status image and an arrow, with setters that find child views through a small id-to-view
 * cache.
 */
package org.melvorix.slots.account.support.voicechat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.melvorix.client1.sip.data.SipLanguage
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class ChoiceCallOperatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView(): Int =
        R.layout.view_choice_call_operator

    fun setStatusVisible(isVisible: Boolean) {
        val sign = getViewById(ViewIds.status_view_image) as ImageView
        sign.setVisibleOrGone(isVisible)
    }

    fun setCurrentLanguage(item: SipLanguage) {
        val dateTime = getViewById(ViewIds.name_lang) as TextView
        dateTime.text = item.languageName
    }

    /**
     * When the argument is true the row stops being clickable and the arrow is hidden while
     * keeping its space.
     */
    fun setDisableMode(isEnable: Boolean) {
        isClickable = !isEnable

        val image = getViewById(ViewIds.arrow_image) as ImageView
        image.setInvisible(isEnable)
    }

    private val viewCache = mutableMapOf<Int, View>()

    private fun getViewById(viewId: Int): View? {
        // Only views that are found get cached, so a missing id is searched again on every call.
        return viewCache[viewId] ?: findViewById<View?>(viewId)?.also { viewCache[viewId] = it }
    }
}
