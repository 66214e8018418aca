/*
 * Converts a parsed Value into MemoryBaseGameResult, wrapping the nested state in GameMemory. It
 * throws BadDataResponseException when that state is missing.
 */
@file:JvmName("MemoryBaseGameResultKt")

package com.melvorix.torsaria.features.promo.memories.models

import com.melvorix.onexcore.BadDataResponseException

fun MemoryBaseGameResponse.Value.toMemoryBaseGameResult() = MemoryBaseGameResult(
    userId,
    accountId,
    balanceNew,
    bonusBalance,
    rotationCount,
    gameMemory?.let { GameMemory(it) } ?: throw BadDataResponseException()
)
