/*
 * Sets the service's sipPresenter field to an already built SIP presenter; there is no Lazy, so
 * nothing is deferred.
 */
package org.melvorix.slots.account.support.voicechat.service;

import org.melvorix.slots.account.support.voicechat.sip.SipPresenter;

public final class EndCallButtonService_MembersInjector  {

  public static void injectPresenter(EndCallButtonService instance, SipPresenter presenter) {
    instance.sipPresenter = presenter;
  }
}
