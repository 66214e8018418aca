package loginview

/** The older import name of the old login screen's view (its state is LoginFragmentViewState). */
typealias LoginView = org.melvorix.slots.authentication.login.views.LoginFragmentView
