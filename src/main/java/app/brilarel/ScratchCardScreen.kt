package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.scratchcard.ScratchCardFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class ScratchCardScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * ScratchCardFragment is made (companion invoke) from gameName and bonus; the factory argument is
     * ignored.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = ScratchCardFragment(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
