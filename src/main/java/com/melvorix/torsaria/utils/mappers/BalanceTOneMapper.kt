/*
 * Builds a new BalanceTOne from a response's balanceAfter and balanceBefore.
 */
package com.melvorix.torsaria.utils.mappers

import com.melvorix.torsaria.features.twentyone.models.BalanceTOne

class BalanceTOneMapper {
    fun map(response: BalanceTOne): BalanceTOne {
        return BalanceTOne(response.balanceAfter, response.balanceBefore)
    }
}
