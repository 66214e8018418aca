package checkable

/**
 * A list item that can be selected; the id tells items apart and checked is the selection.
 */
open class Checkable(
    val id: Long,
    var checked: Boolean = false,
)
