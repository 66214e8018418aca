package fragments

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

/**
 * The games section base (base.BaseGamesFragment) under the hook names the promo screens use:
 * the title resource, a back button on the action bar and the bottom bar.
 */
abstract class BaseGamesFragment : base.BaseGamesFragment() {

    @StringRes
    protected open fun getTitleResId(): Int = 0

    protected open fun hasBackButton(): Boolean = false

    protected open fun hasBottomBar(): Boolean = true

    override fun getTitle(): Int = getTitleResId()

    override fun isBottomNavHidden(): Boolean = !hasBottomBar()

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(hasBackButton())
    }
}
