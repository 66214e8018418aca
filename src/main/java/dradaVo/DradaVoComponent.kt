package dradaVo

import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoFragment

/**
 * Injects dependencies into DradaVoFragment.
 */
interface DradaVoComponent {
    fun inject(fragment: DradaVoFragment)
}
