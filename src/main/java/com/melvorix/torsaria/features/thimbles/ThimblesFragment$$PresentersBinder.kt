/*
 * Tells Moxy how ThimblesFragment gets its presenters: first a field for the fragment's own
 * presenter, then the fields reported by the base fragment's binder.
 */
package com.melvorix.torsaria.features.thimbles

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.thimbles.presenters.ThimblesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ThimblesFragment$$PresentersBinder` : PresenterBinder<ThimblesFragment>() {

    /**
     * The list starts with capacity 1 and grows when the inherited fields are appended. Its order
     * is therefore this class's field first, then the base ones.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ThimblesFragment>> =
        ArrayList<PresenterField<in ThimblesFragment>>(1)
            .apply {
                add(ThimblesPresenterField())
                addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
            }

    inner class ThimblesPresenterField :
        PresenterField<ThimblesFragment>(
            "presenter",
            null,
            ThimblesPresenter::class.java
        ) {
        override fun bind(fragment: ThimblesFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another class is passed in.
            fragment.presenter = presenter as ThimblesPresenter
        }

        override fun providePresenter(fragment: ThimblesFragment): MvpPresenter<*> {
            // Creation is left to the fragment's @ProvidePresenter method, which builds the
            // presenter from its injected factory.
            return fragment.providePresenter()
        }
    }

}
