package base

import androidx.annotation.LayoutRes

/**
 * Base of a game's bonus screens: a [BaseGameFragment] that keeps its looked-up views in a cache,
 * which is cleared together with the views.
 */
abstract class BaseBonusFragment(@LayoutRes layoutId: Int) : BaseGameFragment(layoutId) {

    protected open fun clearViewCache() {}

    override fun clearViews() {
        clearViewCache()
    }
}
