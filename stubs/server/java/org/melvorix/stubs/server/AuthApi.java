// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Login and tokens (TokenAuthService: UserAuth/Auth, UserAuth/RefreshToken) and the rules and warning
 * lock (LockService). Error codes are those of TokenAuthService.AuthErrorCode.
 */
final class AuthApi {
    static final int INCORRECT_LOGIN_OR_PASSWORD = 136;
    static final int AUTH_FAILED = 160;
    static final int NOT_VALID_REFRESH_TOKEN = 3;
    static final int NEED_TO_CONFIRM_EULA = 157212;
    static final int SESSION_WARNING = 157651;

    static void register(Router r) {
        r.post("/UserAuth/Auth", AuthApi::logon);
        r.post("/UserAuth/RefreshToken", AuthApi::refresh);

        // LockService.
        r.post("/UserAuth/GetWarning", c -> {
            StubState.User user = c.user();
            synchronized (c.state) {
                return Json.value(Json.obj("HasWarning", user.warning != null, "Text", user.warning == null ? "" : user.warning,
                        "Code", Json.num(c.json(), "Code", 0)));
            }
        });
        r.post("/UserAuth/SetWarningChoice", c -> {
            StubState.User user = c.user();
            String choice = Json.str(c.json(), "Choice", null);
            if (!"0".equals(choice) && !"1".equals(choice)) throw ApiError.badRequest("Choice must be 0 (continue) or 1 (exit)");
            synchronized (c.state) {
                user.warning = null;
            }
            if ("1".equals(choice)) c.state.logout(user);
            return null;
        });
        r.post("/UserAuth/GetUnconfirmedRules", c -> {
            StubState.User user = c.user();
            List<JsonObject> docs = new ArrayList<>();
            synchronized (c.state) {
                for (Map.Entry<Integer, Integer> e : user.unconfirmedRules.entrySet()) {
                    docs.add(Json.obj("DocType", e.getKey(), "Version", e.getValue()));
                }
            }
            return Json.value(docs);
        });
        r.post("/UserAuth/ConfirmRules", c -> {
            StubState.User user = c.user();
            JsonElement docs = c.json().get("DocTypeVersions");
            if (docs == null || !docs.isJsonArray()) throw ApiError.badRequest("DocTypeVersions is required");
            synchronized (c.state) {
                for (JsonElement d : docs.getAsJsonArray()) {
                    JsonObject doc = d.getAsJsonObject();
                    int type = (int) Json.num(doc, "DocType", -1);
                    Integer version = user.unconfirmedRules.get(type);
                    if (version != null && Json.num(doc, "Version", -1) >= version) user.unconfirmedRules.remove(type);
                }
                return Json.value(user.unconfirmedRules.isEmpty());
            }
        });
    }

    /** LogonRequest: Login, Password (encoded by the app's CryptoPassManager with Date), Date. */
    private static Object logon(Call c) {
        JsonObject body = c.json();
        String password = Json.str(body, "Password", "");
        if (password.isEmpty() && body.has("Social")) {
            throw ApiError.envelope("Social sign-in is not available on this server", AUTH_FAILED);
        }
        StubState.User user = AccountApi.logonUser(c, body);
        Object secondFactor = AccountApi.secondFactor(c, user);
        if (secondFactor != null) return secondFactor;
        return Json.value(AccountApi.loggedIn(c, user, Json.str(body, "OS", "")));
    }

    /** RefreshTokenRequest: RefreshToken. A locked user gets the new pair inside the lock's error code. */
    private static Object refresh(Call c) {
        StubState.User user = c.state.useRefreshToken(Json.str(c.json(), "RefreshToken", null));
        if (user == null) throw ApiError.envelope("Refresh token is not valid", NOT_VALID_REFRESH_TOKEN);
        JsonObject value = tokens(c.state, user, false);
        synchronized (c.state) {
            if (!user.unconfirmedRules.isEmpty()) {
                return Json.obj("Success", false, "Error", "The rules must be confirmed", "ErrorCode", NEED_TO_CONFIRM_EULA, "Value", value);
            }
            if (user.warning != null) {
                return Json.obj("Success", false, "Error", user.warning, "ErrorCode", SESSION_WARNING, "Value", value);
            }
        }
        return Json.value(value);
    }

    /** Token, RefreshToken and their lifetimes in seconds (UserManager stores now + TokenExpiry). */
    static JsonObject tokens(StubState state, StubState.User user, boolean withUserData) {
        String[] pair = state.issueTokens(user);
        JsonObject value = Json.obj("Token", pair[0], "TokenExpiry", state.tokenLifetime,
                "RefreshToken", pair[1], "RefreshExpiry", state.refreshLifetime);
        if (withUserData) value.add("UserData", Json.obj("UserId", String.valueOf(user.id)));
        return value;
    }

    /** The app's password encoding: the UTF-8 password XOR the MD5 of the reversed Date text, in Base64. */
    static String encodePassword(String password, String date) {
        try {
            byte[] key = MessageDigest.getInstance("MD5")
                    .digest(new StringBuilder(date).reverse().toString().getBytes(StandardCharsets.UTF_8));
            byte[] src = password.getBytes(StandardCharsets.UTF_8);
            byte[] out = new byte[src.length];
            for (int i = 0; i < src.length; i++) out[i] = (byte) (src[i] ^ key[i % key.length]);
            return Base64.getEncoder().encodeToString(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private AuthApi() {
    }
}
