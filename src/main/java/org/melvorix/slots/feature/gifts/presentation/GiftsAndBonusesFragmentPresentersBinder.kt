package org.melvorix.slots.feature.gifts.presentation

import java.util.ArrayList
import org.melvorix.slots.feature.gifts.presentation.presenter.BonusesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of GiftsAndBonusesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `GiftsAndBonusesFragment$$PresentersBinder` : PresenterBinder<GiftsAndBonusesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in GiftsAndBonusesFragment>> {
        val result = ArrayList<PresenterField<in GiftsAndBonusesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<GiftsAndBonusesFragment>("presenter", null, BonusesPresenter::class.java) {
        override fun bind(target: GiftsAndBonusesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BonusesPresenter
        }

        override fun providePresenter(delegateTag: GiftsAndBonusesFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
