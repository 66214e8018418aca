/*
 * Describes an item's shown texts and whether it is enabled and visible.
 */
package common.model

interface ItemState {
    val title: String
    val subtitle: String
    val isEnabled: Boolean
    val isVisible: Boolean
}
