/*
 * Card kinds that Gson maps from the string codes in each SerializedName, each with its own image
 * path. Code 4 is absent from the mapping, so no constant matches that value.
 */
package com.melvorix.torsaria.features.santa.models

import com.google.gson.annotations.SerializedName

enum class SantaCardsType {
    @SerializedName("0")
    GRINCH,
    @SerializedName("1")
    ELF,
    @SerializedName("2")
    COOKIE,
    @SerializedName("3")
    RUDOLF,
    @SerializedName("5")
    SANTA;

    /**
     * The when covers all five constants, so a new constant will not compile until it gets a path;
     * every path is relative, starting at the site root.
     */
    val imagePath: String
        get() = when (this) {
            SANTA -> "/static/img/android/actions/1xgifts/santa_santa_card.webp"
            ELF -> "/static/img/android/actions/1xgifts/santa_elf_card.webp"
            RUDOLF -> "/static/img/android/actions/1xgifts/santa_rudolf_card.webp"
            GRINCH -> "/static/img/android/actions/1xgifts/santa_grinch_card.webp"
            COOKIE -> "/static/img/android/actions/1xgifts/santa_cookie_card.webp"
        }
}
