package di

import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult

/**
 * The category and the products whose games the by-product screen lists.
 */
class CasesModule(
    val categoryResult: AggregatorTypeCategoryResult,
    val products: List<AggregatorProduct>
)
