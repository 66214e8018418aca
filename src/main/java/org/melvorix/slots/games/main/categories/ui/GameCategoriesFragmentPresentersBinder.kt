/*
 * Links GameCategoriesFragment's presenter field to Moxy. The single PresenterField is named
 * "presenter" and has no tag. Its providePresenter hands creation to the fragment's own factory
 * method, and its bind casts the created presenter back into the fragment field.
 */
package org.melvorix.slots.games.main.categories.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.games.main.categories.presenters.GameCategoriesPresenter

class `GameCategoriesFragment$$PresentersBinder` : PresenterBinder<GameCategoriesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in GameCategoriesFragment>> {
        return ArrayList<PresenterField<in GameCategoriesFragment>>(1).apply {
            add(GameCategoriesPresenterField())
        }
    }

    inner class GameCategoriesPresenterField :
            PresenterField<GameCategoriesFragment>("presenter", null, GameCategoriesPresenter::class.java) {
        override fun bind(target: GameCategoriesFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes any other presenter type.
            target.presenter = presenter as GameCategoriesPresenter
        }

        override fun providePresenter(delegateTarget: GameCategoriesFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
