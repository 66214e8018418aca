package org.melvorix.slots.profile.main.activation_dialog

/**
 * The confirmation type of the SMS screen (0-5, as ActivationBySmsPresenter reads it) as it is kept
 * in the fragment's arguments: newInstance stores ConfirmType[type] and the fragment reads it back
 * with fromBundleValue, so the two are each other's inverse; the value is kept as it is.
 */
object ConfirmType {

    operator fun get(type: Int): Int = type

    fun fromBundleValue(value: Int): Int = value
}
