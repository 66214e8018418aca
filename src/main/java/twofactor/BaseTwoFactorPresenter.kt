package twofactor

/** The older name of the presenter base of the security steps. */
typealias BaseTwoFactorPresenter<V> = org.melvorix.slots.base.BaseTwoFactorPresenter<V>
