/*
 * Connects PasswordRestoreFragment to moxy by declaring one presenter field. Its instance is
 * obtained from the fragment's createPresenter and then written into the fragment's presenter
 * property.
 */
package org.melvorix.slots.authentication.security.restore.password

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PasswordRestoreFragment$$PresentersBinder` :
    PresenterBinder<PasswordRestoreFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<PasswordRestoreFragment>(
            "presenter",
            null,
            PasswordRestorePresenter::class.java
        ) {
        override fun bind(target: PasswordRestoreFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PasswordRestorePresenter
        }

        /**
         * Hands construction to the fragment, so the dependency injection in createPresenter runs
         * before the presenter is returned.
         */
        override fun providePresenter(delegateTarget: PasswordRestoreFragment): MvpPresenter<*> {
            return delegateTarget.createPresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in PasswordRestoreFragment>> =
        mutableListOf(PresenterFieldBinding())
}
