package com.melvorix.torsaria.features.crystal

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.crystal.presenters.CrystalPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of CrystalActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `CrystalActivity$$PresentersBinder` : PresenterBinder<CrystalActivity>() {
    override fun getPresenterFields(): List<PresenterField<in CrystalActivity>> {
        val result = ArrayList<PresenterField<in CrystalActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<CrystalActivity>("presenter", null, CrystalPresenter::class.java) {
        override fun bind(target: CrystalActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CrystalPresenter
        }

        override fun providePresenter(delegateTag: CrystalActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
