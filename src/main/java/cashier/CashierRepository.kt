package cashier

/**
 * The application graph's cashier binding (AppDependencies.cashierRepository). No caller reads a
 * member of it yet, so it holds none.
 */
class CashierRepository
