package com.melvorix.torsaria.features.branodex

import com.melvorix.torsaria.features.branodex.presenters.BranoDexStatisticPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter field of BranoDexStatisticFragment; the presenter is created through
 * the fragment's own @ProvidePresenter method.
 */
class `BranoDexStatisticFragment$$PresentersBinder` : PresenterBinder<BranoDexStatisticFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BranoDexStatisticFragment>> {
        val list = mutableListOf<PresenterField<in BranoDexStatisticFragment>>()
        list.add(PresenterFieldBinding())
        return list
    }

    inner class PresenterFieldBinding : PresenterField<BranoDexStatisticFragment>(
        "branoDexStatisticPresenter",
        null,
        BranoDexStatisticPresenter::class.java
    ) {
        override fun bind(target: BranoDexStatisticFragment, presenter: MvpPresenter<*>) {
            target.branoDexStatisticPresenter = presenter as BranoDexStatisticPresenter
        }

        override fun providePresenter(target: BranoDexStatisticFragment): MvpPresenter<*> = target.createPresenter()
    }
}
