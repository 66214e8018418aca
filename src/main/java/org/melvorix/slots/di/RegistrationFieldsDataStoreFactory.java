/*
 * Returns the RegistrationFieldsDataStore from Providers.Companion each time get() is called; a
 * null value makes checkNotNullFromProvides throw NullPointerException, so callers always get an
 * object.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore;

public final class RegistrationFieldsDataStoreFactory implements Factory<RegistrationFieldsDataStore> {
  @Override
  public RegistrationFieldsDataStore get() {
    return provideInstance();
  }

  public static RegistrationFieldsDataStore provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideRegistrationFieldsDataStore());
  }
}
