package com.melvorix.torsaria.features.getbonus

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of NewYearBonusFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `NewYearBonusFragment$$PresentersBinder` : PresenterBinder<NewYearBonusFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NewYearBonusFragment>> {
        val result = ArrayList<PresenterField<in NewYearBonusFragment>>(1)
        result.add(PresenterBinding())
        result.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<NewYearBonusFragment>("presenter", null, GetBonusPresenter::class.java) {
        override fun bind(target: NewYearBonusFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GetBonusPresenter
        }

        override fun providePresenter(delegateTag: NewYearBonusFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
