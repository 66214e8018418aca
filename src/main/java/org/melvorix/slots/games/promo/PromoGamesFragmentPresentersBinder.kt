/*
 * Tells Moxy that PromoGamesFragment holds one BalancePresenter in its field named presenter. Moxy
 * asks the fragment's providePresenter for the instance, and bind then writes that instance back
 * into the field.
 */
package org.melvorix.slots.games.promo

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PromoGamesFragment$$PresentersBinder` : PresenterBinder<PromoGamesFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<in PromoGamesFragment>> {
		val presenters = ArrayList<PresenterField<in PromoGamesFragment>>(1)
		presenters.add(BalancePresenterField())
		return presenters
	}
	inner class BalancePresenterField : PresenterField<PromoGamesFragment>("presenter", null, BalancePresenter::class.java) {

		override fun bind(target: PromoGamesFragment,
				presenter: MvpPresenter<*>) {
			// Any other presenter type passed here throws ClassCastException.
			target.presenter = presenter as BalancePresenter
		}

		override fun providePresenter(delegateTarget: PromoGamesFragment): MvpPresenter<*> {
			return delegateTarget.providePresenter()
		}
	}
}
