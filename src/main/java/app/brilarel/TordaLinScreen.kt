package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.tordalin.TordaLinFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class TordaLinScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
): AppScreen() {
    /**
     * TordaLinFragment.newInstance receives the stored gameName and bonus; this screen always
     * reports authorization required.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = TordaLinFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
