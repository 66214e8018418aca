/*
 * Connects the Yahtzee screen to its presenters through Moxy. getPresenterFields puts the Yahtzee
 * presenter field first and then every field from the base casino activity's binder, so the screen
 * gets both its own presenter and the inherited ones. Each field gets its presenter from the
 * activity's provider method and writes it back into the activity's property.
 */
package com.melvorix.torsaria.features.yahtzee

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.yahtzee.presenters.YahtzeePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `YahtzeeActivity$$PresentersBinder` : PresenterBinder<YahtzeeActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in YahtzeeActivity>> {
        val basePresenterMoxyBinder = `NewBaseCasinoActivity$$PresentersBinder`()

        // A capacity of 1 only covers the Yahtzee field, so the list grows when the base fields
        // are appended after it.
        val presenters = ArrayList<PresenterField<in YahtzeeActivity>>(1)

        presenters.add(YahtzeePresenterField())

        presenters.addAll(basePresenterMoxyBinder.presenterFields)

        return presenters
    }

    open inner class YahtzeePresenterField : PresenterField<YahtzeeActivity>(
        "yahtzeePresenter",
        null,
        YahtzeePresenter::class.java
    ) {

        override fun bind(target: YahtzeeActivity, presenter: MvpPresenter<*>) {
            target.yahtzeePresenter = presenter as YahtzeePresenter
        }

        override fun providePresenter(target: YahtzeeActivity): MvpPresenter<*> {
            return target.provideYahtzeePresenter()
        }
    }
}
