// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * The account jobs (B1-B21): the log-in's checks (phone, captcha), registration, password restore and change,
 * two-factor, the profile's changes. Error codes are those the app's response classes name.
 */
final class AccountApi {
    static final int CAPTCHA_ERROR = 156997;
    /** Leading zeros of the proof of work's SHA-256 (hex) and the length of the answer the app sends. */
    static final int CAPTCHA_DIFFICULTY = 2, CAPTCHA_HASH_LENGTH = 16;

    static void register(Router r) {
        // B1: TokenAuthService.loadCaptcha (ActivationRequest: Login, Method): a proof-of-work task.
        r.post("/UserAuth/GetCaptcha", c -> {
            String id = UUID.randomUUID().toString();
            String challenge = Long.toHexString(c.state.random.nextLong());
            synchronized (c.state) {
                c.state.captchas.put(id, proofOfWork(id, challenge));
            }
            return Json.value(Json.obj("CaptchaId", id, "Challenge", challenge, "Difficulty", CAPTCHA_DIFFICULTY,
                    "HashLength", CAPTCHA_HASH_LENGTH));
        });
        // B14: LogoutService.sendUserLogout: ends every session of the token's user.
        r.post("/UserAuth/Logout", c -> {
            StubState.User user = c.user();
            c.state.logout(user);
            return Json.obj("Guid", String.valueOf(user.id), "Success", true);
        });
    }

    /**
     * B1: the user of a LogonRequest (Login: login, e-mail, id or "+<code><number>"; Password encoded with Date),
     * or the error the log-in answers. A wrong password makes the next log-in of that user ask for a captcha;
     * the captcha (Captcha: Guid, Text) must then carry the answer of the task that GetCaptcha handed out.
     */
    static StubState.User logonUser(Call c, JsonObject body) {
        String login = Json.str(body, "Login", "");
        StubState.User user = c.state.userByLogin(login);
        if (user == null) user = c.state.userByPhone(login);
        if (user == null) throw ApiError.envelope("Incorrect login or password", AuthApi.INCORRECT_LOGIN_OR_PASSWORD);
        synchronized (c.state) {
            StubState.AccountData data = c.state.data(user);
            if (data.captchaDue) {
                JsonObject captcha = body.has("Captcha") ? body.getAsJsonObject("Captcha") : null;
                String expected = captcha == null ? null : c.state.captchas.remove(Json.str(captcha, "Guid", ""));
                if (expected == null || !expected.equals(Json.str(captcha, "Text", ""))) {
                    throw ApiError.envelope("Solve the captcha", CAPTCHA_ERROR);
                }
            }
            String password = Json.str(body, "Password", "");
            if (!password.equals(AuthApi.encodePassword(c.state.passwordOf(user), Json.str(body, "Date", "")))) {
                data.captchaDue = true;
                throw ApiError.envelope("Incorrect login or password", AuthApi.INCORRECT_LOGIN_OR_PASSWORD);
            }
            data.captchaDue = false;
        }
        return user;
    }

    /** The first `HashLength` hex digits of SHA-256(id + challenge + nonce) for the first nonce with `Difficulty` leading zeros. */
    static String proofOfWork(String id, String challenge) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            String prefix = "0".repeat(CAPTCHA_DIFFICULTY);
            for (long nonce = 0; ; nonce++) {
                StringBuilder hex = new StringBuilder();
                for (byte b : sha.digest((id + challenge + nonce).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
                if (hex.toString().startsWith(prefix)) return hex.substring(0, CAPTCHA_HASH_LENGTH);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private AccountApi() {
    }
}
