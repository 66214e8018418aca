/*
 * Maps each quest status to its localized title and its colour resource for the UI.
 */
package com.melvorix.torsaria.features.santa.models.one_x_gifts

import android.content.Context
import androidx.core.content.ContextCompat
import com.melvorix.torsaria.R

enum class QuestStatus {
    IN_PROGRESS,
    COMPLETE,
    FAILED;

    /**
     * Both when blocks cover all three constants with no else branch, so adding a status fails to
     * compile until it gets a title and a colour.
     */
    fun getTitle(context: Context): String {
        return when (this) {
            IN_PROGRESS -> context.getString(R.string.quest_in_progress)
            COMPLETE -> context.getString(R.string.daily_quest_completed)
            FAILED -> context.getString(R.string.quest_failed)
        }
    }

    fun getColor(context: Context): Int {
        return when (this) {
            IN_PROGRESS -> ContextCompat.getColor(context, R.color.blue)
            COMPLETE -> ContextCompat.getColor(context, R.color.green)
            FAILED -> ContextCompat.getColor(context, R.color.red_soft)
        }
    }
}
