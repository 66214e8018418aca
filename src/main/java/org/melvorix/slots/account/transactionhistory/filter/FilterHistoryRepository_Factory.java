/*
 * Supplies FilterHistoryRepository, which needs only a FilterHistoryDataStore. get() resolves the
 * store and newInstance passes it to the constructor, so each call returns a new repository around
 * whatever store the provider gives.
 */
package org.melvorix.slots.account.transactionhistory.filter;

import javax.inject.Provider;

public final class FilterHistoryRepository_Factory implements Provider {
  private final Provider<FilterHistoryDataStore> dataStoreProvider;

  public FilterHistoryRepository_Factory(Provider<FilterHistoryDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FilterHistoryRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static FilterHistoryRepository_Factory create(
      Provider<FilterHistoryDataStore> dataStoreProvider) {
    return new FilterHistoryRepository_Factory(dataStoreProvider);
  }

  public static FilterHistoryRepository newInstance(FilterHistoryDataStore dataStore) {
    return new FilterHistoryRepository(dataStore);
  }
}
