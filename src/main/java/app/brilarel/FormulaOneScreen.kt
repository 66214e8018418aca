/*
 * Opens the shared ThreeRowGameFragment through its create factory with gameName and bonus.
 * ScreenFactory picks this screen for FORMULA_ONE only while isFormulaEnabled is false, and
 * authentication is always required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.ui.threerow.ThreeRowGameFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class FormulaOneScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return ThreeRowGameFragment.create(gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
