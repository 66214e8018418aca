/*
 * Builds a GameActivityFragment around LordaVexActivity, giving it the activity class, an empty
 * string as the game name argument and the stored bonus object; the constructor needs no
 * arguments, since bonus falls back to LuckyWheelBonus.DEFAULT, and isAuthRequired returns true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.lordavex.LordaVexActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

/**
 * bonus falls back to LuckyWheelBonus.DEFAULT, and reaches the fragment only as
 * LuckyWheelBonus.toArgs output.
 */
class LordaVexScreen(
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT,
): AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = GameActivityFragment.newInstance(LordaVexActivity::class, "", bonus)

    override fun isAuthRequired(): Boolean = true
}
