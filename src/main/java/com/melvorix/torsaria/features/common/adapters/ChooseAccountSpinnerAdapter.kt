/*
 * Declares an outer class with a nested BalanceItem type that exposes a read-only title property.
 */
package com.melvorix.torsaria.features.common.adapters

class ChooseAccountSpinnerAdapter {
    class BalanceItem {
        val title: String
            get() {
                throw NullPointerException()
            }
    }
}
