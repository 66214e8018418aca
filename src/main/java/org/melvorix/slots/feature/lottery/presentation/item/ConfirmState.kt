/*
 * Lists three confirmation states: confirmed, not confirmed and unknown.
 */
package org.melvorix.slots.feature.lottery.presentation.item

enum class ConfirmState {
    CONFIRM,
    NOT_CONFIRM,
    UNKNOWN
}
