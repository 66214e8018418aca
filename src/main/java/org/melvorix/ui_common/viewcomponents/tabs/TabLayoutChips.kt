/*
 * Shows each tab as a scrollable chip. Every added tab that lacks a custom view gets an inflated
 * card-and-text view, and that view is recolored whenever the selection changes. The init block
 * turns off the indicator, ripple and overscroll, so only the chip colors mark the selected tab.
 * The style methods find the card and label by id, so the chip layout must contain both
 * mcv_container and text1.
 */
package org.melvorix.ui_common.viewcomponents.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.melvorix.utils.ColorAssistant
import org.melvorix.ui_common.AttrRes
import org.melvorix.ui_common.Color2
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.UiCommonIds

class TabLayoutChips @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : TabLayout(context, attr) {

    init {
        tabMode = MODE_SCROLLABLE
        overScrollMode = OVER_SCROLL_NEVER
        tabRippleColor = null
        setSelectedTabIndicator(null)

        // Each callback restyles a tab only when tab.customView is non-null.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.customView?.let(::onTabSelectedStyle)
            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.customView?.let(::onTabUnselectedStyle)
            }

            override fun onTabReselected(tab: Tab?) {
                tab?.customView?.let(::onTabReselectedStyle)
            }
        })
    }

    override fun addTab(tab: Tab, position: Int, selectInTab: Boolean) {
        // Because super.addTab runs first, a selection made while the tab is added is dispatched
        // while customView is still null, so the listener leaves that tab unstyled.
        super.addTab(tab, position, selectInTab)
        inflateTabView(tab)
    }

    private fun inflateTabView(tab: Tab) {
        if (tab.customView == null) {
            // The layout is inflated against this view only for its layout params. attachToRoot is
            // false because the tab's own view takes the chip as a child once it becomes the
            // custom view.
            val tabLayout =
                (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
                    LayoutRes.chip_tab,
                    this,
                    false
                )
            // If no inflater is available, the tab keeps the library's default view.
            tabLayout ?: return

            val textView = tabLayout.findViewById<TextView>(UiCommonIds.text1)
            // The label is set once from tab.text; this class copies no later text changes.
            textView.text = tab.text

            tab.customView = tabLayout
        }
    }

    private fun onTabSelectedStyle(view: View) {
        val cardView = view.findViewById<MaterialCardView>(UiCommonIds.mcv_container)
        // The selected chip fills with the theme's primary color and uses a fixed white label,
        // while the unselected label color comes from the theme.
        cardView.setCardBackgroundColor(ColorAssistant.resolveColor(view.context, AttrRes.primaryColorNew))
        val textView = view.findViewById<TextView>(UiCommonIds.text1)
        textView.setTextColor(ColorAssistant.getColorCompat(view.context, Color2.white_new))
    }

    private fun onTabUnselectedStyle(view: View) {
        val cardView = view.findViewById<MaterialCardView>(UiCommonIds.mcv_container)
        cardView.setCardBackgroundColor(ColorAssistant.resolveColor(view.context, AttrRes.contentBackgroundNew))
        val textView = view.findViewById<TextView>(UiCommonIds.text1)
        textView.setTextColor(ColorAssistant.resolveColor(view.context, AttrRes.textColorPrimaryNew))
    }

    /**
     * This applies the same background and text colors as onTabUnselectedStyle, so reselecting a
     * chip gives it the unselected look.
     */
    private fun onTabReselectedStyle(view: View) {
        val cardView = view.findViewById<MaterialCardView>(UiCommonIds.mcv_container)
        cardView.setCardBackgroundColor(ColorAssistant.resolveColor(view.context, AttrRes.contentBackgroundNew))
        val textView = view.findViewById<TextView>(UiCommonIds.text1)
        textView.setTextColor(ColorAssistant.resolveColor(view.context, AttrRes.textColorPrimaryNew))
    }
}
