/*
 * Attaches SecurityPresenter to SecurityFragment's presenter property. The single field returned
 * by getPresenterFields gets its instance from the fragment's providePresenter method, and bind
 * casts that instance and writes it back to the property.
 */
package org.melvorix.slots.feature.account.security.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SecurityFragment$$PresentersBinder` : PresenterBinder<SecurityFragment>() {
    inner class SecurityPresenterField :
        PresenterField<SecurityFragment>("presenter", null, SecurityPresenter::class.java) {

        override fun bind(target: SecurityFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SecurityPresenter
        }

        override fun providePresenter(delegateTarget: SecurityFragment): MvpPresenter<*>? {
            return delegateTarget.providePresenter()
        }
    }

    public override fun getPresenterFields(): List<PresenterField<in SecurityFragment>> {
        // The list holds exactly one field, so it is sized for one.
        val superclassFields = ArrayList<PresenterField<in SecurityFragment>>(1)
        superclassFields.add(SecurityPresenterField())
        return superclassFields
    }
}
