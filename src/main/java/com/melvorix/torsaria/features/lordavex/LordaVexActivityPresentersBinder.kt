package com.melvorix.torsaria.features.lordavex

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.lordavex.presenters.LordaVexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of LordaVexActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `LordaVexActivity$$PresentersBinder` : PresenterBinder<LordaVexActivity>() {
    override fun getPresenterFields(): List<PresenterField<in LordaVexActivity>> {
        val result = ArrayList<PresenterField<in LordaVexActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<LordaVexActivity>("presenter", null, LordaVexPresenter::class.java) {
        override fun bind(target: LordaVexActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LordaVexPresenter
        }

        override fun providePresenter(delegateTag: LordaVexActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
