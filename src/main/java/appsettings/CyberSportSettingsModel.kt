package appsettings

/**
 * The Settings section of the app config once mapped (SettingsMapper.toSettings): the sign-in
 * confirmation kinds, the catalogue's categories, filters and sort orders, and the raw lists beside
 * them, in the mapper's order. BannersRepositoryImpl reads the confirmation kinds.
 */
class CyberSportSettingsModel(
    private val authenticatorTypes: List<AuthenticatorType>,
    val extraAuthenticatorTypes: List<AuthenticatorType>,
    val defaultAuthenticatorTypes: List<AuthenticatorType>,
    val mainAuthenticatorTypes: List<AuthenticatorType>,
    val fallbackAuthenticatorTypes: List<AuthenticatorType>,
    val hiddenAuthenticatorTypes: List<AuthenticatorType>,
    val visibleAuthenticatorTypes: List<AuthenticatorType>,
    val itemCategories: List<ItemCategory>,
    val filterOptions: List<FilterOption>,
    val filterValues: List<FilterValue>,
    val filterGroups: List<FilterGroup>,
    val appSettings: List<AppSetting>,
    val gameTypeFilters: List<GameTypeFilter>,
    val sortTypes: List<SortType>,
    val options: List<String>,
    val filters: List<String>,
    val keys: List<String>,
    val codes: List<String>,
    val tags: List<String>,
    val labels: List<String>,
    val numbers: List<Int>,
    val timeFilters: List<TimeFilter>,
    val names: List<String>,
    val disabledPageTypes: List<GameMode>
) {
    fun getAuthenticatorTypes(): List<AuthenticatorType> = authenticatorTypes
}
