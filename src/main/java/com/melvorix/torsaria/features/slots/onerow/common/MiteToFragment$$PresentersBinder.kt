/*
 * Tells the Moxy presenter machinery which presenter fields MiteToFragment has. The first field
 * fills baseSlotsPresenter with a presenter built by the fragment's createMiteToPresenter. It is
 * followed by every field the base casino fragment binder reports.
 */
package com.melvorix.torsaria.features.slots.onerow.common

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MiteToFragment$$PresentersBinder` :
    PresenterBinder<MiteToFragment>() {

    override fun getPresenterFields(): List<PresenterField<in MiteToFragment>> {
        val result = mutableListOf<PresenterField<in MiteToFragment>>()
        // The slot presenter field is added before the inherited ones, so it comes first in the
        // returned list.
        result += BaseSlotsPresenterField()
        result += `BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields()
        return result
    }

    inner class BaseSlotsPresenterField :
        PresenterField<MiteToFragment>("baseSlotsPresenter",null, MiteToPresenter::class.java) {
        override fun bind(instance: MiteToFragment, presenter: MvpPresenter<*>) {
            instance.baseSlotsPresenter = presenter as MiteToPresenter
        }

        override fun providePresenter(instance: MiteToFragment): MvpPresenter<*> {
            return instance.createMiteToPresenter()
        }
    }
}
