/*
 * Pairs a format pattern with count, the number of decimals MoneyFormatter truncates and rounds
 * to; COEFFICIENT keeps three decimals even though its pattern has five.
 */
package com.melvorix.onexcore.utils

enum class DecimalPattern(
    val pattern: String,
    val count: Int
) {
    MARKETS_STATISTIC("#.#", 1),
    AMOUNT("#.##", 2),
    COEFFICIENT("#.#####", 3),
    LIMIT("##############.##", 2),
    GAMES("#.##", 2),
    INTEGER("#", 0),
}
