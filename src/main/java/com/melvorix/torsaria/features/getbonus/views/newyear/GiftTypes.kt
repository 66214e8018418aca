/*
 * Names sixteen gifts and gives each one a relative image path and a GiftPosition built from four
 * fixed numbers. Both methods switch on the constant with no else branch, so every gift gets
 * exactly one path and one position, and a new constant will not compile until both cases are
 * added.
 */
package com.melvorix.torsaria.features.getbonus.views.newyear

enum class GiftTypes {
    GIFT,
    LOLLIPOP,
    ELEPHANT,
    SOCK,
    HORSE,
    BEAR_LOLLIPOP,
    CHRISTMAS_LOLLIPOP,

    WOOD_MAN,
    BEAR_BLUE,

    WARRIOR,
    BEAR_GIFT,

    HAP_LOLLIPOP,
    BEAR_WHITE,

    TRAIN,
    SWEET_BOX,

    CAR;

    /**
     * Returns a path that starts with a slash and holds no scheme or host; each file name is the
     * constant's name in lower case plus .webp, so WOOD_MAN gives wood_man.webp.
     */
    fun getImagePath(): String {
        return when (this) {
            GIFT -> "/static/img/android/actions/new_year_get_bonus/gift.webp"
            LOLLIPOP -> "/static/img/android/actions/new_year_get_bonus/lollipop.webp"
            ELEPHANT -> "/static/img/android/actions/new_year_get_bonus/elephant.webp"
            SOCK -> "/static/img/android/actions/new_year_get_bonus/sock.webp"
            HORSE -> "/static/img/android/actions/new_year_get_bonus/horse.webp"
            BEAR_LOLLIPOP -> "/static/img/android/actions/new_year_get_bonus/bear_lollipop.webp"
            CHRISTMAS_LOLLIPOP -> "/static/img/android/actions/new_year_get_bonus/christmas_lollipop.webp"
            WOOD_MAN -> "/static/img/android/actions/new_year_get_bonus/wood_man.webp"
            BEAR_BLUE -> "/static/img/android/actions/new_year_get_bonus/bear_blue.webp"
            WARRIOR -> "/static/img/android/actions/new_year_get_bonus/warrior.webp"
            BEAR_GIFT -> "/static/img/android/actions/new_year_get_bonus/bear_gift.webp"
            HAP_LOLLIPOP -> "/static/img/android/actions/new_year_get_bonus/hap_lollipop.webp"
            BEAR_WHITE -> "/static/img/android/actions/new_year_get_bonus/bear_white.webp"
            TRAIN -> "/static/img/android/actions/new_year_get_bonus/train.webp"
            SWEET_BOX -> "/static/img/android/actions/new_year_get_bonus/sweet_box.webp"
            CAR -> "/static/img/android/actions/new_year_get_bonus/car.webp"
        }
    }

    /**
     * Builds a new GiftPosition on every call from fixed numbers.
     */
    fun getPosition(): GiftPosition {
        return when (this) {
            // In every entry the first and third numbers add up to 80.5 or 80.6 (GIFT: 18.3 + 62.2
            // = 80.5), and the second and fourth always add up to 87.5 (3.6 + 83.9), so moving a
            // gift along one axis means changing both numbers of that pair.
            GIFT -> GiftPosition(18.3, 3.6, 62.2, 83.9)
            LOLLIPOP -> GiftPosition(5.8, 16.1, 74.7, 71.4)
            ELEPHANT -> GiftPosition(35.0, 15.2, 45.6, 72.3)
            SOCK -> GiftPosition(62.2, 8.9, 18.3, 78.6)

            HORSE -> GiftPosition(3.1, 31.1, 77.5, 56.4)
            BEAR_LOLLIPOP -> GiftPosition(26.4, 30.2, 54.2, 57.3)
            CHRISTMAS_LOLLIPOP -> GiftPosition(45.8, 31.4, 34.7, 56.1)

            WOOD_MAN -> GiftPosition(6.9, 49.6, 73.6, 37.9)
            BEAR_BLUE -> GiftPosition(32.2, 49.6, 48.3, 37.9)

            WARRIOR -> GiftPosition(75.6, 57.6, 5.0, 29.9)
            BEAR_GIFT -> GiftPosition(3.1, 66.8, 77.5, 20.7)

            HAP_LOLLIPOP -> GiftPosition(55.3, 64.6, 25.3, 22.9)
            BEAR_WHITE -> GiftPosition(77.5, 71.6, 3.1, 15.9)

            TRAIN -> GiftPosition(12.8, 79.3, 67.8, 8.2)
            SWEET_BOX -> GiftPosition(32.2, 72.7, 48.3, 14.8)

            CAR -> GiftPosition(68.1, 85.9, 12.5, 1.6)
        }
    }
}
