/*
 * Binds the fragment's presenter field for Moxy. The single binding targets the field named
 * presenter. providePresenter takes the instance from the fragment's own providePresenter, and
 * bind casts it and stores it in that field.
 */
package com.drarorix.gamesui.features.daldevia.ui

import com.drarorix.gamesui.features.daldevia.presentation.DaldeViaPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DaldeViaFragment$$PresentersBinder` : PresenterBinder<DaldeViaFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DaldeViaFragment>> = mutableListOf(
        PresenterFieldBinding()
    )

    inner class PresenterFieldBinding : PresenterField<DaldeViaFragment>("presenter", null, DaldeViaPresenter::class.java) {
        override fun bind(target: DaldeViaFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DaldeViaPresenter
        }

        override fun providePresenter(target: DaldeViaFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
