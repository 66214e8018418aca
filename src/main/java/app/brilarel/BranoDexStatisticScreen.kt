/*
 * Opens BranoDexStatisticFragment through its createFragment factory, which takes no game name or
 * bonus, and isAuthRequired keeps this route behind authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.branodex.BranoDexStatisticFragment
import org.melvorix.ui_common.router.AppScreen

class BranoDexStatisticScreen : AppScreen() {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return BranoDexStatisticFragment.createFragment()
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
