/*
 * Passes the prophylaxis status stream for an id on unchanged, while mirroring each event into a
 * FlagStore as a side effect. setEnabled writes the enabled flag to that same store.
 */
package games.prophylaxis

import app.prophylaxis.ProphylaxisRepository
import app.settings2.FlagStore
import io.reactivex.Observable
import prophylaxis.ProphylaxisInfo
import prophylaxis.ProphylaxisType

class ProphylaxisInteractor(
    private val prophylaxisRepository: ProphylaxisRepository,
    private val prophylaxisStatus: FlagStore
) {

    fun observeProphylaxis(id: Long): Observable<ProphylaxisInfo> {
        return prophylaxisRepository.observeStatus(id).doOnNext { prophylaxisInfo ->
            if (prophylaxisInfo.type == ProphylaxisType.PROPHYLAXIS) {
                // Only PROPHYLAXIS-type events change visibility; events of other types pass
                // through without touching the store.
                prophylaxisStatus.setVisible(prophylaxisInfo.prophylaxisResult.isProphylaxisActive)
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        prophylaxisStatus.setEnabled(enabled)
    }
}
