package games.prophylaxis

import app.prophylaxis.ProphylaxisRepository
import app.settings2.FlagStore
import mu.o_2
import prophylaxis.ProphylaxisInfo
import prophylaxis.ProphylaxisType

class ProphylaxisInteractor(
    private val prophylaxisRepository: ProphylaxisRepository,
    private val prophylaxisStatus: FlagStore
) {

    fun observeProphylaxis(id: Long): o_2<ProphylaxisInfo> {
        // Only PROPHYLAXIS events update the visibility flag; other types pass through and leave
        // it as it was.
        return prophylaxisRepository.observeStatus(id).H { prophylaxisInfo ->
            if (prophylaxisInfo.type == ProphylaxisType.PROPHYLAXIS) {
                prophylaxisStatus.setVisible(prophylaxisInfo.prophylaxisResult.isVisible())
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        prophylaxisStatus.setEnabled(enabled)
    }
}
