package com.drarorix.gamesmodel.common.models

/**
 * The mini-games catalogue as the app keeps it: its games and categories.
 */
class TorsaRiaPreviewResult(
    val games: List<GpResult>,
    val categories: List<CateroryResult>
) {

    constructor(value: TorsaRiaPreviewResponse.Value) : this(
        value.games.orEmpty().map(::GpResult),
        value.categories.orEmpty().map(::CateroryResult)
    )
}
