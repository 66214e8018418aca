/*
 * Connects MainRulesActivity to Moxy. Moxy asks this binder for the activity's presenter fields
 * and gets one entry, for the field named presenter. It builds that presenter through the
 * activity's createPresenter, then writes the stored instance back into the field through bind.
 */
package org.melvorix.slots.rules.web

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MainRulesActivity$$PresentersBinder` : PresenterBinder<MainRulesActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MainRulesActivity>> {
        val result = ArrayList<PresenterField<in MainRulesActivity>>(1)
        result.add(MainRulesPresenterField())

        return result
    }

    inner class MainRulesPresenterField : PresenterField<MainRulesActivity>("presenter", null, MainRulesPresenter::class.java) {

        override fun bind(target: MainRulesActivity, presenter: MvpPresenter<*>) {
            // The cast holds because this field was registered with MainRulesPresenter as its
            // presenter class.
            target.presenter = presenter as MainRulesPresenter
        }

        override fun providePresenter(delegateProvider: MainRulesActivity): MvpPresenter<*> {
            return delegateProvider.createPresenter()
        }
    }

}
