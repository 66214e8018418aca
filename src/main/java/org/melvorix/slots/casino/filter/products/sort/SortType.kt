/*
 * Sort orders offered by the products sort dialog; NONE means no option is checked.
 */
package org.melvorix.slots.casino.filter.products.sort

enum class SortType {
    ALPHABETICALLY,
    ALPHABETICALLY_REVERSE,
    NONE
}
