/*
 * Lets Moxy attach the fragment's presenter. It lists one field named "presenter", whose
 * providePresenter delegates to the fragment and whose bind stores the created instance in the
 * fragment's lateinit field.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SetNewPasswordFragment$$PresentersBinder` : PresenterBinder<SetNewPasswordFragment>() {

    inner class PresenterFieldBinding : PresenterField<SetNewPasswordFragment>("presenter", null, SetNewPasswordPresenter::class.java) {
        override fun bind(view: SetNewPasswordFragment, p: MvpPresenter<*>) { view.presenter = p as SetNewPasswordPresenter }
        override fun providePresenter(view: SetNewPasswordFragment): MvpPresenter<*> = view.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SetNewPasswordFragment>> = arrayListOf<PresenterField<in SetNewPasswordFragment>>().also {
        it.add(PresenterFieldBinding())
    }

}
