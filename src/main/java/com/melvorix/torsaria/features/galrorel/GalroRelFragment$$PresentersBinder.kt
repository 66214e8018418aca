/*
 * Supplies Moxy with the presenter fields of GalroRelFragment: a field for its own
 * GalroRelPresenter and then every field that the binder of BaseOldGameCasinoFragment declares.
 * For the own field, providePresenter asks the fragment to build the presenter, and bind writes
 * the built instance back into the fragment's property. The fragment's factory must therefore be
 * injected before Moxy asks for presenters.
 */
package com.melvorix.torsaria.features.galrorel

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.galrorel.presenters.GalroRelPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `GalroRelFragment$$PresentersBinder` : PresenterBinder<GalroRelFragment>() {

    /**
     * The field is registered under the tag "galroRelPresenter" and passes a null second argument.
     */
    open inner class GalroRelPresenterField :
        PresenterField<GalroRelFragment>("galroRelPresenter", null, GalroRelPresenter::class.java) {

        override fun bind(fragment: GalroRelFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared for GalroRelPresenter.
            fragment.galroRelPresenter = presenter as GalroRelPresenter
        }

        override fun providePresenter(fragment: GalroRelFragment): MvpPresenter<*> {
            // createPresenter needs galroRelPresenterFactory, so injection must happen
            // before this is called.
            return fragment.createPresenter()
        }
    }

    /**
     * The own field comes first and the base fields follow in their binder's order. A capacity of
     * 1 is only the starting size, and the list grows as the base fields are added.
     */
    override fun getPresenterFields(): List<PresenterField<in GalroRelFragment>> =
        ArrayList<PresenterField<in GalroRelFragment>>(1).apply {
            add(GalroRelPresenterField())
            addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        }
}
