/*
 * Tells Moxy where MainRulesActivity keeps its presenter and how to make one. getPresenterFields
 * lists a single field named "presenter". Moxy creates the presenter through the activity's own
 * providePresenter, then writes it into that field through bind.
 */
package org.melvorix.slots.feature.rules.presentation.web

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MainRulesActivity$$PresentersBinder` : PresenterBinder<MainRulesActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MainRulesActivity>> {
        val presenters = ArrayList<PresenterField<in MainRulesActivity>>(1)
        presenters.add(MainRulesPresenterField())
        return presenters
    }

    inner class MainRulesPresenterField :
        PresenterField<MainRulesActivity>("presenter", null, MainRulesPresenter::class.java) {
        override fun bind(`object`: MainRulesActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over any presenter type other than
            // MainRulesPresenter.
            `object`.presenter = presenter as MainRulesPresenter
        }

        override fun providePresenter(`object`: MainRulesActivity): MvpPresenter<*> {
            return `object`.providePresenter()
        }
    }
}
