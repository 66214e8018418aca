package com.melvorix.torsaria.features.scratchcard

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ScratchCardActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ScratchCardActivity$$PresentersBinder` : PresenterBinder<ScratchCardActivity>() {
    override fun getPresenterFields(): List<PresenterField<in ScratchCardActivity>> {
        val result = ArrayList<PresenterField<in ScratchCardActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<ScratchCardActivity>("presenter", null, ScratchCardPresenter::class.java) {
        override fun bind(target: ScratchCardActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ScratchCardPresenter
        }

        override fun providePresenter(delegateTag: ScratchCardActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
