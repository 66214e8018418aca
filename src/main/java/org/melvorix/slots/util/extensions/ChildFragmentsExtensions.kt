package org.melvorix.slots.util.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.melvorix.games.R

/**
 * Prepares the tab strip (R.id.tab_layout) of a parent fragment whose pager shows [fragments].
 * The strip shows only when [showTabs] is set and there is more than one page; [scrollable] turns
 * on scrolling tabs; [autoScroll] keeps the selected tab in view. The caller sets the pager's
 * adapter itself, with the same fragment instances; the strip follows the pager (R.id.view_pager)
 * and takes its titles from that adapter once it is set.
 */
fun Fragment.setupChildFragments(
    showTabs: Boolean,
    scrollable: Boolean,
    autoScroll: Boolean,
    fragments: List<Fragment>
) {
    val tabs = view?.findViewById<TabLayout>(R.id.tab_layout) ?: return
    tabs.visibility = if (showTabs && fragments.size > 1) View.VISIBLE else View.GONE
    tabs.tabMode = if (scrollable) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
    (view?.findViewById<View>(R.id.view_pager) as? ViewPager)?.let { tabs.setupWithViewPager(it) }
    if (autoScroll) {
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabs.setScrollPosition(tab.position, 0f, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }
}

/** The same setup, with the parent fragment passed first. */
@JvmName("setupChildFragmentsOf")
fun setupChildFragments(
    parent: Fragment,
    showTabs: Boolean,
    scrollable: Boolean,
    autoScroll: Boolean,
    fragments: List<Fragment>
) = parent.setupChildFragments(showTabs, scrollable, autoScroll, fragments)

/** The name the cashback screen uses for the same setup. */
fun initFragmentTabs(
    parent: Fragment,
    hideText: Boolean,
    scrollAble: Boolean,
    addAutoScroll: Boolean,
    fragments: List<Fragment>
) = parent.setupChildFragments(hideText, scrollAble, addAutoScroll, fragments)

/** The name the callback screen uses. */
fun Fragment.setupWithFragments(
    showTabs: Boolean,
    scrollable: Boolean,
    autoScroll: Boolean,
    fragments: List<Fragment>
) = setupChildFragments(showTabs, scrollable, autoScroll, fragments)

/** The name the favourites screen uses. */
fun Fragment.setupTabs(
    showTabs: Boolean,
    scrollable: Boolean,
    autoScroll: Boolean,
    fragments: List<Fragment>
) = setupChildFragments(showTabs, scrollable, autoScroll, fragments)

/** The name the favourite games screen uses, with the parent fragment passed first. */
fun setupFragments(
    view: Fragment,
    vertical: Boolean,
    horizontal: Boolean,
    sticky: Boolean,
    fragments: List<Fragment>
) = view.setupChildFragments(vertical, horizontal, sticky, fragments)
