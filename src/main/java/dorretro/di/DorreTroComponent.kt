package dorretro.di

import com.melvorix.torsaria.features.dorretro.DorreTroFragment

/**
 * The only injection target declared here is DorreTroFragment.
 */
interface DorreTroComponent {

    fun injectDorreTro(fragment: DorreTroFragment)
}
