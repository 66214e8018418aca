/*
 * Adds the treasure game call to the promo repository, reusing its lazily built service and the
 * same unwrap-then-wrap mapping as payRotation.
 */
package com.melvorix.torsaria.features.promo.common.repositories

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.promo.common.models.PlayTreasureRequest
import com.melvorix.torsaria.features.promo.common.models.PlayTreasureResult
import rx.Observable

class TreasureRepository(gamesServiceGenerator: GamesServiceGenerator,
                         private val settings: AppSettingsManager
) : PromoTorsaRiaRepository(gamesServiceGenerator, settings) {

    fun playTreasureGame(token: String, accountId: Long): Observable<PlayTreasureResult> {
        // No type is sent, and the response account is not checked against accountId.
        return service.playTreasure(token, PlayTreasureRequest(accountId, settings.userAgent, settings.serverType))
                .map { it.extractValue() }
                .map { PlayTreasureResult(it) }
    }
}
