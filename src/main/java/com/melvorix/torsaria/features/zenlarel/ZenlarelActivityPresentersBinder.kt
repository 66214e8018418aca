/*
 * Tells Moxy which presenter fields the activity has and how to fill them. The list holds this
 * activity's own field, followed by every field the base casino activity's binder reports. Moxy
 * then gets each presenter from providePresenter and writes it back through bind.
 */
package com.melvorix.torsaria.features.zenlarel

import com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter
import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ZenlarelActivity$$PresentersBinder` : PresenterBinder<ZenlarelActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ZenlarelActivity>> {
        // The capacity of 1 is only an initial size; addAll grows the list to fit the base class's
        // fields.
        return ArrayList<PresenterField<in ZenlarelActivity>>(1).apply {
            add(ZenlarelPresenterField())
            addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        }
    }

    /**
     * Describes the zenlarelPresenter field with a null tag, and ZenlarelPresenter as the
     * presenter type.
     */
    inner class ZenlarelPresenterField : PresenterField<ZenlarelActivity>(
        "zenlarelPresenter",
        null,
        ZenlarelPresenter::class.java
    ) {
        override fun bind(activity: ZenlarelActivity, presenter: MvpPresenter<*>) {
            // The cast holds only while Moxy hands back the instance that providePresenter
            // produced.
            activity.zenlarelPresenter = presenter as ZenlarelPresenter
        }

        override fun providePresenter(activity: ZenlarelActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }
}
