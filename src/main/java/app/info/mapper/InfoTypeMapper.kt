package app.info.mapper

import app.info.InfoResources
import app.twentyone.adapter.BaseEnumTypeItem as EnumTypeItem
import info.InfoType

class InfoTypeMapper {
    /**
     * The title, text and icon resources are looked up by type. The id and availableNotAuth are
     * copied unchanged.
     */
    fun mapInfoType(infoTypeModel: InfoType): EnumTypeItem {
        return EnumTypeItem(
            enumTypeId = infoTypeModel.id,
            titleRes = InfoResources.getTitleResId(infoTypeModel),
            infoTextRes = InfoResources.getDefaultResId(infoTypeModel),
            infoIconRes = InfoResources.getIconResId(infoTypeModel),
            availableNotAuth = infoTypeModel.availableNotAuth
        )
    }
}
