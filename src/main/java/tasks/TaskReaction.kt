package tasks

import app.action.ActionType
import io.reactivex.Completable
import targetstats.TargetStatsInteractor

/** A user's reaction to a mailing task, as the older start presenter names [ActionType]. */
typealias TaskReaction = ActionType

fun TargetStatsInteractor.sendReaction(taskId: String, reaction: TaskReaction): Completable =
    sendAction(taskId, reaction)
