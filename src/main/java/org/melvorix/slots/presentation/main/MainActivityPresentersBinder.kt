/*
 * Tells Moxy how to fill MainActivity's one presenter field: the single binding creates the
 * presenter through MainActivity.providePresenter and assigns it to the activity's presenter
 * property.
 */
package org.melvorix.slots.presentation.main

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): List<PresenterField<in MainActivity>> {
        val result = ArrayList<PresenterField<in MainActivity>>(1)
        result.add(PresenterFieldBinding())
        return result
    }
    
    inner class PresenterFieldBinding : PresenterField<MainActivity>("presenter", null, MainPresenter::class.java) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing back the MainPresenter that providePresenter
            // created.
            target.presenter = presenter as MainPresenter
        }
        
        override fun providePresenter(delegateTag: MainActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
