/*
 * Gson maps the strings "0" to "5" to these six combinations, with NO_COMBO meaning none. Each id
 * argument repeats its serialized number.
 */
package games.fenlelia

import com.google.gson.annotations.SerializedName

/**
 * Перечисление комбинаций карт
 */
enum class CardCombination(private val id: Int) {
    @SerializedName("0")
    NO_COMBO(0),
    @SerializedName("1")
    MOLODKA(1),
    @SerializedName("2")
    BURA(2),
    @SerializedName("3")
    MOSCOW(3),
    @SerializedName("4")
    LITTLE_MOSCOW(4),
    @SerializedName("5")
    FOUR_ENDS(5)
}
