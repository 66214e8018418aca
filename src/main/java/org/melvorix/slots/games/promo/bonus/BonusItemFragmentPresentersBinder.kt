/*
 * Describes to Moxy the fragment's one presenter field, named "presenter" with class
 * BonusItemPresenter. It also says how to store an instance in that field and how to create one
 * through the fragment's providePresenter.
 */
package org.melvorix.slots.games.promo.bonus

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BonusItemFragment$$PresentersBinder` :
    PresenterBinder<BonusItemFragment>() {

    override fun getPresenterFields(): List<PresenterField<in BonusItemFragment>> {
        val prepositionParam1 = "presenter"
        val prepositionParam2 = null as kotlin.String?
        val prepositionParam3 = BonusItemPresenter::class.java
        return mutableListOf<PresenterField<in BonusItemFragment>>(
            object : PresenterField<BonusItemFragment>(
            prepositionParam1,
            prepositionParam2,
            prepositionParam3,
        ) {
            override  fun bind(obj: BonusItemFragment, presenter: MvpPresenter<*>) {
                // The cast assumes Moxy passes the BonusItemPresenter that this field declares.
                obj.presenter = presenter as BonusItemPresenter
            }

            override  fun providePresenter(obj: BonusItemFragment) : BonusItemPresenter = obj.providePresenter()
        }
        )
    }

}
