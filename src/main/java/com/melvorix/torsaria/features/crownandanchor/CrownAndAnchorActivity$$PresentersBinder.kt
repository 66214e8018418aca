/*
 * Supplies the Moxy framework with the presenter fields of CrownAndAnchorActivity. The inner field
 * gets its presenter from the activity's provideCrownAndAnchorPresenter and assigns it back to
 * crownAndAnchorPresenter. getPresenterFields returns this field followed by every field that the
 * base activity's binder reports, so the inherited presenters are bound as well.
 */
package com.melvorix.torsaria.features.crownandanchor

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.crownandanchor.presenters.CrownAndAnchorPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CrownAndAnchorActivity$$PresentersBinder` : PresenterBinder<CrownAndAnchorActivity>() {
    inner class CrownAndAnchorPresenterBinder : PresenterField<CrownAndAnchorActivity>(
        "crownAndAnchorPresenter",
        null,
        CrownAndAnchorPresenter::class.java
    ) {
        override fun bind(target: CrownAndAnchorActivity, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if Moxy hands over a presenter of
            // another type.
            target.crownAndAnchorPresenter = presenter as CrownAndAnchorPresenter
        }

        override fun providePresenter(delegateActivity: CrownAndAnchorActivity): MvpPresenter<*> {
            return delegateActivity.provideCrownAndAnchorPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in CrownAndAnchorActivity>> {
        val fields = mutableListOf<PresenterField<in CrownAndAnchorActivity>>(
            CrownAndAnchorPresenterBinder()
        )

        // The base fields are appended after the game's own field, so both sets reach Moxy in one
        // list.
        fields.addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)

        return fields
    }
}
