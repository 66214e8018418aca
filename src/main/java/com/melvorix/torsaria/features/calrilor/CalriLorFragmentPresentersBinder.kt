package com.melvorix.torsaria.features.calrilor

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of CalriLorFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `CalriLorFragment$$PresentersBinder` : PresenterBinder<CalriLorFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CalriLorFragment>> {
        val result = ArrayList<PresenterField<in CalriLorFragment>>(1)
        result.add(GcpresenterBinding())
        result.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class GcpresenterBinding : PresenterField<CalriLorFragment>("gcpresenter", null, CalriLorPresenter::class.java) {
        override fun bind(target: CalriLorFragment, presenter: MvpPresenter<*>) {
            target.gcpresenter = presenter as CalriLorPresenter
        }

        override fun providePresenter(delegateTag: CalriLorFragment): MvpPresenter<*> {
            return delegateTag.createCalriLorPresenter()
        }
    }
}
