/*
 * Holds the converted game result. userId, accountId and balanceNew are plain parameters, so only
 * the last three values are stored.
 */
package com.melvorix.torsaria.features.promo.memories.models

import java.io.Serializable

class MemoryBaseGameResult(userId: Long,
                           accountId: Long,
                           balanceNew: Double,
                           val bonusBalance: Int,
                           val rotationCount: Int,
                           val gameMemory: GameMemory) : Serializable
