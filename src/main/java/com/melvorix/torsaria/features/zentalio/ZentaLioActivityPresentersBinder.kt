package com.melvorix.torsaria.features.zentalio

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.zentalio.presenters.ZentaLioPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ZentaLioActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ZentaLioActivity$$PresentersBinder` : PresenterBinder<ZentaLioActivity>() {
    override fun getPresenterFields(): List<PresenterField<in ZentaLioActivity>> {
        val result = ArrayList<PresenterField<in ZentaLioActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<ZentaLioActivity>("presenter", null, ZentaLioPresenter::class.java) {
        override fun bind(target: ZentaLioActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ZentaLioPresenter
        }

        override fun providePresenter(delegateTag: ZentaLioActivity): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
