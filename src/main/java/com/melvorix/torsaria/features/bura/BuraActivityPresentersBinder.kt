/*
 * Moxy's presenter binding for BuraActivity. It returns the screen's own buraPresenter field
 * first, followed by the fields of the base casino screen's binder.
 */
package com.melvorix.torsaria.features.bura

import com.melvorix.torsaria.features.bura.presenters.BuraPresenter
import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BuraActivity$$PresentersBinder` : PresenterBinder<BuraActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BuraActivity>> {
        val presenters: MutableList<PresenterField<in BuraActivity>> = ArrayList<PresenterField<in BuraActivity>>(1)
        presenters.add(BuraPresenterField())
        presenters.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return presenters
    }

    /**
     * Injects by casting to BuraPresenter and takes the instance from the activity's
     * providePresenter.
     */
    inner class BuraPresenterField : PresenterField<BuraActivity>("buraPresenter", null, BuraPresenter::class.java) {
        override fun bind(activity: BuraActivity, presenter: MvpPresenter<*>) {
            activity.buraPresenter = presenter as BuraPresenter
        }

        override fun providePresenter(activity: BuraActivity): MvpPresenter<*> = activity.providePresenter()
    }
}
