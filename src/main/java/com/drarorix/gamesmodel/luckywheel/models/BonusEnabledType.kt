package com.drarorix.gamesmodel.luckywheel.models

/**
 * Тип использования бонуса валдеры для бонусов колеса фортуны:
 * 0 - бонус не может использоваться;
 * 1 - бонус может быть использован без проигрыша в Бонусную игру "Валдера";
 * 2 - плюс бонусы множители ставок, которые сыграют в бонусную игру «Валдера», потеряют свои множители, не влияют на игру.
 * One enum with the enabled state of the server's lucky wheel bonus (same constants and wire values).
 */
typealias BonusEnabledType = org.melvorix.core.data.BonusEnabledTypeResponse
