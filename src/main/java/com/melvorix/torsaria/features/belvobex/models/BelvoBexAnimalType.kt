/*
 * Lists four animals plus NO_ANIMAL, which Gson reads from the JSON strings "0" to "3" and "-1".
 * Each constant maps to a gray icon and a yellow icon. NO_ANIMAL uses the same bonus icon in both
 * cases.
 */
package com.melvorix.torsaria.features.belvobex.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.R

enum class BelvoBexAnimalType {
    @SerializedName("0")
    BEAR,
    @SerializedName("1")
    TIGER,
    @SerializedName("2")
    GORILLA,
    @SerializedName("3")
    SNAKE,
    @SerializedName("-1")
    NO_ANIMAL;

    /**
     * index is the declaration ordinal and not the serialized value. For example, NO_ANIMAL has
     * index 4 even though its JSON value is "-1". Reordering the constants changes every index
     * that follows the change.
     */
    val index: Int
        get() = ordinal

    fun getGrayIconRes(): Int {
        return when (this) {
            BEAR -> R.drawable.bear_gray_jungle_secret_icon
            TIGER -> R.drawable.tiger_gray_jungle_secret_icon
            GORILLA -> R.drawable.gorilla_gray_jungle_secret_icon
            SNAKE -> R.drawable.snake_gray_jungle_secret_icon
            NO_ANIMAL -> R.drawable.bonus_jungle_secret_icon
        }
    }

    fun getYellowIconRes(): Int {
        return when (this) {
            BEAR -> R.drawable.bear_yellow_jungle_secret_icon
            TIGER -> R.drawable.tiger_yellow_jungle_secret_icon
            GORILLA -> R.drawable.gorilla_yellow_jungle_secret_icon
            SNAKE -> R.drawable.snake_yellow_jungle_secret_icon
            NO_ANIMAL -> R.drawable.bonus_jungle_secret_icon
        }
    }
}
