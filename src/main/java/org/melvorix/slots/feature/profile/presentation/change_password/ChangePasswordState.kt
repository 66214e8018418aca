/*
 * Flow steps, plus `EXIT`, a back request never stored as a step.
 */
package org.melvorix.slots.feature.profile.presentation.change_password

enum class ChangePasswordState {
    EXIT,
    CURRENT_PASSWORD,
    NEW_PASSWORD
}
