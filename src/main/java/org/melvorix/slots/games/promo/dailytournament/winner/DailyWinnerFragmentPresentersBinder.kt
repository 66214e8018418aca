/*
 * Tells Moxy how to supply and store the presenter of DailyWinnerFragment, through one field named
 * "presenter" of type DailyWinnerPresenter. When Moxy needs a new instance it calls the fragment's
 * providePresenter. It then hands the instance to bind, which casts it and writes the fragment's
 * field.
 */
package org.melvorix.slots.games.promo.dailytournament.winner

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy Presenter Binder
 *
 */
class `DailyWinnerFragment$$PresentersBinder` : PresenterBinder<DailyWinnerFragment>() {

	override fun getPresenterFields() =
			mutableListOf<PresenterField<in DailyWinnerFragment>>(PresenterFieldBinder())

	/**
	 * Actual field binder
	 *
	 */
	inner class PresenterFieldBinder :
			PresenterField<DailyWinnerFragment>(
					"presenter",
					null,
					DailyWinnerPresenter::class.java
			) {

		@Suppress("ProtectedInFinal", "Unused")
		override fun bind(target: DailyWinnerFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as DailyWinnerPresenter
		}

		override fun providePresenter(target: DailyWinnerFragment): MvpPresenter<*> {
			return target.providePresenter()
		}
	}
}
