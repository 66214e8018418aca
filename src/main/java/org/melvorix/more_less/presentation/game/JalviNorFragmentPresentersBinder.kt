/*
 * Tells Moxy which presenter JalviNorFragment holds and how to build it. Its single field names
 * moreLessPresenter, builds the presenter through the fragment's providePresenter, and writes the
 * result back into that property.
 */
package org.melvorix.more_less.presentation.game

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `JalviNorFragment$$PresentersBinder` :
    PresenterBinder<JalviNorFragment>() {

    override fun getPresenterFields() = arrayListOf<PresenterField<in JalviNorFragment>>(
        MoreLessPresenterField()
    )

    /**
     * The arguments are the target property name, a null tag and the presenter class that Moxy
     * expects.
     */
    open inner class MoreLessPresenterField : PresenterField<JalviNorFragment>(
        "moreLessPresenter",
        null,
        JalviNorPresenter::class.java
    ) {
        override fun bind(target: JalviNorFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared for the JalviNorPresenter class.
            target.moreLessPresenter = presenter as JalviNorPresenter
        }

        // The call is delegated so that the presenter is built by the fragment's injected factory.
        override fun providePresenter(delegateTarget: JalviNorFragment) =
            delegateTarget.providePresenter()
    }
}
