package b80

/** The older import name of the old profile screen's view (its state is ProfileViewState). */
typealias CasesModule = org.melvorix.slots.profile.main.views.ProfileView
