/*
 * Wraps two ticket-action calls. Each call gets an ActionService from the generator, sends the
 * token with the id wrapped in an ActionIdRequest, and maps every emitted response through unwrap.
 */
package app.factory.resources

import app.network2.ServiceGenerator
import org.melvorix.slots.feature.tickets.data.requests.ActionIdRequest
import org.melvorix.slots.feature.tickets.data.service.ActionService

class TicketActionRepository(
    serviceGenerator: ServiceGenerator,
) {
    // The service is requested from the generator on every call
    private val service: () -> ActionService = { serviceGenerator.getService(ActionService::class) }

    fun checkActionStatus(token: String, id : Int) =
        service().checkUserActionStatus(token, ActionIdRequest(id))
            .map { it.unwrap() }

    fun confirmAction(token: String, id : Int) = service().confirmInAction(token,
        ActionIdRequest(id)
    ).map { it.unwrap() }
}
