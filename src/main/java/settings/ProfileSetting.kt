package settings

/**
 * One entry of ProfileSettingsManager.getSettingsList: an id (BalanceListManager gives the casino
 * balance id) and the text shown for it.
 */
data class ProfileSetting(
    val id: Long,
    val name: String
)
