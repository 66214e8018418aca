/*
 * Stores the passed component in the fragment's emptyAccountsPresenterFactory field, replacing any
 * earlier value, without a null check.
 */
package accountselect;

import app.restore.RestoreComponent2;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty.EmptyAccountsFragment;

public final class EmptyAccountsFragmentInjector {
	public static void injectMembers(EmptyAccountsFragment fragment, RestoreComponent2.EmptyAccountsComponent component) {
		fragment.emptyAccountsPresenterFactory = component;
	}
}
