package com.melvorix.torsaria.features.leftright.leftrighthand

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import java.util.ArrayList
import com.melvorix.torsaria.features.leftright.leftrighthand.presenters.LeftRightHandPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of LeftRightHandActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `LeftRightHandActivity$$PresentersBinder` : PresenterBinder<LeftRightHandActivity>() {
    override fun getPresenterFields(): List<PresenterField<in LeftRightHandActivity>> {
        val result = ArrayList<PresenterField<in LeftRightHandActivity>>(1)
        result.add(LuckyWheelPresenterBinding())
        result.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return result
    }

    inner class LuckyWheelPresenterBinding : PresenterField<LeftRightHandActivity>("luckyWheelPresenter", null, LeftRightHandPresenter::class.java) {
        override fun bind(target: LeftRightHandActivity, presenter: MvpPresenter<*>) {
            target.luckyWheelPresenter = presenter as LeftRightHandPresenter
        }

        override fun providePresenter(delegateTag: LeftRightHandActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
