/*
 * Translates each UpridStatus value to the UpridStatusModel constant of the same name, one to one.
 */
package app.inject.model

import app.account3.UpridStatus
import verification.UpridStatusModel

class UpridStatusMapper {
    /**
     * Used as an expression without else, the when must name every UpridStatus constant, so a new
     * constant fails compilation until it is mapped here.
     */
    fun map(upridStatus: UpridStatus) = when (upridStatus) {
        UpridStatus.UNKNOWN -> UpridStatusModel.UNKNOWN
        UpridStatus.NO_RESULT -> UpridStatusModel.NO_RESULT
        UpridStatus.NEED_VERIFICATION -> UpridStatusModel.NEED_VERIFICATION
        UpridStatus.VERIFICATION_IN_PROGRESS -> UpridStatusModel.VERIFICATION_IN_PROGRESS
        UpridStatus.VERIFICATION_DONE -> UpridStatusModel.VERIFICATION_DONE
        UpridStatus.SENT_TO_CUPIS -> UpridStatusModel.SENT_TO_CUPIS
        UpridStatus.VERIFICATION_DENIED -> UpridStatusModel.VERIFICATION_DENIED
        UpridStatus.REDO_PHOTOS -> UpridStatusModel.REDO_PHOTOS
        UpridStatus.VERIGRAM_VERIFICATION_DONE -> UpridStatusModel.VERIGRAM_VERIFICATION_DONE
        UpridStatus.REVERIFICATION -> UpridStatusModel.REVERIFICATION
    }
}
