package org.melvorix.slots.tickets;

import javax.inject.Provider;

/**
 * Builds a new TicketWinnersDataStore on every get().
 */
public final class TicketWinnersDataStore_Factory implements Provider<TicketWinnersDataStore> {
  public TicketWinnersDataStore_Factory() {
  }

  @Override
  public TicketWinnersDataStore get() {
    return newInstance();
  }

  public static TicketWinnersDataStore_Factory create() {
    return new TicketWinnersDataStore_Factory();
  }

  public static TicketWinnersDataStore newInstance() {
    return new TicketWinnersDataStore();
  }
}
