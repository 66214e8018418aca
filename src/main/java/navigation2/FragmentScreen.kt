/*
 * Screen that builds its Fragment from a given FragmentFactory; isSingleton defaults to true.
 */
package navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import navigation.Screen

interface FragmentScreen : Screen {

    val isSingleton: Boolean
        get() = true

    fun createFragment(factory: FragmentFactory): Fragment
}
