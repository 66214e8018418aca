package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen
import ui.soltavex.preview.SoltaVexPreviewFragment

class SoltaVexScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * Routes to SoltaVexPreviewFragment, forwarding gameName and bonus unchanged; the factory is
     * not used.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = SoltaVexPreviewFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
