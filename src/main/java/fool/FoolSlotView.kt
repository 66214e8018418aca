/*
 * Supplies the card images for a one-row slot view. Four private builders each return one suit's
 * resource ids in rank order: 2 through 10, then jack, queen, king and ace. initDrawables pairs
 * each array with its suit name and passes all four to addDrawablePairs. Each builder creates a
 * new array every time it is called, and only initDrawables calls them. Index i holds the same
 * rank in every suit, for example index 9 is the jack and index 12 the ace.
 */
package fool

import android.content.Context
import com.melvorix.torsaria.features.slots.onerow.common.views.OneRowGardeVikView

class FoolSlotView(context: Context) : OneRowGardeVikView(context) {
    /**
     * There are thirteen entries, one per rank. Adding, removing or reordering one would break the
     * same-index, same-rank alignment with the other three suits.
     */
    private fun clubCardIds(): IntArray {
        return intArrayOf(
            resources.AppResources.fool_2_club,
            resources.AppResources.fool_3_club,
            resources.AppResources.fool_4_club,
            resources.AppResources.fool_5_club,
            resources.AppResources.fool_6_club,
            resources.AppResources.fool_7_club,
            resources.AppResources.fool_8_club,
            resources.AppResources.fool_9_club,
            resources.AppResources.fool_10_club,
            resources.AppResources.fool_j_club,
            resources.AppResources.fool_q_club,
            resources.AppResources.fool_k_club,
            resources.AppResources.fool_a_club
        )
    }

    /**
     * Uses the same 2-to-ace order as clubCardIds.
     */
    private fun diamondCardIds(): IntArray {
        return intArrayOf(
            resources.AppResources.fool_2_diamond,
            resources.AppResources.fool_3_diamond,
            resources.AppResources.fool_4_diamond,
            resources.AppResources.fool_5_diamond,
            resources.AppResources.fool_6_diamond,
            resources.AppResources.fool_7_diamond,
            resources.AppResources.fool_8_diamond,
            resources.AppResources.fool_9_diamond,
            resources.AppResources.fool_10_diamond,
            resources.AppResources.fool_j_diamond,
            resources.AppResources.fool_q_diamond,
            resources.AppResources.fool_k_diamond,
            resources.AppResources.fool_a_diamond
        )
    }

    /**
     * Uses the same 2-to-ace order as clubCardIds.
     */
    private fun heartCardIds(): IntArray {
        return intArrayOf(
            resources.AppResources.fool_2_heart,
            resources.AppResources.fool_3_heart,
            resources.AppResources.fool_4_heart,
            resources.AppResources.fool_5_heart,
            resources.AppResources.fool_6_heart,
            resources.AppResources.fool_7_heart,
            resources.AppResources.fool_8_heart,
            resources.AppResources.fool_9_heart,
            resources.AppResources.fool_10_heart,
            resources.AppResources.fool_j_heart,
            resources.AppResources.fool_q_heart,
            resources.AppResources.fool_k_heart,
            resources.AppResources.fool_a_heart
        )
    }

    /**
     * Uses the same 2-to-ace order as clubCardIds.
     */
    private fun spadeCardIds(): IntArray {
        return intArrayOf(
            resources.AppResources.fool_2_spade,
            resources.AppResources.fool_3_spade,
            resources.AppResources.fool_4_spade,
            resources.AppResources.fool_5_spade,
            resources.AppResources.fool_6_spade,
            resources.AppResources.fool_7_spade,
            resources.AppResources.fool_8_spade,
            resources.AppResources.fool_9_spade,
            resources.AppResources.fool_10_spade,
            resources.AppResources.fool_j_spade,
            resources.AppResources.fool_q_spade,
            resources.AppResources.fool_k_spade,
            resources.AppResources.fool_a_spade
        )
    }

    /**
     * Each key string is paired with its own suit's builder. The listing order here (clubs,
     * spades, hearts, diamonds) is not the order in which the builders are declared.
     */
    override fun initDrawables() {
        addDrawablePairs(
            "clubs" to clubCardIds(),
            "spades" to spadeCardIds(),
            "hearts" to heartCardIds(),
            "diamonds" to diamondCardIds()
        )
    }
}
