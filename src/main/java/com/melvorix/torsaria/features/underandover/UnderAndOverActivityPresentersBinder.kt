package com.melvorix.torsaria.features.underandover

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.underandover.presenters.UnderAndOverPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of UnderAndOverActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `UnderAndOverActivity$$PresentersBinder` : PresenterBinder<UnderAndOverActivity>() {
    override fun getPresenterFields(): List<PresenterField<in UnderAndOverActivity>> {
        val result = ArrayList<PresenterField<in UnderAndOverActivity>>(1)
        result.add(UnderAndOverPresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class UnderAndOverPresenterBinding : PresenterField<UnderAndOverActivity>("underAndOverPresenter", null, UnderAndOverPresenter::class.java) {
        override fun bind(target: UnderAndOverActivity, presenter: MvpPresenter<*>) {
            target.underAndOverPresenter = presenter as UnderAndOverPresenter
        }

        override fun providePresenter(delegateTag: UnderAndOverActivity): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
