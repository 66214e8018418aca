package casino.cases2

/**
 * chosen defaults to false and is part of equals, so toggling it makes a different value.
 */
data class TopCategoryItems(
    val id: Int,
    val nameStrId: Int,
    val url: Int,
    val isChosen: Boolean = false
)

/** The case screens name one category row TopCategoryItem. */
typealias TopCategoryItem = TopCategoryItems
