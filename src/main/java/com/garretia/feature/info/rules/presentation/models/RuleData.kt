package com.garretia.feature.info.rules.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; map, url and imageUrl (the header picture path a promo
 * screen hands with its rules, e.g. the daily quest's) default to empty.
 */
@Parcelize
class RuleData(
    val ruleId: String,
    val map: Map<String, String> = mapOf(),
    val url: String = "",
    val imageUrl: String = ""
): Parcelable
