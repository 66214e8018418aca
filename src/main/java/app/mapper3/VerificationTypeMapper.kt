/*
 * Maps each IdentificationFlowEnum constant to the VerificationType of the same name, one to one.
 * The when is an expression with no else branch, so adding an IdentificationFlowEnum constant
 * stops compilation here until it gets a mapping.
 */
package app.mapper3

import enums.IdentificationFlowEnum
import identification.VerificationType

class VerificationTypeMapper {
    /**
     * Every input yields a non-null VerificationType, and no value is dropped or defaulted.
     */
    fun map(configEnum: IdentificationFlowEnum): VerificationType =
        when (configEnum) {
            IdentificationFlowEnum.NO_VERIFICATION -> VerificationType.NO_VERIFICATION
            IdentificationFlowEnum.KZ_VERIGRAM -> VerificationType.KZ_VERIGRAM
            IdentificationFlowEnum.ASTRABET_CUPIS -> VerificationType.ASTRABET_CUPIS
            IdentificationFlowEnum.MELBET_RU_CUPIS -> VerificationType.MELBET_RU_CUPIS
            IdentificationFlowEnum.BET_22_GH -> VerificationType.BET_22_GH
            IdentificationFlowEnum.STAVKA_CUPIS -> VerificationType.STAVKA_CUPIS
            IdentificationFlowEnum.VIVAT_EE -> VerificationType.VIVAT_EE
            IdentificationFlowEnum.UA -> VerificationType.UA
            IdentificationFlowEnum.MELBET_GH -> VerificationType.MELBET_GH
            IdentificationFlowEnum.BETWINNER_GH -> VerificationType.BETWINNER_GH
        }
}
