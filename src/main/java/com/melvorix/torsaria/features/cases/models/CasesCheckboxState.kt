/*
 * Four raising levels, from not raising to 30; getIndex maps them to 0 through 3 in declaration
 * order, the same values as ordinal.
 */
package com.melvorix.torsaria.features.cases.models

enum class CasesCheckboxState {
    NOT_RAISING, RAISING_10, RAISING_20, RAISING_30;

    companion object {
        fun getIndex(type: CasesCheckboxState): Int {
            return when (type) {
                NOT_RAISING -> {
                    0
                }
                RAISING_10 -> {
                    1
                }
                RAISING_20 -> {
                    2
                }
                RAISING_30 -> {
                    3
                }
            }
        }
    }
}
