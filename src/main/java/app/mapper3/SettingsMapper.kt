/*
 * Builds a CyberSportSettingsModel from remote CyberSportSettings by turning raw id lists into
 * enum lists and passing the other lists through unchanged. Each id goes through toInt and then
 * the target enum's fromId, and mapNotNull drops every null result. An id the enum does not
 * recognise therefore disappears without an error, and the list can come out shorter than its
 * input. The injected ConfigTypeMapper handles only the disabled page types.
 */
package app.mapper3

import appsettings.AppSetting
import appsettings.AuthenticatorType
import appsettings.CyberSportSettingsModel
import appsettings.FilterGroup
import appsettings.FilterOption
import appsettings.FilterValue
import appsettings.GameTypeFilter
import appsettings.ItemCategory
import appsettings.SortType
import appsettings.TimeFilter
import remote.CyberSportSettings

/**
 * The ConfigTypeMapper turns each AccountType in disabledPageType into a GameMode, which is the
 * last constructor argument.
 */
class SettingsMapper(
    private val cyberSportPageTypeEnumMapper: ConfigTypeMapper,
) {

    /**
     * Arguments are positional, so their order must match the CyberSportSettingsModel constructor
     * exactly. Swapping two lists of the same element type would still compile but fill the wrong
     * fields.
     */
    fun toSettings(settings: CyberSportSettings): CyberSportSettingsModel =
        CyberSportSettingsModel(
            settings.authenticatorTypeIds().mapNotNull { AuthenticatorType.fromId(it.toInt()) },
            settings.extraAuthenticatorTypeIds().mapNotNull { AuthenticatorType.fromId(it.toInt()) },

            settings.defaultAuthenticatorTypeIds().mapNotNull { AuthenticatorType.fromId(it.toInt()) },
            settings.mainAuthenticatorTypeIds().mapNotNull { AuthenticatorType.fromId(it.toInt()) },
            settings.fallbackAuthenticatorTypeIds().mapNotNull { AuthenticatorType.fromId(it.toInt()) },
            settings.hiddenAuthenticatorTypeIds().mapNotNull { AuthenticatorType.fromId(it.toInt()) },
            settings.visibleAuthenticatorTypeIds().mapNotNull { AuthenticatorType.fromId(it.toInt()) },
            settings.itemCategoryIds().mapNotNull { ItemCategory.fromId(it.toInt()) },
            settings.filterOptionIds().mapNotNull { FilterOption.fromId(it.toInt()) },
            settings.filterValueIds().mapNotNull { FilterValue.fromId(it.toInt()) },
            settings.filterGroupIds().mapNotNull { FilterGroup.fromId(it.toInt()) },
            settings.appSettingIds().mapNotNull { AppSetting.fromId(it.toInt()) },
            settings.gameTypeFilterIds().mapNotNull { GameTypeFilter.fromId(it.toInt()) },
            settings.sortTypeIds().mapNotNull { SortType.fromId(it.toInt()) },
            settings.options(),
            settings.filters(),
            settings.keys(),
            settings.codes(),
            settings.tags(),
            settings.labels(),
            settings.numbers(),
            settings.timeFilterIds().mapNotNull { TimeFilter.fromId(it.toInt()) },
            settings.names(),
            settings.disabledPageType().mapNotNull { cyberSportPageTypeEnumMapper.map(it) }
        )
}
