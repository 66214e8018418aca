/*
 * Lets Moxy create and assign ActivationByEmailFragment's presenter field. The one
 * PresenterBinding registers the field name "presenter" with a null tag and the presenter class.
 * It asks the fragment's providePresenter for an instance, and bind casts that to
 * ActivationByEmailPresenter before storing it in the lateinit field.
 */
package org.melvorix.slots.profile.main.activation.email

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ActivationByEmailFragment$$PresentersBinder` : PresenterBinder<ActivationByEmailFragment>() {


        inner class PresenterBinding : PresenterField<ActivationByEmailFragment>(
            "presenter",
            null,
            ActivationByEmailPresenter::class.java
        ) {
            override fun bind(targetFragment: ActivationByEmailFragment, presenter: MvpPresenter<*>) {
                targetFragment.presenter = presenter as ActivationByEmailPresenter
            }
            override fun providePresenter(delegateTarget: ActivationByEmailFragment): MvpPresenter<*> {
                return  delegateTarget.providePresenter()
            }
        }

    override fun getPresenterFields(): MutableList<PresenterField<in ActivationByEmailFragment>> =
        mutableListOf(PresenterBinding())

}
