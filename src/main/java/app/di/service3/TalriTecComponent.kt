package app.di.service3

import com.melvorix.torsaria.features.talritec.TalriTecFragment

/**
 * Injects dependencies into TalriTecFragment.
 */
interface TalriTecComponent {
    fun inject(fragment: TalriTecFragment)
}
