package common.model

/**
 * Display state of an item: texts plus enabled and visible flags.
 */
interface ItemState {
    fun getTitle(): String
    fun getSubtitle(): String
    fun isEnabled(): Boolean
    fun isVisible(): Boolean
}
