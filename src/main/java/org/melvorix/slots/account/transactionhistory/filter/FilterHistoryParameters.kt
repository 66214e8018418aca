/*
 * Values for both the period and type filter slots; EMPTY marks a slot with no choice.
 */
package org.melvorix.slots.account.transactionhistory.filter

enum class FilterHistoryParameters {
    TWO_WEEKS,
    ALL_TIME,
    TRANSACTION,
    BONUSES,
    EMPTY;
}
