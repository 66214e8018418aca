package com.melvorix.torsaria.features.getbonus

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of GetBonusActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `GetBonusActivity$$PresentersBinder` : PresenterBinder<GetBonusActivity>() {
    override fun getPresenterFields(): List<PresenterField<in GetBonusActivity>> {
        val result = ArrayList<PresenterField<in GetBonusActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<GetBonusActivity>("presenter", null, GetBonusPresenter::class.java) {
        override fun bind(target: GetBonusActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GetBonusPresenter
        }

        override fun providePresenter(delegateTag: GetBonusActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
