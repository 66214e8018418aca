/*
 * Assigns WhatsNewDialog an already built RulesImageManager directly, with no Lazy deferral.
 */
package org.melvorix.slots.main.update;

import com.melvorix.onexnews.RulesImageManager;

public final class WhatsNewDialog_MembersInjector {
  public static void injectMembers(WhatsNewDialog instance, RulesImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
