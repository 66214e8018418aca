package app.di.statics

import com.melvorix.torsaria.features.ixvitec.IxviTecActivity

/**
 * Implementations receive the IxviTecActivity instance through attachTo.
 */
interface IxviTecActivityListener {

    fun attachTo(activity: IxviTecActivity)
}
