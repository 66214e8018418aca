/*
 * Links Moxy to the fragment's presenter field. It registers one field named "presenter". Moxy
 * creates the presenter by calling the fragment's providePresenter, and bind then casts it and
 * assigns it to the fragment.
 */
package org.melvorix.slots.profile.main.activation_dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class ActivationBySmsFragmentPresenterBinder : moxy.PresenterBinder<ActivationBySmsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ActivationBySmsFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<ActivationBySmsFragment>("presenter", null, ActivationBySmsPresenter::class.java) {
        override fun bind(target: ActivationBySmsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below always returns an
            // ActivationBySmsPresenter.
            target.presenter = presenter as ActivationBySmsPresenter
        }

        override fun providePresenter(target: ActivationBySmsFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }
}
