package app.roulette2

import com.melvorix.torsaria.features.telderio.TeldeRioActivity

interface TeldeRioComponent {

    /**
     * TeldeRioActivity is the only injection target here, and no factory is declared.
     */
    fun inject(activity: TeldeRioActivity)

}
