/*
 * Table state for one bingo field, built by BingoCardResult from response data.
 */
package com.drarorix.gamesmodel.bingo.models

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon

data class BingoTableResult(
    val isFinished: Boolean,
    val gameCount: Int,
    val gameAll: Int,
    val gameType: TorsaRiaTypeCommon,
    val fieldId: Int
)
