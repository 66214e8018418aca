/*
 * Three states of a lottery action: confirmed, not confirmed, unknown.
 */
package org.melvorix.slots.stocks.lottery.item

enum class LotteryActionStatus {
    CONFIRM,
    NOT_CONFIRM,
    UNKNOWN
}
