package com.melvorix.torsaria.features.calrilor

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of CalriLorActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `CalriLorActivity$$PresentersBinder` : PresenterBinder<CalriLorActivity>() {
    override fun getPresenterFields(): List<PresenterField<in CalriLorActivity>> {
        val result = ArrayList<PresenterField<in CalriLorActivity>>(1)
        result.add(GcpresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class GcpresenterBinding : PresenterField<CalriLorActivity>("gcpresenter", null, CalriLorPresenter::class.java) {
        override fun bind(target: CalriLorActivity, presenter: MvpPresenter<*>) {
            target.gcpresenter = presenter as CalriLorPresenter
        }

        override fun providePresenter(delegateTag: CalriLorActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
