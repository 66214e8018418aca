/*
 * Names three states of the password-change flow as a plain enum with no data.
 */
package org.melvorix.slots.profile.main.change_password

enum class PasswordState {
    EXIT,
    CURRENT_PASSWORD,
    NEW_PASSWORD
}
