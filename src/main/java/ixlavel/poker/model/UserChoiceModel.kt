package ixlavel.poker.model

/**
 * selected is part of equals and hashCode, so don't toggle it inside a hash-based collection.
 */
data class UserChoiceModel(
    val diceIndex: Int,
    var selected: Boolean = false
) {
    /**
     * The selection under the name the five dice poker screen reads and toggles.
     */
    var isSelected: Boolean
        get() = selected
        @JvmName("setIsSelected")
        set(value) {
            selected = value
        }
}
