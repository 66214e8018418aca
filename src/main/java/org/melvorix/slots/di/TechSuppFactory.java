/*
 * Supplies TechSupp built from an Android Context by AppBindingsModule.providers; each get()
 * resolves the Context provider and passes it to provideTechSupp.
 */
package org.melvorix.slots.di;

import android.content.Context;

import com.ralverex.testsupplib.builder.TechSupp;

public final class TechSuppFactory implements dagger.internal.Factory<TechSupp> {
  private final javax.inject.Provider<Context> contextProvider;

  public TechSuppFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TechSupp get() {
    return provideTechSupp(contextProvider.get());
  }

  public static TechSupp provideTechSupp(Context context) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideTechSupp(context));
  }
}
