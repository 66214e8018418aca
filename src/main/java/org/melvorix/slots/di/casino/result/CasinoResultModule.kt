/*
 * Holds the aggregator category result and product list that a CasinoResultComponent is created
 * with; both references stay fixed afterwards.
 */
package org.melvorix.slots.di.casino.result

import dagger.Module
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult

@Module
class CasinoResultModule(
    val aggregatorTypeCategory: AggregatorTypeCategoryResult,
    val resultProducts: List<AggregatorProduct>
)
