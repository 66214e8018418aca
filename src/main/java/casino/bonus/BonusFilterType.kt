package casino.bonus

/**
 * A chip of the games bonuses filter row (StatusFilterAdapter, bonuses3.ChipViewHolder); the
 * list starts on, and falls back to, ALL.
 */
enum class BonusFilterType {
    ALL
}
