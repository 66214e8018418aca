/*
 * Error panel with a refresh button: setOnRefreshClicked reveals the button and stores the
 * callback, while the click listener attached after inflation calls whichever callback is stored
 * at click time.
 */
package org.melvorix.ui_common.viewcomponents.layouts.constraint

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton
import org.melvorix.ui_common.UiCommonIds
import org.melvorix.ui_common.utils.throttledClick

class ErrorInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseConstraintLayout(context, attrs, defStyle) {

    override fun getLayoutView(): Int = org.melvorix.ui_common.LayoutRes.view_error_info

    /**
     * No-op until setOnRefreshClicked is called, so earlier clicks do nothing; replacing it needs
     * no re-wiring of the listener.
     */
    private var refreshAction: () -> Unit = {}

    fun setOnRefreshClicked(action: () -> Unit) {
        findViewById<MaterialButton>(UiCommonIds.btn_refresh_data).visibility = View.VISIBLE
        refreshAction = action
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        findViewById<MaterialButton>(UiCommonIds.btn_refresh_data).throttledClick {
            refreshAction.invoke()
        }
    }
}
