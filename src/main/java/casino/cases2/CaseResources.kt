/*
 * Holds the resource id tables used for cases: seven themed icon sets with their name strings,
 * eight color ids, five box images, and seven icons with white variants. A theme's index in
 * allCaseIconSets matches its index in caseNameIds. Each themed set holds eight ids, the same
 * count as defaultCaseIds. Every public function builds a new array or list on each call, while
 * allCaseIconSets is built only once.
 */
package casino.cases2

import resources.AppResources
import resources.ColorRes
import resources.StringRes

object CaseResources {
    /**
     * Built once, when the object is first used. The arrays inside are mutable IntArrays shared by
     * every caller, so writing into one changes it for all later readers. Example:
     * allCaseIconSets[1] is the dog set, which matches caseNameIds()[1].
     */
    val allCaseIconSets = listOf(
        catCaseIds(),
        dogCaseIds(),
        memCaseIds(),
        personalityCaseIds(),
        dotaCaseIds(),
        cyberCaseIds(),
        casinoCaseIds(),
    )

    /**
     * Uses the same theme order as allCaseIconSets. Reordering one list without the other would
     * pair names with the wrong icon sets.
     */
    fun caseNameIds() = listOf(
        StringRes.cases_cats,
        StringRes.cases_dogs,
        StringRes.cases_mems,
        StringRes.cases_personality,
        StringRes.cases_dota,
        StringRes.cases_cyber,
        StringRes.cases_casino,
    )

    /**
     * These private builders are read only by allCaseIconSets. Each returns eight ids numbered 1
     * to 8.
     */
    private fun casinoCaseIds() = intArrayOf(
        AppResources.cases_casino_1,
        AppResources.cases_casino_2,
        AppResources.cases_casino_3,
        AppResources.cases_casino_4,
        AppResources.cases_casino_5,
        AppResources.cases_casino_6,
        AppResources.cases_casino_7,
        AppResources.cases_casino_8,
    )

    private fun catCaseIds() = intArrayOf(
        AppResources.cases_cat_1,
        AppResources.cases_cat_2,
        AppResources.cases_cat_3,
        AppResources.cases_cat_4,
        AppResources.cases_cat_5,
        AppResources.cases_cat_6,
        AppResources.cases_cat_7,
        AppResources.cases_cat_8,
    )

    private fun cyberCaseIds() = intArrayOf(
        AppResources.cases_cyber_1,
        AppResources.cases_cyber_2,
        AppResources.cases_cyber_3,
        AppResources.cases_cyber_4,
        AppResources.cases_cyber_5,
        AppResources.cases_cyber_6,
        AppResources.cases_cyber_7,
        AppResources.cases_cyber_8,
    )

    private fun dogCaseIds() = intArrayOf(
        AppResources.cases_dog_1,
        AppResources.cases_dog_2,
        AppResources.cases_dog_3,
        AppResources.cases_dog_4,
        AppResources.cases_dog_5,
        AppResources.cases_dog_6,
        AppResources.cases_dog_7,
        AppResources.cases_dog_8,
    )

    private fun dotaCaseIds() = intArrayOf(
        AppResources.cases_dota_1,
        AppResources.cases_dota_2,
        AppResources.cases_dota_3,
        AppResources.cases_dota_4,
        AppResources.cases_dota_5,
        AppResources.cases_dota_6,
        AppResources.cases_dota_7,
        AppResources.cases_dota_8,
    )

    private fun memCaseIds() = intArrayOf(
        AppResources.cases_mem_1,
        AppResources.cases_mem_2,
        AppResources.cases_mem_3,
        AppResources.cases_mem_4,
        AppResources.cases_mem_5,
        AppResources.cases_mem_6,
        AppResources.cases_mem_7,
        AppResources.cases_mem_8,
    )

    private fun personalityCaseIds() = intArrayOf(
        AppResources.cases_personality_1,
        AppResources.cases_personality_2,
        AppResources.cases_personality_3,
        AppResources.cases_personality_4,
        AppResources.cases_personality_5,
        AppResources.cases_personality_6,
        AppResources.cases_personality_7,
        AppResources.cases_personality_8,
    )

    /**
     * Holds ColorRes ids, not AppResources drawables. It has eight entries, the same count as each
     * themed icon set.
     */
    fun defaultCaseIds() = intArrayOf(
        ColorRes.cases_1,
        ColorRes.cases_2,
        ColorRes.cases_3,
        ColorRes.cases_4,
        ColorRes.cases_5,
        ColorRes.cases_6,
        ColorRes.cases_7,
        ColorRes.cases_8,
    )

    /**
     * Has only five entries, so an index that is valid for a themed set (5 to 7) falls outside
     * this array.
     */
    fun boxCaseIds() = intArrayOf(
        AppResources.cases_box_1,
        AppResources.cases_box_2,
        AppResources.cases_box_3,
        AppResources.cases_box_4,
        AppResources.cases_box_5,
    )

    /**
     * Seven entries. whiteIconIds lists the white versions in the same order, so one index picks a
     * matching plain and white icon.
     */
    fun iconIds() = intArrayOf(
        AppResources.cases_icon_1,
        AppResources.cases_icon_2,
        AppResources.cases_icon_3,
        AppResources.cases_icon_4,
        AppResources.cases_icon_5,
        AppResources.cases_icon_6,
        AppResources.cases_icon_7,
    )

    fun whiteIconIds() = intArrayOf(
        AppResources.cases_icon_1_white,
        AppResources.cases_icon_2_white,
        AppResources.cases_icon_3_white,
        AppResources.cases_icon_4_white,
        AppResources.cases_icon_5_white,
        AppResources.cases_icon_6_white,
        AppResources.cases_icon_7_white,
    )
}
