package com.melvorix.torsaria.features.promo.memories

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder: MemoriesPresenter's field comes first, then every field from the base activity's
 * binder, so both are bound.
 */
class `MemoriesActivity$$PresentersBinder` : PresenterBinder<MemoriesActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MemoriesActivity>> =
        mutableListOf<PresenterField<in MemoriesActivity>>(MemoriesPresenterField()).apply {
            addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        }

    inner class MemoriesPresenterField : PresenterField<MemoriesActivity>(
        "memoriesPresenter",
        null,
        MemoriesPresenter::class.java
    ) {
        override fun bind(activity: MemoriesActivity, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if a presenter of another type is bound to this field.
            activity.memoriesPresenter = presenter as MemoriesPresenter
        }

        override fun providePresenter(activity: MemoriesActivity): MvpPresenter<*> =
            activity.providePresenter()
    }
}
