package com.melvorix.torsaria.features.altarex

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.altarex.presenters.AltaRexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of AltaRexActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `AltaRexActivity$$PresentersBinder` : PresenterBinder<AltaRexActivity>() {
    override fun getPresenterFields(): List<PresenterField<in AltaRexActivity>> {
        val result = ArrayList<PresenterField<in AltaRexActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<AltaRexActivity>("presenter", null, AltaRexPresenter::class.java) {
        override fun bind(target: AltaRexActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AltaRexPresenter
        }

        override fun providePresenter(delegateTag: AltaRexActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
