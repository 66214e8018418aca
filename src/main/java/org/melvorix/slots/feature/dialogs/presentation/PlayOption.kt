/*
 * Play choices in the bottom sheet: free demo play or paid play.
 */
package org.melvorix.slots.feature.dialogs.presentation

enum class PlayOption {
    FREE,
    PAY
}
