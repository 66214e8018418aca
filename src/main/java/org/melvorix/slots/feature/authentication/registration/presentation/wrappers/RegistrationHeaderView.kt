/*
 * Inflates the registration header layout and memoizes child lookups by id, so repeated
 * findCachedView calls for an id reuse the first view found instead of searching the tree again.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.wrappers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import org.melvorix.games.R
import com.melvorix.viewcomponents.BaseFrameLayout

class RegistrationHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseFrameLayout(
        context, attrs,
        defStyleAttr
    ) {

    val viewCache = mutableMapOf<Int, View>()

    // Looks a child view up once and keeps it by id for later calls.
    fun findCachedView(@IdRes id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            v = findViewById(id)
            // Misses are not stored, so an id with no view is searched again on every call.
            if (v != null) viewCache[id] = v
        }
        return v
    }

    override fun getLayoutView(): Int =
        R.layout.registration_header_view
}
