/*
 * Wraps creation of a VelnoRioService by ServiceGenerator in a lazy value, so the service is built
 * only on first access.
 */
package velnorio

import app.network2.ServiceGenerator
import org.melvorix.data.cashback.api.VelnoRioService

class VelnoRioProvider(
    serviceGenerator: ServiceGenerator
) {

    private val serviceLazy = lazy { serviceGenerator.getService(VelnoRioService::class) }

    companion object
}
