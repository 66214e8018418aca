package com.garretia.feature.info.rules.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; map and url default to empty.
 */
@Parcelize
class RuleData(
    val ruleId: String,
    val map: Map<String, String> = mapOf(),
    val url: String = ""
): Parcelable
