/*
 * An AppBarLayout that inflates its title and subtitle views into itself and paints its background
 * from a theme attribute. At construction it applies an optional title and subtitle read from XML
 * attributes. setDraggable controls whether a drag gesture inside a CoordinatorLayout can move the
 * bar, by installing a drag callback on the bar's behavior.
 */
package org.melvorix.ui_common.viewcomponents.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ui.attributes.AttributeLoader
import com.google.android.material.appbar.AppBarLayout
import app.ui.bindings.CasinoAppBarBinding
import org.melvorix.ui_common.AttrRes
import org.melvorix.ui_common.StyleableRes
import com.melvorix.utils.ColorAssistant

class CasinoAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppBarLayout(context, attrs, defStyleAttr) {

    private val binding = CasinoAppBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ColorAssistant.resolveColor(context, AttrRes.backgroundNew))
        if (attrs != null) {
            AttributeLoader(getContext(), attrs, StyleableRes.CasinoAppBarView).use { loader ->
                loader.getString(StyleableRes.CasinoAppBarView_title) {
                    setCasinoAppBarTitle(it)
                }
                loader.getString(StyleableRes.CasinoAppBarView_subtitle) {
                    setCasinoAppBarSubtitle(it)
                }
            }
        }
    }

    fun setDraggable(draggable: Boolean) {
        // The view must already have CoordinatorLayout.LayoutParams, which means it is a child of
        // a CoordinatorLayout; any other params type fails this cast.
        val params = layoutParams as CoordinatorLayout.LayoutParams
        // A new Behavior is created only when none is set, so an existing behavior is kept and
        // only gets a new callback; the cast below assumes that behavior is an
        // AppBarLayout.Behavior.
        if (params.behavior == null) {
            params.behavior = Behavior()
        }
        (params.behavior as Behavior).setDragCallback(DraggableCallback(draggable))
    }

    fun setCasinoAppBarSubtitle(subtitle: CharSequence) {
        binding.subtitleView.text = subtitle
    }

    fun setCasinoAppBarTitle(title: CharSequence) {
        binding.titleView.text = title
    }

    private class DraggableCallback(private val draggable: Boolean) : Behavior.DragCallback() {

        override fun canDrag(appBarLayout: AppBarLayout) = draggable
    }

}
