package screens

import androidx.fragment.app.Fragment
import org.melvorix.games.main.BottomNavigationFragment
import org.melvorix.ui_common.router.OneXScreen

/** The root of the games start screen: its bottom bar. */
class RootScreen : OneXScreen() {

    override fun getFragment(): Fragment = BottomNavigationFragment()

    override fun requiresAuth() = false
}
