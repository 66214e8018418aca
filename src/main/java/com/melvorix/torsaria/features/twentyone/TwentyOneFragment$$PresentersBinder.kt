/*
 * Tells the Moxy presenter machinery how to create and attach this fragment's presenter. Its own
 * presenter field comes first in the list, followed by the fields of the base casino fragment's
 * binder. The binding builds the presenter through the fragment's factory method and stores it
 * back into the fragment.
 */
package com.melvorix.torsaria.features.twentyone

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.twentyone.presenters.TwentyOnePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TwentyOneFragment$$PresentersBinder` : PresenterBinder<TwentyOneFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TwentyOneFragment>> {
      return mutableListOf<PresenterField<in TwentyOneFragment>>(PresenterFieldBinding()).apply {
        // The base binder's fields are appended after this fragment's own field, so inherited
        // presenters are bound as well.
        addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
      }
    }

    class PresenterFieldBinding : PresenterField<TwentyOneFragment>("presenter", null, TwentyOnePresenter::class.java) {
        override fun bind(fragment: TwentyOneFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below returns a TwentyOnePresenter.
            fragment.presenter = presenter as TwentyOnePresenter
        }

        override fun providePresenter(fragment: TwentyOneFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

}
