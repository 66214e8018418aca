package com.garretia.feature.info.info.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter field of InfoFragment; the presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `InfoFragment$$PresentersBinder` : PresenterBinder<InfoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in InfoFragment>> {
        val result = ArrayList<PresenterField<in InfoFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<InfoFragment>("presenter", null, InfoPresenter::class.java) {
        override fun bind(target: InfoFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InfoPresenter
        }

        override fun providePresenter(delegateTag: InfoFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
