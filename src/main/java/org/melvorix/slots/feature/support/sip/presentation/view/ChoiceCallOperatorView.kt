/*
 * Compound view for picking a call operator language. It hands its layout resource to the base
 * class and exposes setters that toggle clickability and the arrow and status icons, and show the
 * current language name.
 */
package org.melvorix.slots.feature.support.sip.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import model.language.SipLanguage
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class ChoiceCallOperatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseFrameLayout(context, attrs, defStyleAttr) {
    override fun getLayoutView(): Int =
        R.layout.view_choice_call_operator

    fun setDisableMode(value: Boolean) {
        // Disabling both blocks clicks on the view and hides the arrow icon at the same time.
        isClickable = !value
        findViewById<ImageView>(ViewIds.arrow_image).setInvisible(value)
    }

    fun setStatusVisible(value: Boolean) {
        findViewById<ImageView>(ViewIds.status_view_image).setVisibleOrGone(value)
    }

    fun setCurrentLanguage(item: SipLanguage) {
        findViewById<TextView>(ViewIds.name_lang).text = item.languageName
    }
}
