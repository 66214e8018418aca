package com.garretia.feature.info.rules.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of InfoWebActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `InfoWebActivity$$PresentersBinder` : PresenterBinder<InfoWebActivity>() {
    override fun getPresenterFields(): List<PresenterField<in InfoWebActivity>> {
        val result = ArrayList<PresenterField<in InfoWebActivity>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<InfoWebActivity>("presenter", null, InfoWebPresenter::class.java) {
        override fun bind(target: InfoWebActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InfoWebPresenter
        }

        override fun providePresenter(delegateTag: InfoWebActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
