/*
 * Sends an action id to ActionService, either to check the user's status for it or through
 * confirmInAction, and reduces each reply to a Boolean with extractValue.
 */
package org.melvorix.slots.newsPager

import com.melvorix.onexcore.data.network.ServiceGenerator
import io.reactivex.Single
import org.melvorix.slots.tickets.ActionService

class NewsPagerRepository(
    serviceGenerator: ServiceGenerator
) {

    /**
     * Looked up through getService on every request, not cached here.
     */
    private val service: () -> ActionService = {
        serviceGenerator.getService(ActionService::class)
    }

    fun checkUserActionStatus(token: String, id: Int): Single<Boolean> {
        return service()
            .checkUserActionStatus(token, ActionIdRequest(id))
            .map { it.extractValue() }
    }

    fun confirmInAction(token: String, id: Int): Single<Boolean> {
        return service()
            .confirmInAction(token, ActionIdRequest(id))
            .map { it.extractValue() }
    }

}
