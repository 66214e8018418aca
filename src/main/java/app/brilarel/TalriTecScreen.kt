package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.talritec.TalriTecFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class TalriTecScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * Forwards gameName and bonus unchanged to TalriTecFragment.newInstance. Authentication is
     * always required.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return TalriTecFragment.newInstance(gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
