package com.melvorix.torsaria.features.war

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.war.presenters.WarPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of WarActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `WarActivity$$PresentersBinder` : PresenterBinder<WarActivity>() {
    override fun getPresenterFields(): List<PresenterField<in WarActivity>> {
        val result = ArrayList<PresenterField<in WarActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<WarActivity>("presenter", null, WarPresenter::class.java) {
        override fun bind(target: WarActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WarPresenter
        }

        override fun providePresenter(delegateTag: WarActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
