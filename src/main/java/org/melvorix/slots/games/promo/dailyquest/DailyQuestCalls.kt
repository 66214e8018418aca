package org.melvorix.slots.games.promo.dailyquest

import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestResult
import com.drarorix.gamesmodel.dailyquest.repositories.DailyQuestRepository
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import io.reactivex.Single
import org.melvorix.slots.toSingleSafe

/**
 * The loads of the daily quest presenter under its names, as RxJava 2 Singles: the games list
 * (the quests are paired with it) ...
 */
fun TorsaRiaManager.getGpResults(): Single<List<GpResult>> = getGames().toSingleSafe()

/**
 * ... and the user's quests for a balance. The request needs only the token and the balance id;
 * gpResults is what the caller pairs each quest with afterwards.
 */
@Suppress("UNUSED_PARAMETER")
fun DailyQuestRepository.getQuests(token: String, userId: Long, gpResults: List<GpResult>): Single<List<DailyQuestResult>> =
    getDailyQuest(token, userId).toSingleSafe()
