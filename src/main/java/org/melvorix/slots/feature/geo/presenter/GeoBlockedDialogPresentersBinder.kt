/*
 * Connects GeoBlockedDialog's presenter field to Moxy. Moxy asks getPresenterFields for the
 * fields, uses the single binding's providePresenter to obtain the presenter from the dialog, then
 * calls bind to assign it.
 */
package org.melvorix.slots.feature.geo.presenter

import com.melvorix.blocking.GeoBlockedPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GeoBlockedDialog$$PresentersBinder` : PresenterBinder<GeoBlockedDialog>() {
    inner class PresenterFieldBinding :
        PresenterField<GeoBlockedDialog>("presenter", null, GeoBlockedPresenter::class.java) {
        override fun bind(target: GeoBlockedDialog, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if Moxy hands over any other presenter type.
            target.presenter = presenter as GeoBlockedPresenter
        }

        override fun providePresenter(delegateTarget: GeoBlockedDialog): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    /**
     * Builds a fresh list holding exactly one binding per call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in GeoBlockedDialog>> {
        val result = mutableListOf<PresenterField<in GeoBlockedDialog>>()
        result.add(PresenterFieldBinding())
        return result
    }
}
