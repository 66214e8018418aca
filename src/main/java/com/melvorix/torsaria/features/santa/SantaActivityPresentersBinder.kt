/*
 * Lets the Moxy runtime bind SantaActivity's presenter. The field list holds the lateInitPresenter
 * entry first, followed by all fields from the NewBaseCasinoActivity binder, so inherited
 * presenter fields are bound too.
 */
package com.melvorix.torsaria.features.santa

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.santa.presenters.SantaPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SantaActivity$$PresentersBinder` : PresenterBinder<SantaActivity>() {
    override fun getPresenterFields(): List<PresenterField<in SantaActivity>> {
        val fields: MutableList<PresenterField<in SantaActivity>> = ArrayList<PresenterField<in SantaActivity>>(1)
        fields.add(SantaPresenterField())
        fields.addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        return fields
    }

    /**
     * The field is matched by its name with no tag, and bind casts the presenter Moxy passes to
     * SantaPresenter before storing it in the activity.
     */
    inner class SantaPresenterField : PresenterField<SantaActivity>("lateInitPresenter", null, SantaPresenter::class.java) {
        override fun bind(target: SantaActivity, presenter: MvpPresenter<*>) {
            target.lateInitPresenter = presenter as SantaPresenter
        }

        override fun providePresenter(delegated: SantaActivity): MvpPresenter<*> {
            // The instance comes from the activity's providePresenter, which returns the injected
            // field instead of building a new presenter.
            return delegated.providePresenter()
        }
    }
}
