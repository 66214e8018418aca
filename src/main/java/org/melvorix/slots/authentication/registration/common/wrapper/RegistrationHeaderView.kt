/*
 * Names the layout resource for this view's content; the wrapper fragment creates one per
 * registration page and fills in its title and, optionally, its icon.
 */
package org.melvorix.slots.authentication.registration.common.wrapper

import android.content.Context
import android.util.AttributeSet
import org.melvorix.games.R
import com.melvorix.viewcomponents.BaseFrameLayout

class RegistrationHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView() = R.layout.registration_header_view
}
