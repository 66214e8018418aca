// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * The server's in-memory state: users and their accounts, the tokens it issued, and the switches the
 * start-up jobs read (domain probe, geo block, maintenance, release). Tests may set the public fields.
 */
public final class StubState {

    public static final class Account {
        public final long id;
        public final long userId;
        /** The app's TypeAccount code: 0 primary, 4 bonus. */
        public final int type;
        public final int currencyId;
        public final String name;
        public double money;

        Account(long id, long userId, int type, int currencyId, String name, double money) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.currencyId = currencyId;
            this.name = name;
            this.money = money;
        }
    }

    public static final class User {
        public final long id;
        public final String login;
        public final String password;
        public String name = "";
        public String surname = "";
        public String email = "";
        public String phone = "";
        public int countryId;
        public final List<Account> accounts = new ArrayList<>();
        /** Rule documents (doc type → version) the user still has to confirm; while any is left, refresh answers "confirm EULA". */
        public final Map<Integer, Integer> unconfirmedRules = new LinkedHashMap<>();
        /** A session warning to accept; while set, refresh answers "session warning". Guarded by the state's lock. */
        public String warning;

        User(long id, String login, String password) {
            this.id = id;
            this.login = login;
            this.password = password;
        }

        public Account primary() {
            for (Account a : accounts) if (a.type == 0) return a;
            return accounts.get(0);
        }
    }

    private static final class Session {
        final long userId;
        final long expiresAt;

        Session(long userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    /** A1: "available" of /static/status.json. */
    public volatile boolean domainAvailable = true;
    /** A3: the country the geo-IP lookup reports for every caller. */
    public volatile int clientCountryId = 1;
    /** A3: country ids and partner (ref) ids that CheckBlock reports as not allowed. */
    public final Set<Integer> blockedCountries = Collections.synchronizedSet(new HashSet<>());
    public final Set<Integer> blockedPartners = Collections.synchronizedSet(new HashSet<>());
    /** A5: maintenance and high-load windows, epoch seconds; active while start ≤ now < end. */
    public volatile long maintenanceStart, maintenanceEnd, highLoadStart, highLoadEnd;
    /** A4: the release the update check describes (the app is version 19, build 1178). */
    public volatile int releaseMinVersion = 19, releaseVersion = 19, releaseBuild = 1178;
    public final List<Long> releaseForcedBuilds = Collections.synchronizedList(new ArrayList<>());
    /** Seconds an access token lives; after that the API answers 401 until it is refreshed. */
    public volatile long tokenLifetime = 3600, refreshLifetime = 30L * 24 * 3600;
    /** The time the dictionaries were last changed (epoch seconds), sent as their lastUpdate. */
    public final long dictionaryVersion = System.currentTimeMillis() / 1000;

    /** What the app sent: "METHOD /path" per call, push devices and subscriptions, reactions, log records. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonElement> devices = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonElement> subscriptions = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonElement> reactions = Collections.synchronizedList(new ArrayList<>());
    public final List<String> logs = Collections.synchronizedList(new ArrayList<>());

    /** Game outcomes are drawn from this; a test may call setSeed for repeatable rounds. */
    public final Random random = new Random();
    /** Unfinished game rounds by "Game/userId" (the games' GetActiveGame answers). Guarded by the state's lock. */
    public final Map<String, Object> rounds = new HashMap<>();

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> tokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private long nextId = 100001;

    // Account jobs (B1-B21): what the account endpoints keep beside a user (AccountApi).
    /** A user's account data that the log-in, registration, restore and profile jobs change. Guarded by the state's lock. */
    public static final class AccountData {
        /** The password the next log-in checks; null while the user keeps the one made with the user. */
        public String password;
        /** Set after a wrong password: the next log-in of this user asks for a captcha first. */
        public boolean captchaDue;
        /** The authenticator key while two-factor log-in is on, else null. */
        public String twoFactorKey;
        public String middleName = "", birthday = "", address = "", passportNumber = "";
        public int documentType;
        public boolean phoneActivated, emailActivated;
        public String question, answer;
    }
    public final Map<Long, AccountData> accountData = new HashMap<>();
    /** Captcha tasks handed out: captcha id to the answer that the proof of work must give. */
    public final Map<String, String> captchas = new HashMap<>();
    /** The last code sent to each phone (digits only) or e-mail address, as the user would read it. */
    public final Map<String, String> sentCodes = new HashMap<>();
    /** Steps waiting for a sent code (phone registration, activation, restore): guid to what the step does next. */
    public final Map<String, JsonElement> pending = new HashMap<>();

    public StubState() {
        User demo = addUser("demo", "demo", 1, 2, 1000.0);
        demo.name = "Demo";
        demo.surname = "Player";
        demo.email = "demo@example.com";
        demo.phone = "+49 151 0000000";
    }

    /**
     * Adds a user with a primary account (and an empty bonus account) in the given currency; the primary
     * account has the user's id, as the app takes the account whose id is the user id for the default one.
     */
    public synchronized User addUser(String login, String password, int countryId, int currencyId, double money) {
        User user = new User(nextId++, login, password);
        user.countryId = countryId;
        user.accounts.add(new Account(user.id, user.id, 0, currencyId, "Main account", money));
        user.accounts.add(new Account(nextId++, user.id, 4, currencyId, "Bonus account", 0.0));
        users.put(user.id, user);
        return user;
    }

    public synchronized User userByLogin(String login) {
        for (User u : users.values()) {
            if (u.login.equalsIgnoreCase(login) || u.email.equalsIgnoreCase(login) || String.valueOf(u.id).equals(login)) return u;
        }
        return null;
    }

    public synchronized User user(long id) {
        return users.get(id);
    }

    /** Issues a new access and refresh token for the user: {token, refreshToken}. */
    public synchronized String[] issueTokens(User user) {
        long now = System.currentTimeMillis() / 1000;
        String token = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Session(user.id, now + tokenLifetime));
        refreshTokens.put(refresh, new Session(user.id, now + refreshLifetime));
        return new String[] {token, refresh};
    }

    /** The user of a live access token, or null. */
    public synchronized User userByToken(String token) {
        Session s = token == null ? null : tokens.get(token);
        if (s == null || s.expiresAt <= System.currentTimeMillis() / 1000) return null;
        return users.get(s.userId);
    }

    /** Takes up a refresh token (it can be used once) and returns its user, or null when it is unknown or expired. */
    public synchronized User useRefreshToken(String refresh) {
        Session s = refresh == null ? null : refreshTokens.remove(refresh);
        if (s == null || s.expiresAt <= System.currentTimeMillis() / 1000) return null;
        return users.get(s.userId);
    }

    /** Ends every session of the user. */
    public synchronized void logout(User user) {
        tokens.values().removeIf(s -> s.userId == user.id);
        refreshTokens.values().removeIf(s -> s.userId == user.id);
    }

    /** The user's account by id; 0 picks the primary one. Another user's or an unknown id answers an error. */
    public synchronized Account account(User user, long accountId) {
        if (accountId == 0) return user.primary();
        for (Account a : user.accounts) if (a.id == accountId) return a;
        throw ApiError.envelope("Account " + accountId + " not found", -1);
    }

    /** Takes the stake from the account and pays the win into it; returns the new balance. */
    public synchronized double settleBet(Account account, double stake, double win) {
        if (stake <= 0) throw ApiError.envelope("The bet sum must be above zero", -1);
        if (stake > account.money + 1e-9) throw ApiError.envelope("Insufficient funds", -1);
        account.money = Math.round((account.money - stake + win) * 100) / 100.0;
        return account.money;
    }

    /** Account jobs: the account data kept beside a user, made on first use. */
    public synchronized AccountData data(User user) {
        return accountData.computeIfAbsent(user.id, id -> new AccountData());
    }

    /** Account jobs: the password a log-in of this user is checked against. */
    public synchronized String passwordOf(User user) {
        String changed = data(user).password;
        return changed != null ? changed : user.password;
    }

    /** Account jobs: the user whose phone has these digits (a log-in by phone sends "+<code><number>"). */
    public synchronized User userByPhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        for (User u : users.values()) {
            if (!digits.isEmpty() && u.phone.replaceAll("[^0-9]", "").equals(digits)) return u;
        }
        return null;
    }
}
