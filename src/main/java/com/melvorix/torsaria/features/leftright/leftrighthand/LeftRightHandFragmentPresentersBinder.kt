/*
 * Supplies Moxy with this fragment's presenter fields. The fragment's own luckyWheelPresenter
 * field comes first, followed by every field that the base game fragment's binder lists, so the
 * base class's presenters are bound as well.
 */
package com.melvorix.torsaria.features.leftright.leftrighthand

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.leftright.leftrighthand.presenters.LeftRightHandPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LeftRightHandFragment$$PresentersBinder` : PresenterBinder<LeftRightHandFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LeftRightHandFragment>> {
        return mutableListOf<PresenterField<in LeftRightHandFragment>>(LuckyWheelPresenterField()).apply {
            addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        }
    }

    /**
     * Describes the luckyWheelPresenter field. Creating the presenter goes through the fragment's
     * providePresenter, and binding writes the created presenter back into that field with a cast.
     */
    inner class LuckyWheelPresenterField : PresenterField<LeftRightHandFragment>(
        "luckyWheelPresenter",
        null,
        LeftRightHandPresenter::class.java,
    ) {
        override fun bind(
            fragment: LeftRightHandFragment,
            presenter: MvpPresenter<*>,
        ) {
            fragment.luckyWheelPresenter = presenter as LeftRightHandPresenter
        }

        override fun providePresenter(fragment: LeftRightHandFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
