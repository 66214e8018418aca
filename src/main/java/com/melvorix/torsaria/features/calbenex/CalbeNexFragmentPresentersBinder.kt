/*
 * Tells Moxy which presenter fields CalbeNexFragment has: calbeNexPresenter comes first, followed
 * by those of the base fragment's binder. For each field, Moxy gets the presenter from the
 * fragment's createPresenter and bind assigns it back.
 */
package com.melvorix.torsaria.features.calbenex

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.calbenex.presenters.CalbeNexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CalbeNexFragment$$PresentersBinder` :
	PresenterBinder<CalbeNexFragment>() {
	/**
	 * The capacity of 1 is only the initial size; addAll grows the list.
	 */
	override fun getPresenterFields() = ArrayList<PresenterField<in CalbeNexFragment>>(1).apply {
		add(CalbeNexPresenterField())
		addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
	}

	inner class CalbeNexPresenterField : PresenterField<CalbeNexFragment>(
		"calbeNexPresenter", null, CalbeNexPresenter::class.java) {
		override fun bind(target: CalbeNexFragment, presenter: MvpPresenter<*>) {
			// The cast holds because the field is declared for CalbeNexPresenter.
			target.calbeNexPresenter = presenter as CalbeNexPresenter
		}

		/**
		 * The presenter is created by the fragment itself, so the router comes from findRouter.
		 */
		override fun providePresenter(delegateProvider: CalbeNexFragment): MvpPresenter<*> =
			delegateProvider.createPresenter()
	}
}
