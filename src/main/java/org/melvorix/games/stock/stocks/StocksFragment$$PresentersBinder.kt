/*
 * Moxy binder for StocksFragment that declares one presenter field, named "presenter", of type
 * StocksPresenter. Moxy gets the instance through providePresenter, which calls the fragment's
 * createPresenter, and then assigns it through bind, which casts it to StocksPresenter.
 */
package org.melvorix.games.stock.stocks

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `StocksFragment$$PresentersBinder` : PresenterBinder<StocksFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in StocksFragment>> {
        val presenterFields = ArrayList<PresenterField<in StocksFragment>>(1)
        presenterFields.add(PresenterFieldBinding())
        return presenterFields
    }

    inner class PresenterFieldBinding :
        PresenterField<StocksFragment>("presenter", null, StocksPresenter::class.java) {
        override fun bind(target: StocksFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as StocksPresenter
        }

        override fun providePresenter(delegateTarget: StocksFragment): MvpPresenter<*> {
            return delegateTarget.createPresenter()
        }
    }
}
