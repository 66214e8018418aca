/*
 * Tells Moxy which presenter fields MoreLessActivity has and how each is filled. Its own
 * moreLessPresenter field comes first, followed by every field listed by the base casino
 * activity's binder.
 */
package com.melvorix.torsaria.features.moreless

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.moreless.presenters.MoreLessPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * @see MoreLessActivity : MoreLessView
 */
class `MoreLessActivity$$PresentersBinder` : PresenterBinder<MoreLessActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MoreLessActivity>> {
        val presenterFields = ArrayList<PresenterField<in MoreLessActivity>>(1)
        presenterFields.add(MoreLessPresenterField())
        // A new base binder is made on each call just to copy its field list.
        presenterFields.addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        return presenterFields
    }

    /**
     * Describes the moreLessPresenter field, with a null tag and MoreLessPresenter as the
     * presenter class.
     */
    inner class MoreLessPresenterField :
        PresenterField<MoreLessActivity>(
            "moreLessPresenter",
            null,
            MoreLessPresenter::class.java
        ) {

        override fun bind(target: MoreLessActivity, presenter: MvpPresenter<*>) {
            // The cast expects the presenter created for this field to be a MoreLessPresenter.
            target.moreLessPresenter = presenter as MoreLessPresenter
        }

        override fun providePresenter(delegateTarget: MoreLessActivity): MvpPresenter<*> {
            // The instance comes from the activity's injected field, through providePresenter.
            return delegateTarget.providePresenter()
        }
    }
}
