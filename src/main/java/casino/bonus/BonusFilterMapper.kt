package casino.bonus

import androidx.annotation.StringRes
import bonuses.R

/**
 * The title a bonus filter chip shows.
 */
object BonusFilterMapper {

    @StringRes
    fun toTitleRes(type: BonusFilterType): Int = when (type) {
        BonusFilterType.ALL -> R.string.filter_all
    }
}
