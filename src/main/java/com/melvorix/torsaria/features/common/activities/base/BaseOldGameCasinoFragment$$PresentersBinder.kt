package com.melvorix.torsaria.features.common.activities.base

import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds BaseOldGameCasinoFragment's presenter field for Moxy; the game fragments' binders append
 * these fields to their own.
 */
open class `BaseOldGameCasinoFragment$$PresentersBinder` : PresenterBinder<BaseOldGameCasinoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BaseOldGameCasinoFragment>> {
        val presenters = ArrayList<PresenterField<in BaseOldGameCasinoFragment>>(1)
        presenters.add(RulesPresenterField())
        return presenters
    }

    open inner class RulesPresenterField : PresenterField<BaseOldGameCasinoFragment>(
        "rulesPresenter",
        null,
        MenuRulesPresenter::class.java
    ) {

        override fun bind(target: BaseOldGameCasinoFragment, presenter: MvpPresenter<*>) {
            target.rulesPresenter = presenter as MenuRulesPresenter
        }

        override fun providePresenter(target: BaseOldGameCasinoFragment): MvpPresenter<*> {
            return target.provideRulesPresenter()
        }
    }
}
