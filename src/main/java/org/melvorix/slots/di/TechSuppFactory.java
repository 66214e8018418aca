package org.melvorix.slots.di;

import android.content.Context;

import com.ralverex.testsupplib.builder.TechSupp;

public final class TechSuppFactory implements ku.c_2<TechSupp> {
  /**
   * Builds TechSupp from the given Context through AppBindingsModule.providers.
   */
  public static TechSupp provideTechSupp(Context context) {
    return ku.f_2.f(AppBindingsModule.providers.provideTechSupp(context));
  }
}
