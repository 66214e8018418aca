package org.melvorix.slots.feature.casino.base.data.model.result

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias AggregatorTypeCategoryResult = org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
