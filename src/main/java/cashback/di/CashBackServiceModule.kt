/*
 * Supplies the cashback network service by asking the given ServiceGenerator to build a
 * CashBackService implementation.
 */
package cashback.di

import app.network2.ServiceGenerator
import org.melvorix.games_section.feature.cashback.data.services.CashBackService

class CashBackServiceModule {

    fun provideCashBackService(serviceGenerator: ServiceGenerator): CashBackService {
        return serviceGenerator.getService(CashBackService::class)
    }
}
