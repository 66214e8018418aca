package com.drarorix.gamesmodel.common.models

/**
 * A category of the mini-games catalogue; games list the ids of their categories.
 */
class CateroryResult(
    val id: Int,
    val name: String
) {

    constructor(category: TorsaRiaPreviewResponse.Category) : this(category.id, category.name ?: "")
}
