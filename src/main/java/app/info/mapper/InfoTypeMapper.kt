/*
 * Builds an adapter item from an InfoType. It copies the id and the not-authorized availability,
 * and resolves the title, subtitle and icon resource ids through the extension functions imported
 * from app.info.
 */
package app.info.mapper

import app.info.getDefaultResId
import app.info.getIconResId
import app.info.getTitleResId
import app.twentyone.adapter.BaseEnumTypeItem as EnumTypeItem
import info.InfoType

class InfoTypeMapper {
    fun mapInfoType(infoTypeModel: InfoType): EnumTypeItem {
        return EnumTypeItem(
            id = infoTypeModel.id,
            title = infoTypeModel.getTitleResId(),
            subTitle = infoTypeModel.getDefaultResId(),
            iconDrawable = infoTypeModel.getIconResId(),
            availableNotAuth = infoTypeModel.availableNotAuth
        )
    }
}
