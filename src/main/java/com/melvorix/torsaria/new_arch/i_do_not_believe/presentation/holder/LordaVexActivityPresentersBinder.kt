/*
 * Binds the activity's one presenter field for Moxy. getPresenterFields returns a one-item list,
 * and that binding asks the activity for a presenter and writes it back into lordaVexPresenter.
 * The name string passed to PresenterField matches that property.
 */
package com.melvorix.torsaria.new_arch.i_do_not_believe.presentation.holder

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `LordaVexActivity$$PresentersBinder` : PresenterBinder<LordaVexActivity>() {

    override fun getPresenterFields(): List<PresenterField<in LordaVexActivity>> {
        val presenterFields: MutableList<PresenterField<in LordaVexActivity>> =
            ArrayList(1)
        presenterFields.add(PresenterFieldBinding())
        return presenterFields
    }

    inner class PresenterFieldBinding : PresenterField<LordaVexActivity>("lordaVexPresenter", null, LordaVexPresenter::class.java) {

        override fun bind(activity: LordaVexActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over any other presenter type.
            activity.lordaVexPresenter = presenter as LordaVexPresenter
        }

        override fun providePresenter(activity: LordaVexActivity): MvpPresenter<*> {
            return activity.providePresenter();
        }
    }
}
