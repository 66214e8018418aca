/*
 * Pairs each value kind with a DecimalFormat pattern and the decimal scale used for rounding.
 */
package com.garretia.utilities

enum class ValueType(val pattern: String, val count: Int) {
    MARKETS_STATISTIC("#.#", 1),
    AMOUNT("#.##", 2),
    COEFFICIENT("#.#####", 5),
    BITCOIN("#.##", 2),
    LIMIT("##############.##", 2),
    GAMES("#.##", 2);
}
