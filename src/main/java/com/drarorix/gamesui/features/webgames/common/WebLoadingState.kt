/*
 * Three constants marking a web game's loading phase. They carry no data or behavior.
 */
package com.drarorix.gamesui.features.webgames.common

enum class WebLoadingState {
    BEFORE_START, FIRST_LOADING, NEXT_LOADING
}
