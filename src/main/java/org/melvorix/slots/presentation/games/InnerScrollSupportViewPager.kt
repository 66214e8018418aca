package org.melvorix.slots.presentation.games

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import org.melvorix.slots.feature.banners.presentation.BannersLayout

class InnerScrollSupportViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun canScroll(v: View, c: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // Banners handle their own horizontal scrolling, so the pager must not take over the gesture
        if (v is BannersLayout) {
            return true
        }
        // Any other view falls back to ViewPager's check of whether it or a child can scroll by
        // dx.
        return super.canScroll(v, c, dx, x, y)
    }
}
