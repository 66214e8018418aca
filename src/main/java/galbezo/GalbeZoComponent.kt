package galbezo

import com.melvorix.torsaria.features.galbezo.presentation.GalbeZoActivity
import dagger.Subcomponent

/**
 * Injects the cyber wheel screen with its presenter, built for this subcomponent's game type.
 */
@Subcomponent(modules = [GalbeZoModule::class])
interface GalbeZoComponent {

    fun inject(activity: GalbeZoActivity)
}
