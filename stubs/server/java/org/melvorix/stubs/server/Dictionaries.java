// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The plain dictionaries the server hands out: a few countries, currencies and app strings. */
public final class Dictionaries {

    public static final class Country {
        public final int id;
        public final String name;
        public final String alpha2;
        public final int phoneCode;
        public final int currencyId;
        public final String phoneMask;

        Country(int id, String name, String alpha2, int phoneCode, int currencyId, String phoneMask) {
            this.id = id;
            this.name = name;
            this.alpha2 = alpha2;
            this.phoneCode = phoneCode;
            this.currencyId = currencyId;
            this.phoneMask = phoneMask;
        }
    }

    public static final class Currency {
        public final int id;
        public final String code;
        public final String name;
        public final String symbol;
        public final double baseRate;

        Currency(int id, String code, String name, String symbol, double baseRate) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.symbol = symbol;
            this.baseRate = baseRate;
        }
    }

    public static final List<Country> COUNTRIES = Arrays.asList(
            new Country(1, "Germany", "DE", 49, 2, "### ########"),
            new Country(2, "United Kingdom", "GB", 44, 3, "#### ######"),
            new Country(3, "United States", "US", 1, 1, "### ### ####"),
            new Country(4, "Brazil", "BR", 55, 4, "## #####-####"),
            new Country(5, "India", "IN", 91, 5, "##### #####"));

    public static final List<Currency> CURRENCIES = Arrays.asList(
            new Currency(1, "USD", "US Dollar", "$", 1.0),
            new Currency(2, "EUR", "Euro", "€", 1.08),
            new Currency(3, "GBP", "Pound Sterling", "£", 1.27),
            new Currency(4, "BRL", "Brazilian Real", "R$", 0.2),
            new Currency(5, "INR", "Indian Rupee", "₹", 0.012));

    /** App strings: key to (server language id to text). Language ids as in the app's AppTranslationKt: 1 en, 3 ru. */
    public static final Map<String, Map<String, String>> STRINGS = new LinkedHashMap<>();

    static {
        strings("ok", "OK", "ОК");
        strings("cancel", "Cancel", "Отмена");
        strings("error", "Error", "Ошибка");
        strings("balance", "Balance", "Баланс");
        strings("account_unauthorized_message", "Sign in to play for real money", "Войдите, чтобы играть на деньги");
    }

    private static void strings(String key, String en, String ru) {
        Map<String, String> byLang = new LinkedHashMap<>();
        byLang.put("1", en);
        byLang.put("3", ru);
        STRINGS.put(key, byLang);
    }

    /** The server language id of an app language code ("ru" → "3"); anything else reads as English ("1"). */
    public static String languageId(String lng) {
        return lng != null && lng.toLowerCase().startsWith("ru") ? "3" : "1";
    }

    public static Country country(long id) {
        for (Country c : COUNTRIES) if (c.id == id) return c;
        return null;
    }

    public static Currency currency(long id) {
        for (Currency c : CURRENCIES) if (c.id == id) return c;
        return null;
    }

    private Dictionaries() {
    }
}
