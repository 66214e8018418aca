package com.melvorix.torsaria.features.dalvoto.ui

import com.melvorix.torsaria.features.dalvoto.presenters.DalvoToPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the shop dialog's presenter (the instance providePresenter hands over, injected in
 * initArguments).
 */
class `DalvoToDialog$$PresentersBinder` : PresenterBinder<DalvoToDialog>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DalvoToDialog>> =
        arrayListOf(PresenterBinding())

    inner class PresenterBinding :
        PresenterField<DalvoToDialog>("presenter", null, DalvoToPresenter::class.java) {
        override fun bind(target: DalvoToDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DalvoToPresenter
        }

        override fun providePresenter(target: DalvoToDialog): MvpPresenter<*> =
            target.providePresenter()
    }
}
