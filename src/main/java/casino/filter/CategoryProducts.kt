/*
 * Pairs one aggregator type category result with a list of aggregator products.
 */
package casino.filter

import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.casino.base.data.model.result.AggregatorTypeCategoryResult

class CategoryProducts(
    val aggregatorTypeCategory: AggregatorTypeCategoryResult,
    val resultProducts: List<AggregatorProduct>
)
