/*
 * Describes one selectable list row by string and drawable resource ids plus an availableNotAuth
 * flag.
 */
package app.twentyone.adapter

import androidx.annotation.DrawableRes

data class BaseEnumTypeItem(
    val id: Int,
    val title: Int,
    val subTitle: Int,
    @DrawableRes val iconDrawable: Int,
    val availableNotAuth: Boolean
)
