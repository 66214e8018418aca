package common.model

/**
 * Read-only view of an event and its outcome; every getter returns a non-null value.
 */
interface GameInfo {
    fun getTeamOne(): String
    fun getTeamTwo(): String
    fun getLeagueName(): String
    fun getStartTime(): String
    fun getGroupId(): Int
    fun isLive(): Boolean
    fun getSportId(): Int

    fun getScoreOne(): Int
    fun getScoreTwo(): Int
    fun getPeriod(): Int

    fun getOutcomeName(): String
    fun getMarketName(): String
    fun getCountryName(): String
    fun getEventType(): Int
    fun getStatus(): Int
    fun getSportName(): String

    fun getExtraInfo(): String

    fun getOutcomeCode(): String

    fun isFavorite(): Boolean
    fun getCoefficientText(): String
    fun getBetText(): String
}
