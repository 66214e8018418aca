package org.melvorix.slots.games

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import org.melvorix.slots.common.banners.BannersLayout

class InnerScrollSupportViewPager @JvmOverloads constructor(
    context: Context, attr: AttributeSet
) : ViewPager(context, attr) {

    // Banners handle their own horizontal scrolling, so the pager must not intercept it
    override fun canScroll(v: View?, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // Returning true tells ViewPager the banner can scroll by dx in either direction, so the
        // drag always stays with the banner.
        return if (v is BannersLayout) true else super.canScroll(v, checkV, dx, x, y)
    }
}
