/*
 * Maps numeric game identifiers to named game types, both for Gson, which reads a JSON value such
 * as "66" into DICE through each constant's serialized name, and for code holding a plain Int,
 * which fromId turns back into a constant. getGameId is the single source of the number for a
 * constant, and getWebpFileName and getRulesKey build their strings from it, so the image name and
 * rules key of a game always carry the same number. Any id that matches no constant resolves to
 * GAME_UNAVAILABLE rather than failing.
 */
package com.drarorix.gamesmodel.common.configs

import com.google.gson.annotations.SerializedName

/**
 * Declaration order sets ordinal and the order of values(), which fromId searches front to back,
 * so reordering constants changes ordinals but not which constant an id resolves to.
 */
enum class TorsaRiaType {
    /**
     * Its serialized form is "-1" while getGameId returns 0, so fromId(0) finds this constant by
     * matching, whereas fromId(-1) reaches it only through the fallback for unmatched ids.
     */
    @SerializedName("-1") GAME_UNAVAILABLE,
    @SerializedName("35") PROVABLY_FAIR,
    @SerializedName("37") ONE_X_WHEEL_OF_FORTUNE,
    @SerializedName("39") ONE_X_MEMORY,
    @SerializedName("40") ONE_X_SAFE,
    @SerializedName("41") ONE_X_CHEST,
    @SerializedName("45") ONE_X_LOTTERY,
    @SerializedName("54") HEAD_AND_TAIL,
    @SerializedName("58") TWENTY_ONE,
    @SerializedName("62") THIMBLES,
    @SerializedName("66") DICE,
    @SerializedName("68") CLASSIC_SLOTS,
    @SerializedName("69") UNDER_AND_OVER_7,
    @SerializedName("70") ROCK_PAPER_SCISSORS,
    @SerializedName("72") PARTY,
    @SerializedName("74") RESIDENT,
    @SerializedName("76") RUSSIAN_ROULETTE,
    @SerializedName("85") MONEY_WHEEL,
    @SerializedName("88") FENLELIA,
    @SerializedName("90") GUESS_CARD,
    @SerializedName("117") GOLD_OF_WEST,
    @SerializedName("118") BURA,
    @SerializedName("122") LUCKY_CARD,
    @SerializedName("126") ZENLAREL,
    @SerializedName("127") MORE_LESS,
    @SerializedName("128") DOMINO,
    @SerializedName("130") DIAMOND_SLOTS,
    @SerializedName("137") FOUR_ACES,
    @SerializedName("138") APPLE_FORTUNE,
    @SerializedName("139") SCRETCH_LOTTERY,
    @SerializedName("140") SEA_BATTLE,
    @SerializedName("152") PIRATE_CHEST,
    @SerializedName("156") FRUIT_COCKTAIL,
    @SerializedName("158") SOLITAIRE,
    @SerializedName("167") GET_BONUS,
    @SerializedName("168") GAME_OF_THRONES,
    @SerializedName("171") REELS_OF_GODS,
    @SerializedName("172") POSEIDON,
    @SerializedName("173") LEFT_RIGHT_HAND,
    @SerializedName("175") YAHTZEE,
    @SerializedName("180") GARAGE,
    @SerializedName("181") DRAGON_GOLD,
    @SerializedName("182") MERRY_CHRISTMAS,
    @SerializedName("183") NEW_YEAR_BONUS,
    @SerializedName("184") INDIAN_POKER,
    @SerializedName("185") SPIN_AND_WIN,
    @SerializedName("188") WALKING_DEAD,
    @SerializedName("189") SCRATCH_CARD,
    @SerializedName("190") AFRICAN_ROULETTE,
    @SerializedName("195") I_DO_NOT_BELIEVE,
    @SerializedName("202") WITCH,
    @SerializedName("208") ISLAND,
    @SerializedName("207") HI_LO_ROYAL,
    @SerializedName("210") RED_DOG,
    @SerializedName("212") TELRAREL,
    @SerializedName("214") KENO,
    @SerializedName("217") CROWN_AND_ANCHOR,
    @SerializedName("223") SWAMP_LAND,
    @SerializedName("224") MINESWEEPER,
    @SerializedName("227") MUFFINS,
    @SerializedName("229") SATTA_MATKA,
    @SerializedName("230") GRAND_THEFT_AUTO,
    @SerializedName("233") BATTLE_ROYAL,
    @SerializedName("236") STAR_WARS,
    @SerializedName("242") PHARAOHS_KINGDOM,
    @SerializedName("249") CRYSTAL,
    @SerializedName("265") WAR,
    @SerializedName("269") HI_LO_TRIPLE,
    @SerializedName("270") KILLER_CLUBS,
    @SerializedName("276") KAMIKAZE,
    @SerializedName("286") WORLD_CUP,
    @SerializedName("297") SECRET_CASE,
    @SerializedName("298") NERVES_OF_STEAL,
    @SerializedName("311") LUCKY_WHEEL,
    @SerializedName("312") FORMULA_ONE,
    @SerializedName("314") MARIO,
    @SerializedName("316") ODYSSEY,
    @SerializedName("317") BATTLE_CITY,
    @SerializedName("341") HOT_DICE,
    @SerializedName("343") FRUIT_BLAST,
    @SerializedName("361") SHERLOCK_SECRET,
    @SerializedName("385") SANTA,
    @SerializedName("386") EASTEN_NIGHT,
    @SerializedName("388") WILD_FRUITS,
    @SerializedName("390") JUNGLE_SECRET,
    /**
     * These constants are declared after higher-numbered ones, so numbers are not in ascending
     * order across values() and nothing here may assume they are sorted.
     */
    @SerializedName("226") PANDORA_SLOTS,
    @SerializedName("373") BURNING_HOT,
    @SerializedName("384") GAMES_MANIA,
    @SerializedName("169") WESTERN_SLOT,
    @SerializedName("241") LUCKY_SLOT,
    @SerializedName("394") CASES,
    @SerializedName("395") CYBER_TZSS,
    @SerializedName("396") BOOK_OF_RA,
    @SerializedName("397") FIVE_DICE_POKER;

    companion object {
        /**
         * Scans a fresh values() array in declaration order and returns the first constant whose
         * getGameId equals id, falling back to GAME_UNAVAILABLE when none does; for example
         * fromId(66) gives DICE and fromId(999) gives GAME_UNAVAILABLE.
         */
        fun fromId(id: Int) = values().find { it.getGameId() == id } ?: GAME_UNAVAILABLE
    }

    /**
     * Derives the image name from the numeric id, for example DICE gives "66.webp" and
     * GAME_UNAVAILABLE gives "0.webp".
     */
    fun getWebpFileName() = "${getGameId()}.webp"

    /** The rules id of this game, as MenuRulesPresenter builds it. */
    fun getRulesKey() = "game_${getGameId()}"

    /**
     * The when covers every constant with no else branch, so adding a constant without a branch
     * here stops compilation; apart from GAME_UNAVAILABLE, each number returned matches the
     * constant's serialized name, and a new constant must keep both in step for JSON and fromId to
     * agree. Branch order does not matter, since the when selects on the constant itself, which is
     * why SECRET_CASE and HI_LO_ROYAL can sit out of sequence.
     */
    fun getGameId() = when (this) {
        GAME_UNAVAILABLE -> 0
        PROVABLY_FAIR -> 35
        ONE_X_WHEEL_OF_FORTUNE -> 37
        ONE_X_MEMORY -> 39
        ONE_X_SAFE -> 40
        ONE_X_CHEST -> 41
        ONE_X_LOTTERY -> 45
        HEAD_AND_TAIL -> 54
        TWENTY_ONE -> 58
        THIMBLES -> 62
        DICE -> 66
        CLASSIC_SLOTS -> 68
        UNDER_AND_OVER_7 -> 69
        ROCK_PAPER_SCISSORS -> 70
        PARTY -> 72
        RESIDENT -> 74
        RUSSIAN_ROULETTE -> 76
        MONEY_WHEEL -> 85
        FENLELIA -> 88
        GUESS_CARD -> 90
        GOLD_OF_WEST -> 117
        BURA -> 118
        LUCKY_CARD -> 122
        ZENLAREL -> 126
        MORE_LESS -> 127
        DOMINO -> 128
        DIAMOND_SLOTS -> 130
        FOUR_ACES -> 137
        APPLE_FORTUNE -> 138
        SCRETCH_LOTTERY -> 139
        SEA_BATTLE -> 140
        PIRATE_CHEST -> 152
        FRUIT_COCKTAIL -> 156
        SOLITAIRE -> 158
        GET_BONUS -> 167
        GAME_OF_THRONES -> 168
        REELS_OF_GODS -> 171
        POSEIDON -> 172
        LEFT_RIGHT_HAND -> 173
        YAHTZEE -> 175
        GARAGE -> 180
        DRAGON_GOLD -> 181
        MERRY_CHRISTMAS -> 182
        NEW_YEAR_BONUS -> 183
        INDIAN_POKER -> 184
        SPIN_AND_WIN -> 185
        WALKING_DEAD -> 188
        SCRATCH_CARD -> 189
        AFRICAN_ROULETTE -> 190
        I_DO_NOT_BELIEVE -> 195
        WITCH -> 202
        HI_LO_ROYAL -> 207
        ISLAND -> 208
        RED_DOG -> 210
        TELRAREL -> 212
        KENO -> 214
        CROWN_AND_ANCHOR -> 217
        SWAMP_LAND -> 223
        MINESWEEPER -> 224
        MUFFINS -> 227
        SATTA_MATKA -> 229
        GRAND_THEFT_AUTO -> 230
        BATTLE_ROYAL -> 233
        STAR_WARS -> 236
        PHARAOHS_KINGDOM -> 242
        CRYSTAL -> 249
        WAR -> 265
        HI_LO_TRIPLE -> 269
        KILLER_CLUBS -> 270
        KAMIKAZE -> 276
        WORLD_CUP -> 286
        NERVES_OF_STEAL -> 298
        LUCKY_WHEEL -> 311
        FORMULA_ONE -> 312
        MARIO -> 314
        SECRET_CASE -> 297
        ODYSSEY -> 316
        BATTLE_CITY -> 317
        HOT_DICE -> 341
        FRUIT_BLAST -> 343
        SHERLOCK_SECRET -> 361
        SANTA -> 385
        EASTEN_NIGHT -> 386
        WILD_FRUITS -> 388
        JUNGLE_SECRET -> 390
        PANDORA_SLOTS -> 226
        BURNING_HOT -> 373
        GAMES_MANIA -> 384
        WESTERN_SLOT -> 169
        LUCKY_SLOT -> 241
        CASES -> 394
        CYBER_TZSS -> 395
        BOOK_OF_RA -> 396
        FIVE_DICE_POKER -> 397
    }
}
