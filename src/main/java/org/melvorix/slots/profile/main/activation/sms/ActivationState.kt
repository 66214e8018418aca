package org.melvorix.slots.profile.main.activation.sms

/**
 * Where the old phone activation stands, as its presenter, screen and view state
 * (ActivatePhoneView$$State.setState) pass it: no code sent yet, a code already sent (resend
 * countdown), or a new phone about to get its first code.
 */
enum class ActivationState {
    NOT_SEND,
    ALREADY_SEND,
    PREPARE_NEW_PHONE_SEND
}
