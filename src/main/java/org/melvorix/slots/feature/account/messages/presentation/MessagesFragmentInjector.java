/*
 * Sets MessagesFragment fields directly: each static method assigns one dependency, and it must
 * run before the fragment reads that field.
 */
package org.melvorix.slots.feature.account.messages.presentation;

import com.melvorix.onexcore.utils.DateFormatter;

import org.melvorix.slots.di.DiComponent;

public final class MessagesFragmentInjector {
  public static void injectUtils(MessagesFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectFactory(MessagesFragment instance,
      DiComponent.MessagesPresenterInjector presenterFactory) {
    instance.messagesPresenterFactory = presenterFactory;
  }
}
