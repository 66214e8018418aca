/*
 * Links the fragment to Moxy by declaring one presenter field named "presenter" with no tag, typed
 * as CasinoByProductPresenter. Moxy obtains the instance through providePresenter, which delegates
 * to the fragment's createPresenter. It then hands that instance to bind, which stores it in the
 * fragment's field.
 */
package org.melvorix.slots.casino.filter.filterbyproduct.byproduct

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CasinoByProductFragment$$PresentersBinder` : PresenterBinder<CasinoByProductFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CasinoByProductFragment>> {
        return listOf(ProvidedPresenterField())
    }

    inner class ProvidedPresenterField : PresenterField<CasinoByProductFragment>(
        "presenter",
        null,
        CasinoByProductPresenter::class.java
    ) {

        override fun bind(
            target: CasinoByProductFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as CasinoByProductPresenter
        }

        override fun providePresenter(target: CasinoByProductFragment): CasinoByProductPresenter {
            return target.createPresenter()
        }
    }
}
