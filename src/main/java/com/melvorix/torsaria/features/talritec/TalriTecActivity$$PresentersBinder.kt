package com.melvorix.torsaria.features.talritec

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.talritec.presenters.TalriTecPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of TalriTecActivity's @InjectPresenter field, in the form of the other game
 * activities' binders: the screen's own presenter first, then those of the base casino activity.
 */
class `TalriTecActivity$$PresentersBinder` : PresenterBinder<TalriTecActivity>() {
    inner class TalriTecPresenterBinding : PresenterField<TalriTecActivity>(
        "talriTecPresenter",
        null,
        TalriTecPresenter::class.java
    ) {
        override fun bind(target: TalriTecActivity, presenter: MvpPresenter<*>?) {
            target.talriTecPresenter = presenter as TalriTecPresenter
        }

        override fun providePresenter(delegateProvider: TalriTecActivity): MvpPresenter<*> =
            delegateProvider.provideTalriTecPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in TalriTecActivity>> {
        val list = ArrayList<PresenterField<in TalriTecActivity>>(1)
        list.add(TalriTecPresenterBinding())
        list.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return list
    }
}
