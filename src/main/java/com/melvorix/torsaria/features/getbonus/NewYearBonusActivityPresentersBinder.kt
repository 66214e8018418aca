package com.melvorix.torsaria.features.getbonus

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of NewYearBonusActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `NewYearBonusActivity$$PresentersBinder` : PresenterBinder<NewYearBonusActivity>() {
    override fun getPresenterFields(): List<PresenterField<in NewYearBonusActivity>> {
        val result = ArrayList<PresenterField<in NewYearBonusActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<NewYearBonusActivity>("presenter", null, GetBonusPresenter::class.java) {
        override fun bind(target: NewYearBonusActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GetBonusPresenter
        }

        override fun providePresenter(delegateTag: NewYearBonusActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
