/*
 * Assigns the DateFormatter straight to the MessageDialog field, which must happen before the
 * dialog uses it.
 */
package org.melvorix.slots.feature.account.messages.presentation;

import com.melvorix.onexcore.utils.DateFormatter;

public final class MessagesPresenterInjector {
  public static void injectUtils(MessageDialog instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
