package wallet

/** How fresh a loaded balance list must be, under the name the slots showcase imports. */
typealias RefreshType = balancemodel.RefreshType
