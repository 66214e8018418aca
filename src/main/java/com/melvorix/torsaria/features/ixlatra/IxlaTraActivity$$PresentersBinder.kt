/*
 * Registers the activity's presenter fields with Moxy. getPresenterFields puts this activity's own
 * binding first and then appends every field from the base casino activity's binder, so both
 * levels get their presenters. PresenterFieldBinding, under the tag "presenter", gets the instance
 * from the activity's providePresenter and writes it back into the activity's presenter property
 * on bind.
 */
package com.melvorix.torsaria.features.ixlatra

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.ixlatra.presenters.IxlaTraPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `IxlaTraActivity$$PresentersBinder` : PresenterBinder<IxlaTraActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in IxlaTraActivity>> {
        val presenterFields: MutableList<PresenterField<in IxlaTraActivity>> =
            mutableListOf()

        presenterFields.add(PresenterFieldBinding())
        presenterFields.addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)

        return presenterFields
    }

    inner class PresenterFieldBinding :
        PresenterField<IxlaTraActivity>("presenter", null, IxlaTraPresenter::class.java
        ) {
        override fun bind(target: IxlaTraActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over null or a presenter of another class, so the
            // presenter provided for this field must be an IxlaTraPresenter.
            target.presenter = presenter as IxlaTraPresenter
        }

        override fun providePresenter(target: IxlaTraActivity): MvpPresenter<*> =
            target.providePresenter()
    }
}
