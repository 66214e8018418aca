package org.melvorix.slots.di;

import android.content.Context;

import com.ralverex.testsupplib.builder.TechSupp;

public final class TechSuppFactory implements dagger.internal.Factory<TechSupp> {
  /**
   * Builds TechSupp from the given Context through AppBindingsModule.providers.
   */
  public static TechSupp provideTechSupp(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideTechSupp(context));
  }
}
