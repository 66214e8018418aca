/*
 * Generated Moxy presenter binder for LuckyWheelFragment. It returns one field that binds the
 * fragment's presenter property through providePresenter, followed by every presenter field of the
 * base fragment's binder.
 */
package com.melvorix.torsaria.features.luckywheel

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.luckywheel.presenters.LuckyWheelPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `LuckyWheelFragment$$PresentersBinder` : PresenterBinder<LuckyWheelFragment>() {
    /**
     * The capacity of 1 only sizes the list at first; addAll grows it to hold the base class
     * fields.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in LuckyWheelFragment>> = ArrayList<PresenterField<in LuckyWheelFragment>>(1).apply {
        add(PresenterBinding())
        addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
    }

    open inner class PresenterBinding
        : PresenterField<LuckyWheelFragment>("presenter", null, LuckyWheelPresenter::class.java) {
        override fun bind(fragment: LuckyWheelFragment, presenter: MvpPresenter<*>) {
            // The cast fails if Moxy supplies any presenter type other than LuckyWheelPresenter
            // for this field.
            fragment.presenter = presenter as LuckyWheelPresenter
        }

        override fun providePresenter(fragment: LuckyWheelFragment): MvpPresenter<*> = fragment.providePresenter()
    }
}
