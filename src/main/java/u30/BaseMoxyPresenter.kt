package u30

/**
 * The older import name of the slots base presenter (router, error handling, onBackPressed) that
 * the old phone activation presenter (profile.main.activation.sms) extends.
 */
typealias BaseMoxyPresenter<View> = org.melvorix.slots.base.BasePresenter<View>
