/*
 * Assigns an already built SIP presenter directly to the activity's presenter field.
 */
package org.melvorix.slots.account.support.voicechat.sip;

public final class SipCallActivity_MembersInjector  {

  public static void injectPresenter(SipCallActivity instance, SipPresenter presenter) {
    instance.presenter = presenter;
  }
}
