package org.melvorix.slots.base.dialog

/**
 * The close button style a screen asks its toolbar for, under the name the older screens use: the
 * same pair as [CloseIcon] (back arrow or cross), [value] being its drawable.
 */
enum class DialogButtonType(val value: Int) {
    BACK(CloseIcon.BACK.iconId),
    CLOSE(CloseIcon.CLOSE.iconId);

    /** The drawable, under the name the older casino screens read. */
    val iconType: Int
        get() = value
}
