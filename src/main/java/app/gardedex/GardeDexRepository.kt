/*
 * Starts a play on the remote data source for an account, stake, optional bonus and game type, and
 * maps each emitted result to GardeDexModel with the core mapper. flowOn moves the remote call and
 * the mapping onto the io dispatcher, while the collector keeps its own context.
 */
package app.gardedex

import com.melvorix.three_row_slots.data.data_source.GardeDexRemoteDataSource
import coroutines.dispatchers.DispatcherProvider
import app.bet2.Bonus
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import core.mapper.CoreMapper
import app.slots2.GardeDexModel

class GardeDexRepository(
    private val gardeDexRemoteDataSource: GardeDexRemoteDataSource,
    private val gardeDexModelMapper: CoreMapper,
    private val dispatchers: DispatcherProvider
) {
    fun startPlay(
        accountId: Long,
        value: Double,
        bonusId: Bonus?,
        type: GameType
    ): Flow<GardeDexModel> {
        return gardeDexRemoteDataSource
            .startPlay(accountId, value, bonusId, type)
            .map { gardeDexModelMapper.mapToCoreModel(it) }
            .flowOn(dispatchers.io)
    }
}
