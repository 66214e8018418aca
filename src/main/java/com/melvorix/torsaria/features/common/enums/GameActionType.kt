/*
 * Two markers for whether a game action has begun or has ended.
 */
package com.melvorix.torsaria.features.common.enums

enum class GameActionType {
    GAME_ACTION_STARTED, GAME_ACTION_FINISHED
}
