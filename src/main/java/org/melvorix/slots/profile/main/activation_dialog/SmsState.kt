package org.melvorix.slots.profile.main.activation_dialog

/**
 * Stages of the SMS dialog, passed to the view's setState.
 */
enum class SmsState {
    ALREADY_SEND, NOT_SEND, PREPARE_NEW_PHONE_SEND;
}
