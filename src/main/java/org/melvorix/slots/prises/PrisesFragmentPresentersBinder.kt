/*
 * Tells Moxy how to create and assign the presenter field of PrisesFragment. The single
 * PresenterBinding registers the field name "presenter" with a null tag. It delegates creation to
 * the fragment's providePresenter, and bind casts the result back to PrisesPresenter before
 * storing it.
 */
package org.melvorix.slots.prises

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PrisesFragment$$PresentersBinder` : PresenterBinder<PrisesFragment>() {


        inner class PresenterBinding : PresenterField<PrisesFragment>(
            "presenter",
            null,
            PrisesPresenter::class.java
        ) {
            override fun bind(targetFragment: PrisesFragment, presenter: MvpPresenter<*>) {
                targetFragment.presenter = presenter as PrisesPresenter
            }
            override fun providePresenter(delegateTarget: PrisesFragment): MvpPresenter<*> {
                return  delegateTarget.providePresenter()
            }
        }

    override fun getPresenterFields(): MutableList<PresenterField<in PrisesFragment>> =
        mutableListOf(PresenterBinding())

}
