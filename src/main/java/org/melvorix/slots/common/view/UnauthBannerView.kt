/*
 * Shows a banner for signed-out users with a message and an authorize button, whose click is
 * forwarded to authButtonClick.
 */
package org.melvorix.slots.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import org.melvorix.games.R
import app.ui.ids.ViewIds
import com.melvorix.viewcomponents.BaseFrameLayout

class UnauthBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read at click time, so it can be replaced after initViews has wired the button; by default
     * it does nothing.
     */
    var authButtonClick: (() -> Unit) = {}

    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun getLayoutView(): Int = R.layout.view_account_unauth_banner

    override fun initViews() {
        super.initViews()
        (findCachedView(ViewIds.authorize_button) as MaterialButton).setOnClickListener {
            authButtonClick()
        }
    }

    /**
     * With no argument, shows the default unauthorized message.
     */
    fun setTextMessage(@StringRes message: Int = R.string.account_unauthorized_message) {
        (findCachedView(ViewIds.account_unauthorized_message) as TextView).text = context.getString(message)
    }

    /**
     * Children are cached by id after the first non-null lookup.
     */
    fun findCachedView(idRes: Int): View? =
        viewCache[idRes] ?: findViewById<View>(idRes)?.also { viewCache[idRes] = it }

}
