/*
 * Holds a bonus category's id and name; null response fields become 0 or empty.
 */
package app.bonus

import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusCategoryResponse

data class BonusCategoryResult(
    val categoryId: Long,
    val name: String,
) {
    constructor(response: BonusCategoryResponse) : this(
        response.categoryId ?: 0L,
        response.name ?: ""
    )
}
