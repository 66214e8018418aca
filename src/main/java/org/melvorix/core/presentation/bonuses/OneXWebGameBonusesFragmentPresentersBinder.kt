package org.melvorix.core.presentation.bonuses

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of OneXWebGameBonusesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `OneXWebGameBonusesFragment$$PresentersBinder` : PresenterBinder<OneXWebGameBonusesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in OneXWebGameBonusesFragment>> {
        val result = ArrayList<PresenterField<in OneXWebGameBonusesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<OneXWebGameBonusesFragment>("presenter", null, OneXWebGameBonusesPresenter::class.java) {
        override fun bind(target: OneXWebGameBonusesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OneXWebGameBonusesPresenter
        }

        override fun providePresenter(delegateTag: OneXWebGameBonusesFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
