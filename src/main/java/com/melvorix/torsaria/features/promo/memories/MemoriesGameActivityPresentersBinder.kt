/*
 * Tells Moxy how to fill MemoriesGameActivity's presenter field. It lists a descriptor for
 * memoriesGamePresenter ahead of the base activity's descriptors. providePresenter returns the
 * activity's Dagger-injected instance, and bind assigns it to that same field.
 */
package com.melvorix.torsaria.features.promo.memories

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesGamePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MemoriesGameActivity$$PresentersBinder` :
    PresenterBinder<MemoriesGameActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MemoriesGameActivity>> {
        // The capacity of 1 is only a hint; addAll grows the list.
        val presenterFields = ArrayList<PresenterField<in MemoriesGameActivity>>(1)
        presenterFields.add(MemoriesGamePresenterField())
        // Appends the base activity's fields so its presenters are bound as well.
        presenterFields.addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        return presenterFields
    }

    inner class MemoriesGamePresenterField :
        PresenterField<MemoriesGameActivity>("memoriesGamePresenter", null,
            MemoriesGamePresenter::class.java) {

        override fun bind(
            memoriesGameActivity: MemoriesGameActivity,
            presenter: MvpPresenter<*>,
        ) {
            // The cast throws if the presenter is of another type.
            memoriesGameActivity.memoriesGamePresenter = presenter as MemoriesGamePresenter
        }

        override fun providePresenter(memoriesGameActivity: MemoriesGameActivity): MvpPresenter<*> {
            // Returns the presenter Dagger already injected, so Moxy and Dagger share one
            // instance.
            return memoriesGameActivity.providePresenter()
        }
    }
}
