/*
 * Enumerates four suits and two colours, which Gson reads from codes 1 to 6. A companion function
 * maps each constant to a string resource id through an exhaustive when.
 */
package game.lordavex

import com.google.gson.annotations.SerializedName
import res.DoNotBelieveResIds

enum class Question {
    @SerializedName("1")
    CLUBS,
    @SerializedName("2")
    DIAMONDS,
    @SerializedName("3")
    HEARTS,
    @SerializedName("4")
    SPADES,
    @SerializedName("5")
    RED,
    @SerializedName("6")
    BLACK;

    /**
     * Taking the constant as a parameter allows calls as Question.toChoiceRes(q). Because the when
     * has no else, any new constant must get a resource here.
     */
    companion object {
        // String resource id describing the given question.
        fun toChoiceRes(lordaVexQuestion: Question): Int = when (lordaVexQuestion) {
            CLUBS -> DoNotBelieveResIds.i_do_not_believe_clubs_choice
            DIAMONDS -> DoNotBelieveResIds.i_do_not_believe_diamonds_choice
            HEARTS -> DoNotBelieveResIds.i_do_not_believe_hearts_choice
            SPADES -> DoNotBelieveResIds.i_do_not_believe_spades_choice
            RED -> DoNotBelieveResIds.i_do_not_believe_red_choice
            BLACK -> DoNotBelieveResIds.i_do_not_believe_black_choice
        }
    }
}
