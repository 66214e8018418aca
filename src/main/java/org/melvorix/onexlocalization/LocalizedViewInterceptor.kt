/*
 * ViewPump interceptor that lets inflation finish, then rereads the inflated view's string
 * attributes and reapplies them through its localized context. The view's type picks the
 * transformer. Unmatched types, a null view or a missing attribute set leave the result unchanged.
 */
package org.melvorix.onexlocalization

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

object LocalizedViewInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val builder = result.toBuilder()

        builder.view(
            applyTransformer(
                view = result.view,
                attributeSet = result.attrs
            )
        )

        return builder.build()
    }

    private fun selectTransformer(view: View): ViewTransformer {
        // A Button or EditText is a TextView subclass, so it also gets TextViewTransformer.
        return when (view) {
            is Toolbar -> ToolbarViewTransformer
            is TextView -> TextViewTransformer
            is TextInputLayout -> TextInputLayoutTransformer
            else -> EmptyViewTransformer
        }
    }

    private fun applyTransformer(view: View?, attributeSet: AttributeSet?): View? {
        // A null attribute set returns the view from applyTransformer untransformed, skipping
        // transform.
        return view?.let {
            selectTransformer(view).transform(
                view = view,
                attributeSet = attributeSet ?: return view
            )
        }
    }

}
