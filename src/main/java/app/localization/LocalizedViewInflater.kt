package app.localization

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout

internal class LocalizedViewInflater : lu.c_2 {
    
    /**
     * Each view gets at most one handler; views that match no case get NoOpViewHandler.
     */
    private fun pickHandler(view: View): ViewAttributeHandler = when(view) {
        is Toolbar -> ToolbarHandler
        is TextView -> TextViewHandler
        is TextInputLayout -> TextInputLayoutHandler
        else -> NoOpViewHandler
    }

    override fun a(chain: lu.c_2.a_2): lu.b_2 {
        // Handlers change the view in place, so the chain's result is returned unchanged.
        return chain.j(chain.i()).also {
            applyHandler(it.b(), it.a())
        }
    }

    /**
     * A null view or attribute set skips localization.
     */
    private fun applyHandler(view: View?, attributeSet: AttributeSet?): View? =
        if (view != null && attributeSet != null) pickHandler(view).apply(view, attributeSet) else view
}
