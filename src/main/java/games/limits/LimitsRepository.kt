package games.limits

import app.network2.ServiceGenerator
import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.torsaria.features.common.models.factors.FactorsRequest
import com.melvorix.torsaria.features.common.models.factors.FactorsResponse
import io.reactivex.Single
import org.melvorix.core.data.factors.LimitsApi

/**
 * The bet limits request of an account (LimitsApi) under the name GamesRepositoryImpl calls.
 */
class LimitsRepository(private val serviceGenerator: ServiceGenerator) {

    fun getLimits(token: String, request: FactorsRequest): Single<BaseResponse<FactorsResponse, ServerError>> =
        serviceGenerator.getService(LimitsApi::class).getLimitsSingle(token, request)
}
