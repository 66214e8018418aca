package app.content

/**
 * What tapping a banner does. The server sends the action as a number (AT).
 */
enum class BannerActionType(val id: Int) {
    ACTION_INFO(0),
    ACTION_ONE_X_GAME(1),
    ACTION_OPEN_SECTION(2),
    ACTION_OPEN_TABS(3),
    ACTION_COUPON_LIST(4),
    ACTION_COUPON_BY_TOUR(5),
    ACTION_COUPON_BY_DAY(6);

    companion object {
        /**
         * Null for a number with no action.
         */
        fun fromId(id: Int?): BannerActionType? = values().firstOrNull { it.id == id }
    }
}
