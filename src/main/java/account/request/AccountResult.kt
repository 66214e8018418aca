package account.request

/**
 * Common supertype of the Single, Filled and Empty results of the restore-by-activation check.
 */
abstract class AccountResult
