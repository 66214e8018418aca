package balancemodel

/**
 * How fresh a balance list must be: NOW always reloads, FAST and MEDIUM accept a cached list up to
 * 15 and 90 seconds old (see BalanceRepository.getCacheTimeout).
 */
enum class RefreshType {
    NOW,
    FAST,
    MEDIUM
}
