/*
 * Registers the fragment's presenter with Moxy: one field descriptor for the fragment's own
 * presenter, followed by every descriptor that the base casino fragment's binder reports. When
 * Moxy binds, the descriptor creates the presenter through the fragment's own factory method and
 * then assigns it back into the fragment's presenter property.
 */
package com.melvorix.torsaria.features.tordalin

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.tordalin.presenters.TordaLinPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TordaLinFragment$$PresentersBinder` : PresenterBinder<TordaLinFragment>() {

    override fun getPresenterFields(): List<PresenterField<in TordaLinFragment>> {
        val presenterFields: MutableList<PresenterField<in TordaLinFragment>> = ArrayList(1)
        presenterFields.add(TordaLinPresenterField())
        // The fragment's own field comes first and the inherited fields are appended after it, so
        // the list grows past its initial capacity of one.
        presenterFields.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return presenterFields
    }

    inner class TordaLinPresenterField : PresenterField<TordaLinFragment>(
        "presenter",
        null,
        TordaLinPresenter::class.java
    ) {
        override fun bind(fragment: TordaLinFragment, presenter: MvpPresenter<*>) {
            // This cast matches the TordaLinPresenter class declared for this field.
            fragment.presenter = presenter as TordaLinPresenter
        }

        override fun providePresenter(fragment: TordaLinFragment): MvpPresenter<*> {
            // Delegates to the fragment's @ProvidePresenter method, so creation goes through the
            // injected factory.
            return fragment.providePresenter()
        }
    }

}
