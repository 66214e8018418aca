package com.drarorix.gamesmodel.common.configs

/**
 * This is true only when the id of either variant is positive.
 */
val TorsaRiaTypeCommon.isValidGameId get() = TorsaRiaTypeCommon.isValidId(this.getGameId())
fun TorsaRiaTypeCommon.getGameId(): Int {
    return when(this){
        is TorsaRiaTypeCommon.TorsaRiaTypeNative -> gameType.getGameId()
        is TorsaRiaTypeCommon.TorsaRiaTypeWeb -> gameTypeId
    }
}
/**
 * Web games build the name from their id, so 42 gives "42.webp".
 */
fun TorsaRiaTypeCommon.getBackgroundUrl(): String {
    return when(this){
        is TorsaRiaTypeCommon.TorsaRiaTypeNative -> gameType.getWebpFileName()
        is TorsaRiaTypeCommon.TorsaRiaTypeWeb -> "$gameTypeId.webp"
    }
}

/** The same file name as getBackgroundUrl(), as a property (games PromoRepository, BingoBonusViewHolder read it so). */
@get:JvmName("backgroundUrl")
val TorsaRiaTypeCommon.backgroundUrl: String get() = getBackgroundUrl()
