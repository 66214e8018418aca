package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.drarorix.gamesui.features.promo.fragments.TorsaRiaPromoFragment
import org.melvorix.core.data.TorsaRiaPromoType
import org.melvorix.ui_common.router.AppScreen

/**
 * Defaults to TorsaRiaPromoType.UNKNOWN. Unlike the game screens here, isAuthNeeded returns
 * false, so no authorization is required.
 */
class TorsaRiaPromoScreen(
    private val promoScreenToOpen: TorsaRiaPromoType = TorsaRiaPromoType.UNKNOWN
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment = TorsaRiaPromoFragment(promoScreenToOpen)

    override fun isAuthRequired(): Boolean = false
}
