/*
 * Inflates the login and registration button layout into itself and lets callers attach an action
 * to each button. Both actions are routed through the same throttled click helper with the 500
 * timeout constant.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.login_registration_buttons.view.*
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick

class AuthButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // Runs in the constructor, so the button fields used by both setters exist once the view
        // is built.
        View.inflate(context, LayoutRes.login_registration_buttons, this)
    }

    fun setOnLoginClickListener(loginListener: (() -> Unit)) {
        login_button.setGlobalThrottledClick(Timeout.TIMEOUT_500) { loginListener() }
    }

    fun setOnRegistrationClickListener(registrationListener: (() -> Unit)) {
        registration_button.setGlobalThrottledClick(Timeout.TIMEOUT_500) { registrationListener() }
    }
}
