/*
 * Inserts, deletes and counts last-action rows through the store taken from the provider.
 * fetchByRequest converts the model to a LastAction row and inserts it, fetchById deletes by id,
 * and observeById counts by id.
 */
package app.currency.repository

import app.contract.ResourceProvider
import app.database.provider.DatabaseProvider
import app.lastaction.EventStore
import app.model.LastAction
import model.lastaction.LastActionModel
import io.reactivex.Completable
import io.reactivex.Single

class LastActionRepository(dataSource: DatabaseProvider) : ResourceProvider {

    private val service: EventStore = dataSource.getProfileDao()

    override fun fetchByRequest(lastAction: LastActionModel): Completable = service.insert(lastAction.toDto())


    override fun fetchById(id: Int): Completable = service.delete(id)


    override fun observeById(id: Int): Single<Long> = service.count(id)


    /**
     * Copies id, type and date one to one into the row's action fields.
     */
    private fun LastActionModel.toDto(): LastAction {
        return LastAction(
                actionId = id,
                actionType = type,
                actionDate = date)
    }

}
