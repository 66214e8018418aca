/*
 * Static resource tables for the cases feature: category names, per-category image sets, item
 * colors, box images and category icons in plain and white form. Lists that share a category index
 * are kept in one order, cats, dogs, mems, personality, dota, cyber, casino, so the same index
 * picks matching entries across them. Only imageSets is built once and shared; every getter
 * besides getImageSets returns a new collection on each call.
 */
package com.melvorix.torsaria.features.cases.models

import com.melvorix.torsaria.R

object ObjectCasesArray {

    /**
     * Indexed by CasesInteractor with the wallet value, so its order is the contract; the arrays
     * inside are mutable and shared by all callers.
     */
    private val imageSets: List<IntArray> = listOf(
            catImages(), dogImages(), memImages(), personalityImages(), dotaImages(),
            cyberImages(), casinoImages()
    )

    /**
     * Each image set has eight entries, the same count as getCategoryColors, because
     * CasesInteractor indexes both with an item's position.
     */
    private fun casinoImages(): IntArray {
        return intArrayOf(
                R.drawable.cases_casino_1, R.drawable.cases_casino_2, R.drawable.cases_casino_3,
                R.drawable.cases_casino_4, R.drawable.cases_casino_5, R.drawable.cases_casino_6,
                R.drawable.cases_casino_7, R.drawable.cases_casino_8
        )
    }

    private fun catImages(): IntArray {
        return intArrayOf(
                R.drawable.cases_cat_1, R.drawable.cases_cat_2, R.drawable.cases_cat_3,
                R.drawable.cases_cat_4, R.drawable.cases_cat_5, R.drawable.cases_cat_6,
                R.drawable.cases_cat_7, R.drawable.cases_cat_8
        )
    }

    private fun cyberImages(): IntArray {
        return intArrayOf(
                R.drawable.cases_cyber_1, R.drawable.cases_cyber_2, R.drawable.cases_cyber_3,
                R.drawable.cases_cyber_4, R.drawable.cases_cyber_5, R.drawable.cases_cyber_6,
                R.drawable.cases_cyber_7, R.drawable.cases_cyber_8
        )
    }

    private fun dogImages(): IntArray {
        return intArrayOf(
                R.drawable.cases_dog_1, R.drawable.cases_dog_2, R.drawable.cases_dog_3,
                R.drawable.cases_dog_4, R.drawable.cases_dog_5, R.drawable.cases_dog_6,
                R.drawable.cases_dog_7, R.drawable.cases_dog_8
        )
    }

    private fun dotaImages(): IntArray {
        return intArrayOf(
                R.drawable.cases_dota_1, R.drawable.cases_dota_2, R.drawable.cases_dota_3,
                R.drawable.cases_dota_4, R.drawable.cases_dota_5, R.drawable.cases_dota_6,
                R.drawable.cases_dota_7, R.drawable.cases_dota_8
        )
    }

    private fun memImages(): IntArray {
        return intArrayOf(
                R.drawable.cases_mem_1, R.drawable.cases_mem_2, R.drawable.cases_mem_3,
                R.drawable.cases_mem_4, R.drawable.cases_mem_5, R.drawable.cases_mem_6,
                R.drawable.cases_mem_7, R.drawable.cases_mem_8
        )
    }

    private fun personalityImages(): IntArray {
        return intArrayOf(
                R.drawable.cases_personality_1, R.drawable.cases_personality_2, R.drawable.cases_personality_3,
                R.drawable.cases_personality_4, R.drawable.cases_personality_5, R.drawable.cases_personality_6,
                R.drawable.cases_personality_7, R.drawable.cases_personality_8
        )
    }

    /**
     * Seven names, and getTopCategories loops over this size, so getIconImages needs at least as
     * many entries.
     */
    fun getCategoryNames(): List<Int> {
        return listOf(
                R.string.cases_cats, R.string.cases_dogs, R.string.cases_mems,
                R.string.cases_personality, R.string.cases_dota, R.string.cases_cyber,
                R.string.cases_casino)
    }

    fun getImageSets(): List<IntArray> {
        return imageSets
    }

    /**
     * Eight colors indexed by an item's position within a category, not by category.
     */
    fun getCategoryColors(): IntArray {
        return intArrayOf(
                R.color.cases_1, R.color.cases_2, R.color.cases_3, R.color.cases_4, R.color.cases_5,
                R.color.cases_6, R.color.cases_7, R.color.cases_8)
    }

    /**
     * Five box images, so valid indices are 0 to 4.
     */
    fun getBoxImages(): IntArray {
        return intArrayOf(
                R.drawable.cases_box_1, R.drawable.cases_box_2, R.drawable.cases_box_3,
                R.drawable.cases_box_4, R.drawable.cases_box_5)
    }

    /**
     * One icon per category name, in the same order.
     */
    fun getIconImages(): IntArray {
        return intArrayOf(
                R.drawable.cases_icon_1, R.drawable.cases_icon_2, R.drawable.cases_icon_3,
                R.drawable.cases_icon_4, R.drawable.cases_icon_5, R.drawable.cases_icon_6,
                R.drawable.cases_icon_7
        )
    }

    /**
     * White variants of getIconImages, same order and count.
     */
    fun getWhiteIconImages(): IntArray {
        return intArrayOf(
                R.drawable.cases_icon_1_white, R.drawable.cases_icon_2_white, R.drawable.cases_icon_3_white,
                R.drawable.cases_icon_4_white, R.drawable.cases_icon_5_white, R.drawable.cases_icon_6_white,
                R.drawable.cases_icon_7_white
        )
    }
}
