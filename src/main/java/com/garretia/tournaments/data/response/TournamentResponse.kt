/*
 * Gson-mapped model of one tournament JSON object, with nested data classes for its sub-objects,
 * each field bound to its JSON key by SerializedName. Every field except id is nullable, so an
 * absent key leaves null. Gson sets fields directly, so private fields are filled too, even though
 * they can't be read outside the class.
 */
package com.garretia.tournaments.data.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills prizePoolSettings from either PrizePoolSettings or PrizePoolAppSettings, and the last
 * key met wins if both appear. Prizes is read separately into the same type. The List<Any> fields
 * hold whatever Gson builds for untyped JSON, such as maps, lists, strings and doubles.
 */
data class TournamentResponse(
    @SerializedName("TournamentId")
    val id: Long,
    @SerializedName("Status")
    val status: Status?,
    @SerializedName("Type")
    val type: Type?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("DtStartUTC")
    val dtStartUTC: String?,
    @SerializedName("DtEndUTC")
    val dtEndUTC: String?,
    @SerializedName("Img")
    val img: String?,
    @SerializedName("ImgSquare")
    val squareImg: String?,
    @SerializedName(
        value = "PrizePoolSettings",
        alternate = ["PrizePoolAppSettings"]
    )
    val prizePoolSettings: PrizePoolSettings?,
    @SerializedName("Prizes")
    private val prizes: PrizePoolSettings?,
    @SerializedName("IsParticipating")
    val isParticipating: Boolean?,
    @SerializedName("Stages")
    private val stages: List<Any>?,
    @SerializedName("UserInfo")
    val userInfo: UserInfo?,
    @SerializedName("RulesPoints")
    val rulesPoints: List<RulePoints>?,
    @SerializedName("RulesWinners")
    val rulesWinners: List<RuleWinner>?,
    @SerializedName("AvailableGames")
    val availableGames: List<Game>?,
    @SerializedName("UnavailableGames")
    private val unavailableGames: List<Game>?,
    @SerializedName("AvailableProducts")
    private val availableProducts: List<Any>?,
    @SerializedName("UnavailableProducts")
    private val unavailableProducts: List<Any>?,
    @SerializedName("AvailableCategories")
    private val availableCategories: List<Any>?,
    @SerializedName("UnavailableCategories")
    private val unavailableCategories: List<Any>?
) {
    // Only id can be read outside the class, so callers tell statuses apart by number rather than
    // by Name.
    data class Status(
        @SerializedName("Id")
        val id: Int,
        @SerializedName("Name")
        private val name: String?
    )

    // Unlike Status, both id and name of the type are public.
    data class Type(
        @SerializedName("Id")
        val id: Int,
        @SerializedName("Name")
        val name: String?
    )

    // PlayerId is bound to userId. place and points stay null when the user has no standing yet.
    data class UserInfo(
        @SerializedName("PlayerId")
        val userId: Long,
        @SerializedName("Place")
        val place: Int?,
        @SerializedName("Stage")
        private val stage: Int?,
        @SerializedName("Points")
        val points: Int?,
        @SerializedName("ProcessBarPercent")
        private val processBarPercent: Int?,
    )

    // CntPoints is private, so outside the class only the condition text can be read.
    data class RulePoints(
        @SerializedName("CntPoints")
        private val cntPoints: Int?,
        @SerializedName("Condition")
        val condition: String?
    )

    // One place can carry several prizes, each keeping its own type and amounts.
    data class RuleWinner(
        @SerializedName("Place")
        val place: Int?,
        @SerializedName("Prizes")
        val prizes: List<Prize>?
    )

    // Amount, Count and Percent are all nullable and kept side by side, so a prize may set any
    // subset of them.
    data class Prize(
        @SerializedName("Type")
        val type: PrizeType?,
        @SerializedName("PrizeId")
        private val prizeId: Int?,
        @SerializedName("Amount")
        val amount: Double?,
        @SerializedName("Currency")
        val currency: String?,
        @SerializedName("Count")
        val count: Int?,
        @SerializedName("Percent")
        val percent: Double?,
        @SerializedName("Name")
        private val name: String?,
    )

    // ribbons keeps the raw integer ids from Ribbons, unmapped.
    data class Game(
        @SerializedName("GameId")
        val gameId: Int?,
        @SerializedName("GameName")
        val gameName: String?,
        @SerializedName("UrlImage")
        val urlImage: String?,
        @SerializedName("IsFavorite")
        val isFavorite: Boolean?,
        @SerializedName("Ribbons")
        val ribbons: List<Int>?
    )

    // Used for both prizePoolSettings and prizes, so it must keep fitting both JSON shapes.
    data class PrizePoolSettings(
        @SerializedName("IsProgressivePool")
        private val isProgressivePool: Boolean?,
        @SerializedName("Percent")
        private val percent: Double?,
        @SerializedName("PrizePool")
        val prizePool: Double?,
        @SerializedName("Currency")
        val currency: String?
    )
}
