package com.melvorix.torsaria.features.getbonus

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.getbonus.presenters.MarioPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of MarioActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `MarioActivity$$PresentersBinder` : PresenterBinder<MarioActivity>() {
    override fun getPresenterFields(): List<PresenterField<in MarioActivity>> {
        val result = ArrayList<PresenterField<in MarioActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<MarioActivity>("presenter", null, MarioPresenter::class.java) {
        override fun bind(target: MarioActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MarioPresenter
        }

        override fun providePresenter(delegateTag: MarioActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
