package com.melvorix.torsaria.features.common.activities.base

import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds NewBaseCasinoActivity's presenter field for Moxy; the game screens' binders append these
 * fields to their own.
 */
open class `NewBaseCasinoActivity$$PresentersBinder` : PresenterBinder<NewBaseCasinoActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in NewBaseCasinoActivity>> {
        val presenters = ArrayList<PresenterField<in NewBaseCasinoActivity>>(1)
        presenters.add(RulesPresenterField())
        return presenters
    }

    open inner class RulesPresenterField : PresenterField<NewBaseCasinoActivity>(
        "rulesPresenter",
        null,
        MenuRulesPresenter::class.java
    ) {

        override fun bind(target: NewBaseCasinoActivity, presenter: MvpPresenter<*>) {
            target.rulesPresenter = presenter as MenuRulesPresenter
        }

        override fun providePresenter(target: NewBaseCasinoActivity): MvpPresenter<*> {
            return target.provideRulesPresenter()
        }
    }
}
