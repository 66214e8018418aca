/*
 * Wraps the bet settings binding's inflate call as a function that the dialog's binding delegate
 * accepts.
 */
package org.melvorix.core.presentation.bet_settings

import android.view.LayoutInflater
import fy.DialogXgamesBetSettingsBinding

internal object BindingInflater : Function1<LayoutInflater, DialogXgamesBetSettingsBinding> {
    override fun invoke(inflater: LayoutInflater) =
        DialogXgamesBetSettingsBinding.inflate(inflater)
}
