package shared

/**
 * One balance of a list the screens offer to pick from: its id and the formatted text shown for it
 * (the settings.ProfileSetting shape BalanceListManager builds the same way).
 */
typealias BalanceItem = settings.ProfileSetting
