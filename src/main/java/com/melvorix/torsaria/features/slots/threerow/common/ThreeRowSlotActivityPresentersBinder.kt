package com.melvorix.torsaria.features.slots.threerow.common

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ThreeRowSlotActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ThreeRowSlotActivity$$PresentersBinder` : PresenterBinder<ThreeRowSlotActivity>() {
    override fun getPresenterFields(): List<PresenterField<in ThreeRowSlotActivity>> {
        val result = ArrayList<PresenterField<in ThreeRowSlotActivity>>(1)
        result.add(BaseSlotsPresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class BaseSlotsPresenterBinding : PresenterField<ThreeRowSlotActivity>("baseSlotsPresenter", null, GardeDexPresenter::class.java) {
        override fun bind(target: ThreeRowSlotActivity, presenter: MvpPresenter<*>) {
            target.baseSlotsPresenter = presenter as GardeDexPresenter
        }

        override fun providePresenter(delegateTag: ThreeRowSlotActivity): MvpPresenter<*> {
            return delegateTag.provideBaseSlotsPresenter()
        }
    }
}
