/*
 * Wraps a list of currencies as one holder object.
 */
package app.factory.addwallet

import currency.model.Currency

class CurrencyList(val currencies: List<Currency>)
