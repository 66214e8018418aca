package com.melvorix.torsaria.features.stepbystep.common

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.stepbystep.common.presenters.BaseStepByStepPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of BaseStepByStepActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `BaseStepByStepActivity$$PresentersBinder` : PresenterBinder<BaseStepByStepActivity>() {
    override fun getPresenterFields(): List<PresenterField<in BaseStepByStepActivity>> {
        val result = ArrayList<PresenterField<in BaseStepByStepActivity>>(1)
        result.add(PresenterBinding())
        result.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class PresenterBinding : PresenterField<BaseStepByStepActivity>("presenter", null, BaseStepByStepPresenter::class.java) {
        override fun bind(target: BaseStepByStepActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BaseStepByStepPresenter
        }

        override fun providePresenter(delegateTag: BaseStepByStepActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
