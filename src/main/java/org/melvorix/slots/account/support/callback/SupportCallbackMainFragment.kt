/*
 * Hosts two child screens in tabs backed by a view pager: one for requesting a callback and one
 * for callback history. initViews builds both fragments once, registers them through
 * setupChildFragments, links the tab layout to the pager and then sets a lazy pager adapter whose
 * factories hand back those same instances.
 */
package org.melvorix.slots.account.support.callback

import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.fragment_callback_parent.*
import org.melvorix.games.R
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.util.FragmentPagerAdapterHelper
import org.melvorix.slots.util.extensions.setupChildFragments
import ru.terrakok.cicerone.Router

class SupportCallbackMainFragment : BaseFragment() {
    lateinit var router: Router

    override fun getTitleRes(): Int = R.string.call_back

    override fun initViews() {
        setRetainInstance(true)

        val getCallFragment = SupportCallbackFragment()
        val callbackHistory = SupportCallbackHistoryFragment()

        val fragments = listOf<Fragment>(getCallFragment, callbackHistory)

        setupChildFragments(true, true, true, fragments)

        // Linking before the adapter exists works because the tab layout rebuilds its tabs when
        // the pager's adapter is later set.
        tab_layout.setupWithViewPager(view_pager)

        // Tabs are created lazily by the pager adapter
        val screensList = listOf<Pair<String, () -> Fragment>>(
                getString(R.string.support_get_call) to { getCallFragment },
                getString(R.string.support_history) to { callbackHistory }
        )

        // Each lambda returns an instance built above rather than a new one, so the pages are the
        // same objects registered earlier.
        view_pager.adapter = FragmentPagerAdapterHelper.createLazy(childFragmentManager, screensList)
    }

    override fun getLayoutId(): Int = R.layout.fragment_callback_parent
}
