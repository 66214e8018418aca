/*
 * Sort orders the dialog offers; NONE means no radio button is checked.
 */
package org.melvorix.slots.feature.casino.filter.presentation.products.sort

enum class SortType {
    ALPHABETICALLY,
    ALPHABETICALLY_REVERSE,
    NONE
}
