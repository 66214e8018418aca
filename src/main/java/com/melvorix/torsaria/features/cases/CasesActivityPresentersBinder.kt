package com.melvorix.torsaria.features.cases

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.cases.presenters.CasesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of CasesActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `CasesActivity$$PresentersBinder` : PresenterBinder<CasesActivity>() {
    override fun getPresenterFields(): List<PresenterField<in CasesActivity>> {
        val result = ArrayList<PresenterField<in CasesActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<CasesActivity>("presenter", null, CasesPresenter::class.java) {
        override fun bind(target: CasesActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CasesPresenter
        }

        override fun providePresenter(delegateTag: CasesActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
