/*
 * Holds a bonus category's id and name, mapping a missing id to 0 and a missing name to an empty
 * string.
 */
package org.melvorix.slots.account.gifts.models

import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusCategoryResponse

data class BonusCategoryResult(val categoryId: Long, val name: String) {
    constructor(response: BonusCategoryResponse)
            : this(response.categoryId ?: 0L, response.name ?: "")
}
