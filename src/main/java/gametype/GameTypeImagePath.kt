package gametype

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl

/**
 * The picture path of a game type, to be put after the preview folder (as the game lists build
 * their pictures with TorsaRiaTypeCommon.getBackgroundUrl).
 */
fun gameTypeImagePath(type: TorsaRiaTypeCommon): String = type.getBackgroundUrl()

/**
 * The picture file name of a game type (as ImageManagerImpl puts it after the square preview
 * folder), for LuckyWheelPreviewFactory's game preview.
 */
fun TorsaRiaTypeCommon.getGameTypeImageName(): String = getBackgroundUrl()
