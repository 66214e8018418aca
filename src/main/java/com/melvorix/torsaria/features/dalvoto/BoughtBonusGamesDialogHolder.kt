/*
 * Contract for showing the outcome of a paid rotation together with how many rotations were
 * bought.
 */
package com.melvorix.torsaria.features.dalvoto

import com.melvorix.torsaria.features.promo.common.models.PayRotationResult

interface BoughtBonusGamesDialogHolder {
    fun showRotationResult(result: PayRotationResult, rotationCount: Int)
}
