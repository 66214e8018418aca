package com.melvorix.torsaria.features.getbonus

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of GetBonusFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `GetBonusFragment$$PresentersBinder` : PresenterBinder<GetBonusFragment>() {
    override fun getPresenterFields(): List<PresenterField<in GetBonusFragment>> {
        val result = ArrayList<PresenterField<in GetBonusFragment>>(1)
        result.add(PresenterBinding())
        result.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<GetBonusFragment>("presenter", null, GetBonusPresenter::class.java) {
        override fun bind(target: GetBonusFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GetBonusPresenter
        }

        override fun providePresenter(delegateTag: GetBonusFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
