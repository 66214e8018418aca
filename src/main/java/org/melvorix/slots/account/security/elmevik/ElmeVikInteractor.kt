/*
 * Loads the user's active and past sessions, flattens them into adapter rows and sends session
 * reset requests. Each call goes through userManager.withTokenSingle and returns a Single for the
 * caller to subscribe to.
 */
package org.melvorix.slots.account.security.elmevik

import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.repositories.SecurityRepository
import io.reactivex.Single
import org.melvorix.slots.account.security.elmevik.model.ElmeVikAdapterItem
import org.melvorix.slots.account.security.elmevik.model.ElmeVikAdapterItemType
import org.melvorix.slots.account.security.elmevik.model.ElmeVikItem

class ElmeVikInteractor constructor(
    private val repository: SecurityRepository,
    private val userManager: UserManager
) {

    fun loadHistory(): Single<List<ElmeVikAdapterItem>> {
        return userManager.withTokenSingle { repository.getElmeVik(it) }
            .map {
                // Null lists from the response become empty lists, so the next step only has to
                // check emptiness.
                Pair(
                    it.activeList?.map { ElmeVikItem(it) } ?: emptyList(),
                    it.historyList?.map { ElmeVikItem(it) } ?: emptyList()
                )
            }
            .map { (activeList, history) ->
                val activeItem = if (activeList.isNotEmpty())
                    // Header and divider rows carry an empty ElmeVikItem. For example, 2
                    // active sessions give ACTIVE, SIMPLE, SIMPLE, DIVIDER.
                    listOf(ElmeVikAdapterItem(ElmeVikAdapterItemType.ACTIVE, ElmeVikItem())) +
                            activeList.map { ElmeVikAdapterItem(ElmeVikAdapterItemType.SIMPLE, it) } +
                            listOf(ElmeVikAdapterItem(ElmeVikAdapterItemType.DIVIDER, ElmeVikItem()))
                else emptyList()

                // History rows start with the reset-all row, then a divider and the HISTORY
                // header; for example 3 past sessions give RESET_SESSION, DIVIDER, HISTORY,
                // SIMPLE, SIMPLE, SIMPLE, DIVIDER, and no past sessions means no reset row.
                val historyItems = if (history.isNotEmpty())
                    listOf(ElmeVikAdapterItem(ElmeVikAdapterItemType.RESET_SESSION, ElmeVikItem()),
                        ElmeVikAdapterItem(ElmeVikAdapterItemType.DIVIDER, ElmeVikItem()),
                        ElmeVikAdapterItem(ElmeVikAdapterItemType.HISTORY, ElmeVikItem())) +
                            history.map { ElmeVikAdapterItem(ElmeVikAdapterItemType.SIMPLE, it) } +
                            listOf(ElmeVikAdapterItem(ElmeVikAdapterItemType.DIVIDER, ElmeVikItem()))
                else emptyList()

                // The active block comes first; with both lists empty the result is an empty list.
                activeItem + historyItems
            }
    }

    fun resetAllSession(): Single<Boolean> {
        return userManager.withTokenSingle { repository.resetAllSession(it) }
    }

    /**
     * Targets one session by id, unlike resetAllSession; the result is typed Any, so callers only
     * learn success or failure.
     */
    fun resetSession(sessionId: String): Single<Any> {
        return userManager.withTokenSingle { repository.resetSession(it, sessionId) }
    }
}
