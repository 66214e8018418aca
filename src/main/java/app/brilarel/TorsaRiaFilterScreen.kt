/*
 * Screen that builds a new TorsaRiaFilterFragment with no arguments each time and needs no
 * authorization, as isAuthRequired returns false.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.drarorix.gamesui.features.games.fragments.TorsaRiaFilterFragment
import org.melvorix.ui_common.router.AppScreen

class TorsaRiaFilterScreen: AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = TorsaRiaFilterFragment()
    override fun isAuthRequired(): Boolean = false
}
