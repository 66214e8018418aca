/*
 * ViewPump interceptor that lets inflation finish, then re-applies text attributes through a
 * handler chosen by view type.
 */
package app.localization

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

internal class LocalizedViewInflater : Interceptor {
    
    /**
     * The first matching branch wins, so any TextView subclass goes to TextViewHandler and
     * unmatched views get the no-op handler.
     */
    private fun pickHandler(view: View): ViewAttributeHandler = when(view) {
        is Toolbar -> ToolbarHandler
        is TextView -> TextViewHandler
        is TextInputLayout -> TextInputLayoutHandler
        else -> NoOpViewHandler
    }

    /**
     * Handlers change the view in place; the result of applyHandler is ignored and the original
     * InflateResult is returned.
     */
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        return chain.proceed(chain.request()).also {
            applyHandler(it.view, it.attrs)
        }
    }

    /**
     * Skips handling when inflation produced no view or no attributes.
     */
    private fun applyHandler(view: View?, attributeSet: AttributeSet?): View? =
        if (view != null && attributeSet != null) pickHandler(view).apply(view, attributeSet) else view
}
