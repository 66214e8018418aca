package app.history

import app.elmevik.ElmeVikAdapterItem
import app.elmevik.ElmeVikItem
import app.elmevik.ElmeVikItemType
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.repositories.SecurityRepository
import io.reactivex.Single

/**
 * The authorisation history (active sessions and past logins) of the signed-in user, as the rows
 * of the security screen's device list, and the session resets.
 */
class HistoryRepositoryWrapper(
    private val repository: SecurityRepository,
    private val userManager: UserManager
) {

    /**
     * Active sessions come first (title, rows, divider), then the reset row and the history (title,
     * rows, divider). A section with no entries is left out; both empty give an empty list.
     */
    fun loadHistory(): Single<List<ElmeVikAdapterItem>> =
        userManager.withTokenSingle { repository.getElmeVik(it) }
            .map { value ->
                val active = value.activeList.orEmpty().map { ElmeVikItem(it) }
                val history = value.historyList.orEmpty().map { ElmeVikItem(it) }
                section(active, ElmeVikItemType.ACTIVE) +
                    (if (history.isEmpty()) emptyList() else listOf(row(ElmeVikItemType.RESET_SESSION), row(ElmeVikItemType.DIVIDER))) +
                    section(history, ElmeVikItemType.HISTORY)
            }

    fun resetAllSession(): Single<Boolean> =
        userManager.withTokenSingle { repository.resetAllSession(it) }

    fun resetSession(sessionId: String): Single<Any> =
        userManager.withTokenSingle { repository.resetSession(it, sessionId) }

    private fun section(items: List<ElmeVikItem>, title: ElmeVikItemType): List<ElmeVikAdapterItem> =
        if (items.isEmpty()) emptyList()
        else listOf(row(title)) + items.map { ElmeVikAdapterItem(ElmeVikItemType.SIMPLE, it) } + row(ElmeVikItemType.DIVIDER)

    private fun row(type: ElmeVikItemType) = ElmeVikAdapterItem(type, ElmeVikItem())
}
