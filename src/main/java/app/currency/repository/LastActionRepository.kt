package app.currency.repository

import app.contract.ResourceProvider
import app.database.provider.DatabaseProvider
import app.lastaction.EventStore
import app.model.LastAction
import model.lastaction.LastActionModel
import mu.b_2
import mu.v_2

class LastActionRepository(dataSource: DatabaseProvider) : ResourceProvider {

    private val service: EventStore = dataSource.getProfileDao()

    /**
     * Writes rather than reads: builds a LastAction from actionId, actionType and actionDate and
     * inserts it.
     */
    override fun fetchByRequest(lastAction: LastActionModel): b_2 = service.insert(lastAction.toDto())


    /**
     * Deletes the row with this id.
     */
    override fun fetchById(id: Int): b_2 = service.delete(id)


    override fun observeById(id: Int): v_2<Long> = service.count(id)


    private fun LastActionModel.toDto(): LastAction {
        return LastAction(
                actionId = actionId,
                actionType = actionType,
                actionDate = actionDate)
    }

}
