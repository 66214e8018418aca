/*
 * A banner for signed-out users with a message and an authorize button whose click runs a
 * replaceable callback.
 */
package org.melvorix.slots.feature.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import kotlinx.android.synthetic.main.view_account_unauth_banner.view.*
import org.melvorix.games.R
import com.melvorix.viewcomponents.BaseFrameLayout

class UnauthBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView(): Int = R.layout.view_account_unauth_banner

    /**
     * The default is a no-op, so clicks before a callback is assigned do nothing.
     */
    var authButtonClick: () -> Unit = { }

    /** Sets authButtonClick (the name the screens call; the JVM name avoids the setter's). */
    @JvmName("onAuthButtonClick")
    fun setAuthButtonClick(click: () -> Unit) {
        authButtonClick = click
    }

    override fun initViews() {
        super.initViews()
        // The listener reads authButtonClick at click time, so assigning a new callback later
        // takes effect without registering the listener again.
        authorize_button.setOnClickListener(::onAuthorizeClick)
    }

    private fun onAuthorizeClick(view: View?) {
        authButtonClick.invoke()
    }

    /**
     * With no argument, the default unauthorized-account message is shown.
     */
    fun setTextMessage(@StringRes res: Int = R.string.account_unauthorized_message) {
        account_unauthorized_message.text = context.getString(res)
    }
}
