// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * The account jobs: the log-in's checks (phone, captcha), registration, password restore and change,
 * two-factor, the profile's changes. Error codes are those the app's response classes name.
 */
final class AccountApi {
    static final int CAPTCHA_ERROR = 156997;
    /** Leading zeros of the proof of work's SHA-256 (hex) and the length of the answer the app sends. */
    static final int CAPTCHA_DIFFICULTY = 2, CAPTCHA_HASH_LENGTH = 16;

    static void register(Router r) {
        // TokenAuthService.loadCaptcha (ActivationRequest: Login, Method): a proof-of-work task.
        r.post("/UserAuth/GetCaptcha", c -> {
            String id = UUID.randomUUID().toString();
            String challenge = Long.toHexString(c.state.random.nextLong());
            synchronized (c.state) {
                c.state.captchas.put(id, proofOfWork(id, challenge));
            }
            return Json.value(Json.obj("CaptchaId", id, "Challenge", challenge, "Difficulty", CAPTCHA_DIFFICULTY,
                    "HashLength", CAPTCHA_HASH_LENGTH));
        });
        // RegistrationService.registrationFields: the forms by RegType (1 full, 2 quick, 3 one-click,
        // 4 social) and their fields; the stand-in's own choice of fields.
        r.get("/Account/v1/Mb/Register/GetRegistrationFields", c -> Json.value(Json.obj("Forms", java.util.List.of(
                form(1, "Name", false, "Surname", false, "CountryId", true, "CurrencyId", true, "Email", true, "Password", true,
                        "RepeatPassword", true, "Phone", false, "PromoCode", false),
                form(2, "CountryId", true, "CurrencyId", true, "Phone", true, "PromoCode", false),
                form(3, "CountryId", true, "CurrencyId", true, "PromoCode", false),
                form(4, "SocialNetId", true, "CountryId", true, "CurrencyId", true, "PromoCode", false)))));
        // CutCurrencyService.getCutCurrency: the currencies open to a registration from the country (CI, T: top); the
        // country's own currency is the top one.
        r.get("/MobileOpen/MbCurrency", c -> {
            Dictionaries.Country country = Dictionaries.country(c.qLong("country", 0));
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (Dictionaries.Currency cur : Dictionaries.CURRENCIES) {
                list.add(Json.obj("CI", cur.id, "T", country != null && country.currencyId == cur.id));
            }
            return Json.value(list);
        });
        // RegistrationService.checkPassword ({Data: {Date, Password}}, the password encoded as a log-in's is).
        r.post("/Account/v1/CheckPassword", c -> {
            JsonObject data = c.json().getAsJsonObject("Data");
            checkNewPassword(decodePassword(Json.str(data, "Password", ""), Json.str(data, "Date", "")));
            return Json.value(true);
        });
        r.post("/Account/v1.1/Mb/Register/Registration", AccountApi::registration);
        // TokenAuthService.checkAnswer (CheckAnswerRequest: Answer, Token): the authenticator's code for the
        // temporary token of a log-in that asked for it; a wrong code answers TwoFactorError.
        r.post("/UserAuth/Check2fa", c -> {
            JsonObject body = c.json();
            StubState.User user;
            String key;
            synchronized (c.state) {
                JsonElement step = c.state.pending.get(Json.str(body, "Token", ""));
                String kind = step == null ? "" : Json.str(step.getAsJsonObject(), "step", "");
                if (!kind.equals("2fa") && !kind.equals("question")) {
                    throw ApiError.envelope("The log-in has expired", AuthApi.AUTH_FAILED);
                }
                user = c.state.user(Json.num(step.getAsJsonObject(), "user", 0));
                key = c.state.data(user).twoFactorKey;
                if (kind.equals("question")) {
                    StubState.AccountData data = c.state.data(user);
                    if (!data.answer.equalsIgnoreCase(Json.str(body, "Answer", "").trim())) {
                        throw ApiError.envelope("The answer is wrong", INCORRECT_SECRET_WORD);
                    }
                    data.confirmedDevices.add(Json.str(step.getAsJsonObject(), "device", ""));
                }
                if (kind.equals("2fa") && (key == null || !Authenticator.accepts(key, Json.str(body, "Answer", ""), System.currentTimeMillis()))) {
                    throw ApiError.envelope("Wrong code", TWO_FACTOR_ERROR);
                }
                c.state.pending.remove(Json.str(body, "Token", ""));
            }
            return Json.value(loggedIn(c, user, "Android"));
        });
        // SecurityService.getSecretQuestion: the questions a user may pick (the stand-in's own list);
        // setSecretQuestion ({Data: {Id, OtherQuestion, Answer}}): a listed question by id, or (Id 0) the user's own.
        r.get("/Account/v1/Mb/Question/Get", c -> {
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (int i = 0; i < QUESTIONS.length; i++) list.add(Json.obj("Id", i + 1, "Name", QUESTIONS[i]));
            return Json.value(list);
        });
        r.post("/Account/v1/Mb/Question/Set", c -> {
            StubState.User user = c.user();
            JsonObject data = c.json().getAsJsonObject("Data");
            int id = (int) Json.num(data, "Id", -1);
            String question = id == 0 ? Json.str(data, "OtherQuestion", "").trim() : id >= 1 && id <= QUESTIONS.length ? QUESTIONS[id - 1] : "";
            String answer = Json.str(data, "Answer", "").trim();
            if (question.isEmpty() || answer.isEmpty()) throw ApiError.envelope("Choose a question and give its answer", 1);
            synchronized (c.state) {
                StubState.AccountData d = c.state.data(user);
                d.question = question;
                d.answer = answer;
                d.confirmedDevices.clear();
            }
            return Json.value(true);
        });
        // ProfileSettingsService.getDocumentTypes (countryId, Language, partner): the identity documents a user of a
        // known country may name (the stand-in's own list).
        r.get("/Account/v1/GetDocTypes", c -> {
            if (Dictionaries.country(c.qLong("countryId", 0)) == null) throw ApiError.envelope("Unknown country", 1);
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (int i = 0; i < DOCUMENTS.length; i++) list.add(Json.obj("Id", i + 1, "Title", DOCUMENTS[i], "MinAge", 18));
            return Json.value(list);
        });
        // SecurityService.getSecurityLevel: the user's protections (phone, password changed, secret question,
        // two-factor, personal data, e-mail log-in off, e-mail), each on or off, and the stage their count reaches.
        r.get("/Account/v3/GetSecurityUser", c -> {
            StubState.User user = c.user();
            synchronized (c.state) {
                StubState.AccountData data = c.state.data(user);
                boolean[] on = {data.phoneActivated, data.password != null, data.question != null, data.twoFactorKey != null,
                        !user.name.isEmpty() && !user.surname.isEmpty() && !data.birthday.isEmpty(), data.lockEmailAuth, data.emailActivated};
                String[] names = {"Phone", "ChangePass", "SecretQuestion", "TwoFA", "PersonalData", "OffAuthEmail", "ActivateEmail"};
                JsonObject types = new JsonObject();
                int count = 0;
                for (int i = 0; i < on.length; i++) {
                    types.add(names[i], Json.obj("State", on[i], "Descriptions", ""));
                    if (on[i]) count++;
                }
                return Json.value(Json.obj("CurrentAmout", count, "TotalAmout", on.length, "ProtectionState", 1 + count * 3 / on.length,
                        "TypeSecurity", types, "IsAvailablePromo", false, "LastDayChangePass", 0, "DayChangePassCount", 0, "Title", ""));
            }
        });
        // SecurityService.getElmeVik: the user's sessions (active, the caller's marked Current) and past log-ins.
        r.get("/Account/v1/GetLatestActivityFull", c -> {
            StubState.User user = c.user();
            java.util.List<JsonObject> active = new java.util.ArrayList<>(), history = new java.util.ArrayList<>();
            Dictionaries.Country country = Dictionaries.country(user.countryId);
            for (StubState.LogIn l : c.state.data(user).logIns) {
                boolean current;
                synchronized (c.state) {
                    current = l.tokens.contains(c.bearer());
                }
                (l.active ? active : history).add(0, Json.obj("SessionId", l.sessionId, "OS", l.device, "IdOs", l.osId,
                        "DateTime", l.time, "Country", country == null ? "" : country.name, "City", "", "IP", c.remoteIp,
                        "Whence", 0, "NameWhence", "", "Current", current));
            }
            return Json.value(Json.obj("Active", active, "History", history));
        });
        // SecurityService.resetSession ({Data: {SessionId}}): ends that session; resetAllSession: every session but
        // the caller's.
        r.post("/Account/v1/Mb/ResetSession", c -> {
            String id = Json.str(c.json().getAsJsonObject("Data"), "SessionId", "");
            for (StubState.LogIn l : c.state.data(c.user()).logIns) {
                if (l.sessionId.equals(id) && l.active) return Json.value(end(c.state, l));
            }
            throw ApiError.envelope("No such session", 1);
        });
        r.post("/Account/v1/Mb/ResetAllSessions", c -> {
            for (StubState.LogIn l : c.state.data(c.user()).logIns) {
                boolean current;
                synchronized (c.state) {
                    current = l.tokens.contains(c.bearer());
                }
                if (l.active && !current) end(c.state, l);
            }
            return Json.value(true);
        });
        // SmsService.activatePhone ({Data: {Phone}, CaptchaCryptId, ImageText}; an empty phone is the user's own):
        // a step that a code sent to the phone confirms; answers its Auth (Guid, Token).
        r.post("/Account/v1/Mb/ActivatePhone", c -> {
            StubState.User user = c.user();
            JsonObject body = c.json();
            checkCaptcha(c, body);
            String phone = Json.str(body.getAsJsonObject("Data"), "Phone", "").replaceAll("[^0-9]", "");
            // A number given (the binding screen's, without the country's code) is bound to a user without one.
            if (!phone.isEmpty() && !user.phone.isEmpty()) throw ApiError.envelope("A phone is already bound", 1);
            if (!phone.isEmpty()) phone = newPhone(c.state, user, phone);
            if (phone.isEmpty()) phone = user.phone.replaceAll("[^0-9]", "");
            if (phone.isEmpty()) throw ApiError.envelope("Bind a phone first", 1);
            return Json.value(Json.obj("Auth", step(c.state, Json.obj("step", "activatePhone", "user", user.id, "to", phone))));
        });
        // SmsService.changePhone (as activatePhone; Phone: the new number without the country's code): a step that
        // a code sent to the new number confirms; it becomes the user's activated phone.
        r.post("/Account/v1/Mb/ChangePhone", c -> {
            StubState.User user = c.user();
            JsonObject body = c.json();
            checkCaptcha(c, body);
            String phone = newPhone(c.state, user, Json.str(body.getAsJsonObject("Data"), "Phone", "").replaceAll("[^0-9]", ""));
            return Json.value(Json.obj("Auth", step(c.state, Json.obj("step", "changePhone", "user", user.id, "to", phone))));
        });
        // SmsService.bindEmail ({Data: {Email}, CaptchaCryptId, ImageText}): a step that a code sent to the address
        // confirms (it becomes the user's activated e-mail); an address of another user is refused.
        r.post("/Account/v1/Mb/ActivateEmail", c -> {
            StubState.User user = c.user();
            JsonObject body = c.json();
            checkCaptcha(c, body);
            String email = Json.str(body.getAsJsonObject("Data"), "Email", "").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.envelope("The e-mail is not valid", 1);
            StubState.User owner = c.state.userByLogin(email);
            if (owner != null && owner != user) throw ApiError.envelope("A user with this e-mail is already registered", USER_ALREADY_EXIST);
            return Json.value(Json.obj("Auth", step(c.state, Json.obj("step", "activateEmail", "user", user.id, "to", email))));
        });
        // TwoFactorApiService.call2FaSetting: a new authenticator key for the user (Account, ManualEntryKey), the
        // reset key that later turns it off (HashSecretKey) and the step (Auth) whose CheckCode takes the authenticator's
        // code; that answers a step that a code sent to the phone confirms, which turns two-factor on.
        r.post("/Account/v1/Mb/Set2fa", c -> {
            StubState.User user = c.user();
            String key, reset;
            synchronized (c.state) {
                if (c.state.data(user).twoFactorKey != null) throw ApiError.envelope("Two-factor authentication is already on", 1);
                key = Authenticator.newKey(c.state.random);
                reset = Long.toHexString(c.state.random.nextLong()).toUpperCase();
            }
            JsonObject auth = step(c.state, Json.obj("step", "set2fa", "user", user.id, "key", key, "reset", reset));
            return Json.value(Json.obj("Account", "Casino", "ManualEntryKey", key, "HashSecretKey", reset, "Auth", auth));
        });
        // delete2Fa ({Data: {Hash}}): the reset key turns two-factor off.
        r.post("/Account/v1/Mb/Delete2Fa", c -> {
            StubState.User user = c.user();
            String hash = Json.str(c.json().getAsJsonObject("Data"), "Hash", "").trim();
            synchronized (c.state) {
                StubState.AccountData data = c.state.data(user);
                if (data.twoFactorKey == null || !hash.equalsIgnoreCase(data.twoFactorReset)) {
                    throw ApiError.envelope("The reset key is wrong", 1);
                }
                data.twoFactorKey = null;
                data.twoFactorReset = null;
            }
            return Json.value(Json.obj("Message", "Two-factor authentication is off", "MessageId", 1));
        });
        // SmsService.smsCodeResend ({Data: {}, Auth: {Guid, Token}}): sends a new code to the phone (or
        // e-mail) of the step; RAS is the wait before the next. smsCodeCheck ({Data: {Code}, Auth}): a wrong code answers
        // WrongSMSCode; the right one does the step.
        r.post("/Account/v1/SendCode", c -> {
            JsonObject auth = c.json().getAsJsonObject("Auth");
            JsonObject step = pendingStep(c.state, auth);
            sendCode(c.state, codeTarget(step));
            return Json.value(Json.obj("Auth", Json.obj("Guid", Json.str(auth, "Guid", ""), "Token", Json.str(auth, "Token", "")),
                    "RAS", RESEND_SECONDS));
        });
        r.post("/Account/v1/CheckCode", c -> {
            JsonObject body = c.json();
            JsonObject auth = body.getAsJsonObject("Auth");
            JsonObject step = pendingStep(c.state, auth);
            String code = Json.str(body.getAsJsonObject("Data"), "Code", "").trim();
            if (Json.str(step, "step", "").equals("set2fa")) {
                // The authenticator's code for the offered key; then a code sent to the phone confirms.
                if (!Authenticator.accepts(Json.str(step, "key", ""), code, System.currentTimeMillis())) {
                    throw ApiError.envelope("The code is wrong", WRONG_SMS_CODE);
                }
                StubState.User user = c.state.user(Json.num(step, "user", 0));
                String phone = user.phone.replaceAll("[^0-9]", "");
                if (phone.isEmpty()) throw ApiError.envelope("Bind a phone first", 1);
                synchronized (c.state) {
                    c.state.pending.remove(Json.str(auth, "Guid", ""));
                }
                step.addProperty("step", "enable2fa");
                step.addProperty("to", phone);
                return Json.value(Json.obj("Auth", step(c.state, step)));
            }
            synchronized (c.state) {
                if (code.isEmpty() || !code.equals(c.state.sentCodes.get(codeTarget(step)))) {
                    throw ApiError.envelope("The code is wrong", WRONG_SMS_CODE);
                }
                c.state.pending.remove(Json.str(auth, "Guid", ""));
            }
            return Json.value(confirmed(c, step));
        });
        // ProfileSettingsService.changePassword ({Data: {Date, NewPassword, OldPassword} encoded with Date,
        // CaptchaCryptId, ImageText}): the current password must be right (else OldPasswordIncorrect) and the new one
        // keep the password rule; answers the step's Auth. checkPassSecondStep ({Data: {Date, Password, UserId}, Auth}):
        // the same new password; answers a step that a code sent to the user's phone confirms (CheckCode stores it).
        r.post("/Account/v1/Mb/ChangePassword2Step", c -> {
            StubState.User user = c.user();
            JsonObject body = c.json();
            JsonObject data = body.getAsJsonObject("Data");
            checkCaptcha(c, body);
            String date = Json.str(data, "Date", "");
            if (!decodePassword(Json.str(data, "OldPassword", ""), date).equals(c.state.passwordOf(user))) {
                throw ApiError.envelope("The current password is wrong", OLD_PASSWORD_INCORRECT);
            }
            String password = decodePassword(Json.str(data, "NewPassword", ""), date);
            checkNewPassword(password);
            return Json.value(Json.obj("Auth", step(c.state, Json.obj("step", "newPassword", "user", user.id, "password", password)),
                    "AuthenticatorEnabled", false));
        });
        r.post("/Account/v2/ChangePassword2Step2", c -> {
            JsonObject body = c.json();
            JsonObject first = pendingStep(c.state, body.getAsJsonObject("Auth"));
            JsonObject data = body.getAsJsonObject("Data");
            StubState.User user = c.state.user(Json.num(first, "user", 0));
            String password = decodePassword(Json.str(data, "Password", ""), Json.str(data, "Date", ""));
            if (!password.equals(Json.str(first, "password", "")) || !Json.str(data, "UserId", "").equals(String.valueOf(user.id))) {
                throw ApiError.envelope("The password change has expired", 1);
            }
            String phone = user.phone.replaceAll("[^0-9]", "");
            if (phone.isEmpty()) throw ApiError.envelope("Bind a phone first", 1);
            synchronized (c.state) {
                c.state.pending.remove(Json.str(body.getAsJsonObject("Auth"), "Guid", ""));
            }
            return Json.value(Json.obj("Auth", step(c.state, Json.obj("step", "changePassword", "user", user.id, "password", password,
                    "to", phone)), "AuthenticatorEnabled", false));
        });
        // LogoutService.sendUserLogout: ends every session of the token's user.
        r.post("/UserAuth/Logout", c -> {
            StubState.User user = c.user();
            c.state.logout(user);
            return Json.obj("Guid", String.valueOf(user.id), "Success", true);
        });
        // RestorePasswordService.restorePasswordByEmail / ByPhone ({Data: {Email} or {Phone}, CaptchaCryptId,
        // ImageText}): the users with this e-mail or phone; answers the step's Auth, whose code SendCode sends there.
        r.post("/Account/v1/Mb/PasswordRepair", c -> {
            JsonObject data = c.json().getAsJsonObject("Data");
            String email = Json.str(data, "Email", "").trim();
            String to = email.isEmpty() ? Json.str(data, "Phone", "").replaceAll("[^0-9]", "") : email;
            java.util.List<StubState.User> users = c.state.usersReachedAt(to);
            if (to.isEmpty() || users.isEmpty()) throw ApiError.envelope("No account has this " + (email.isEmpty() ? "phone" : "e-mail"), 1);
            JsonArray ids = new JsonArray();
            for (StubState.User u : users) ids.add(u.id);
            JsonObject step = Json.obj("step", "restore", "to", to);
            step.add("users", ids);
            return Json.value(Json.obj("Auth", step(c.state, step)));
        });
        // CheckFormService.checkForm ({Data: {Form: {Fields: [{Key, Value, IsEmpty}]}}, Auth}): of the accounts
        // of the step, the one whose number (USER_ID) and surname (LAST_NAME) are given goes on to its new password.
        r.post("/Account/v1/Mb/PasswordCheckForm", c -> {
            JsonObject body = c.json();
            JsonObject step = pendingStep(c.state, body.getAsJsonObject("Auth"));
            if (!Json.str(step, "step", "").equals("identify")) throw ApiError.envelope("The restore has expired", 1);
            java.util.Map<String, String> given = new java.util.HashMap<>();
            for (JsonElement e : body.getAsJsonObject("Data").getAsJsonObject("Form").getAsJsonArray("Fields")) {
                given.put(Json.str(e.getAsJsonObject(), "Key", ""), Json.str(e.getAsJsonObject(), "Value", "").trim());
            }
            for (JsonElement e : step.getAsJsonArray("users")) {
                StubState.User user = c.state.user(e.getAsLong());
                if (user != null && String.valueOf(user.id).equals(given.get("USER_ID")) && user.surname.equalsIgnoreCase(given.getOrDefault("LAST_NAME", ""))) {
                    synchronized (c.state) {
                        c.state.pending.remove(Json.str(body.getAsJsonObject("Auth"), "Guid", ""));
                    }
                    JsonObject next = Json.obj("step", "newPassword", "user", user.id);
                    JsonArray one = new JsonArray();
                    one.add(user.id);
                    next.add("users", one);
                    return Json.value(Json.obj("Auth", step(c.state, next)));
                }
            }
            throw ApiError.envelope("No account matches this information", 1);
        });
        // SetNewPassword ({Auth, Data: {Password, Date, UserId}}): the step's user (or, of several, the one
        // chosen: UserId) gets the password that the next log-in checks.
        r.post("/Account/v1/Mb/SetNewPassword", c -> {
            JsonObject body = c.json();
            JsonObject step = pendingStep(c.state, body.getAsJsonObject("Auth"));
            if (!Json.str(step, "step", "").equals("newPassword")) throw ApiError.envelope("The restore has expired", 1);
            JsonObject data = body.getAsJsonObject("Data");
            long id = Json.num(data, "UserId", 0) > 0 ? (long) Json.num(data, "UserId", 0) : (long) Json.num(step, "user", 0);
            boolean allowed = false;
            for (JsonElement e : step.getAsJsonArray("users")) allowed |= e.getAsLong() == id;
            StubState.User user = c.state.user(id);
            if (!allowed || user == null) throw ApiError.envelope("This account is not one of the restore", 1);
            String password = decodePassword(Json.str(data, "Password", ""), Json.str(data, "Date", ""));
            checkNewPassword(password);
            synchronized (c.state) {
                c.state.pending.remove(Json.str(body.getAsJsonObject("Auth"), "Guid", ""));
                c.state.data(user).password = password;
            }
            return Json.value(true);
        });
    }

    /**
     * The user of a LogonRequest (Login: login, e-mail, id or "+<code><number>"; Password encoded with Date),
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

    /** A log-in's tokens, recorded as a session of the user with the device that the log-in names. */
    static JsonObject loggedIn(Call c, StubState.User user, String device) {
        JsonObject tokens = AuthApi.tokens(c.state, user, true);
        StubState.LogIn l = new StubState.LogIn(UUID.randomUUID().toString(), device.isEmpty() ? "Android" : device, 1,
                System.currentTimeMillis() / 1000);
        synchronized (c.state) {
            l.tokens.add(Json.str(tokens, "Token", ""));
        }
        c.state.data(user).logIns.add(l);
        return tokens;
    }

    private static boolean end(StubState state, StubState.LogIn l) {
        synchronized (state) {
            l.active = false;
            state.endTokens(l.tokens);
        }
        return true;
    }

    static final String[] QUESTIONS = {"Your mother's maiden name?", "The name of your first pet?", "The city where you were born?"};

    static final int NEED_2FA = 156996, TWO_FACTOR_ERROR = 103596, NEW_PLACE_SECRET_WORD = 157178, INCORRECT_SECRET_WORD = 102550;

    /**
     * For a user with two-factor log-in on, the log-in's answer: Need2fa with a temporary token that Check2fa
     * takes with the authenticator's code; null for other users.
     */
    static Object secondFactor(Call c, StubState.User user) {
        synchronized (c.state) {
            StubState.AccountData data = c.state.data(user);
            String device = Json.str(c.json(), "AppGuid", "");
            if (data.question != null && !data.confirmedDevices.contains(device)) {
                // The first log-in of a device after the secret question was set answers it (AuthNewPlace).
                String token = UUID.randomUUID().toString();
                c.state.pending.put(token, Json.obj("step", "question", "user", user.id, "device", device));
                return Json.obj("Success", false, "Error", "A log-in from a new device.", "ErrorCode", NEW_PLACE_SECRET_WORD,
                        "Value", Json.obj("Token", token, "Question", data.question));
            }
            if (data.twoFactorKey == null) return null;
            String token = UUID.randomUUID().toString();
            c.state.pending.put(token, Json.obj("step", "2fa", "user", user.id));
            return Json.obj("Success", false, "Error", "Enter the authenticator's code", "ErrorCode", NEED_2FA,
                    "Value", Json.obj("Token", token));
        }
    }

    static final int USER_ALREADY_EXIST = 6, SIMPLE_PASSWORD = 8, WRONG_SMS_CODE = 3;

    /**
     * Registration: {Data: {RegType, CountryId, CurrencyId, Name, Surname, Phone, Email, Password (encoded with Date), ...},
     * CaptchaCryptId, ImageText}. The captcha must be solved. A full form (1) stores the user with the given password
     * and answers User (UserId, Password); one-click (3) makes a password; a phone form (2) sends a code to the phone
     * and answers Auth (Guid, Token): the user is stored once the code is confirmed.
     */
    private static Object registration(Call c) {
        JsonObject body = c.json();
        JsonObject data = body.has("Data") ? body.getAsJsonObject("Data") : new JsonObject();
        synchronized (c.state) {
            String expected = c.state.captchas.remove(Json.str(body, "CaptchaCryptId", ""));
            if (expected == null || !expected.equals(Json.str(body, "ImageText", ""))) {
                throw ApiError.envelope("Solve the captcha", CAPTCHA_ERROR);
            }
        }
        int type = (int) Json.num(data, "RegType", 0);
        String email = Json.str(data, "Email", "");
        String phone = Json.str(data, "Phone", "").replaceAll("[^0-9]", "");
        if (!email.isEmpty() && c.state.userByLogin(email) != null) {
            throw ApiError.envelope("A user with this e-mail is already registered", USER_ALREADY_EXIST);
        }
        if (!phone.isEmpty() && c.state.userByPhone(phone) != null) {
            throw ApiError.envelope("A user with this phone is already registered", USER_ALREADY_EXIST);
        }
        switch (type) {
            case 1: {
                String password = decodePassword(Json.str(data, "Password", ""), Json.str(data, "Date", ""));
                checkNewPassword(password);
                if (email.isEmpty()) throw ApiError.envelope("The e-mail is required", 1);
                return Json.value(Json.obj("User", userAnswer(newUser(c.state, data, password))));
            }
            case 3:
                return Json.value(Json.obj("User", userAnswer(newUser(c.state, data, newPassword(c.state)))));
            case 2: {
                if (phone.isEmpty()) throw ApiError.envelope("The phone is required", 1);
                String guid = UUID.randomUUID().toString();
                String token = Long.toHexString(c.state.random.nextLong());
                synchronized (c.state) {
                    JsonObject step = data.deepCopy();
                    step.addProperty("step", "registration");
                    step.addProperty("token", token);
                    c.state.pending.put(guid, step);
                }
                sendCode(c.state, phone);
                return Json.value(Json.obj("Auth", Json.obj("Guid", guid, "Token", token, "CodeType", "Sms")));
            }
            default:
                throw ApiError.envelope("This registration type is not open", 1);
        }
    }

    static final int RESEND_SECONDS = 30, OLD_PASSWORD_INCORRECT = 4;

    /** The captcha of a request ({CaptchaCryptId, ImageText}) must carry the answer of a task GetCaptcha handed out. */
    static void checkCaptcha(Call c, JsonObject body) {
        synchronized (c.state) {
            String expected = c.state.captchas.remove(Json.str(body, "CaptchaCryptId", ""));
            if (expected == null || !expected.equals(Json.str(body, "ImageText", ""))) {
                throw ApiError.envelope("Solve the captcha", CAPTCHA_ERROR);
            }
        }
    }

    /** Keeps a step that a sent code confirms under a new Guid; its Auth (Guid, Token). */
    static JsonObject step(StubState state, JsonObject step) {
        String guid = UUID.randomUUID().toString();
        synchronized (state) {
            String token = Long.toHexString(state.random.nextLong());
            step.addProperty("token", token);
            state.pending.put(guid, step);
            return Json.obj("Guid", guid, "Token", token);
        }
    }

    /** The step of an Auth (Guid, Token) that is waiting for a code. */
    static JsonObject pendingStep(StubState state, JsonObject auth) {
        synchronized (state) {
            JsonElement step = auth == null ? null : state.pending.get(Json.str(auth, "Guid", ""));
            if (step == null || !Json.str(step.getAsJsonObject(), "token", "").equals(Json.str(auth, "Token", ""))) {
                throw ApiError.envelope("The confirmation has expired", 1);
            }
            return step.getAsJsonObject();
        }
    }

    /** Where a step's code goes: its phone (digits) or e-mail address. */
    static String codeTarget(JsonObject step) {
        if (step.has("to")) return Json.str(step, "to", "");
        return Json.str(step, "Phone", "").replaceAll("[^0-9]", "");
    }

    /** What a confirmed step does, and the answer the code check gives. */
    private static JsonObject confirmed(Call c, JsonObject step) {
        StubState state = c.state;
        String kind = Json.str(step, "step", "");
        synchronized (state) {
            switch (kind) {
                case "activatePhone":
                case "changePhone": {
                    StubState.User user = state.user(Json.num(step, "user", 0));
                    state.data(user).phoneActivated = true;
                    if (user.phone.isEmpty() || kind.equals("changePhone")) user.phone = "+" + codeTarget(step);
                    StubState.ProfileSettings settings = state.profileSettings.computeIfAbsent(user.id, id -> new StubState.ProfileSettings());
                    // 0 none, 1 e-mail, 2 phone and e-mail, 3 phone.
                    if (settings.activateStatus == 0) settings.activateStatus = 3;
                    if (settings.activateStatus == 1) settings.activateStatus = 2;
                    return Json.obj("Message", "The phone +" + codeTarget(step) + " is activated");
                }
                case "changePassword": {
                    StubState.User user = state.user(Json.num(step, "user", 0));
                    state.data(user).password = Json.str(step, "password", "");
                    return Json.obj("Message", "The password is changed");
                }
                case "activateEmail": {
                    StubState.User user = state.user(Json.num(step, "user", 0));
                    user.email = codeTarget(step);
                    state.data(user).emailActivated = true;
                    StubState.ProfileSettings settings = state.profileSettings.computeIfAbsent(user.id, id -> new StubState.ProfileSettings());
                    if (settings.activateStatus == 0) settings.activateStatus = 1;
                    if (settings.activateStatus == 3) settings.activateStatus = 2;
                    return Json.obj("Message", "The e-mail " + user.email + " is activated");
                }
                case "enable2fa": {
                    StubState.AccountData data = state.data(state.user(Json.num(step, "user", 0)));
                    data.twoFactorKey = Json.str(step, "key", "");
                    data.twoFactorReset = Json.str(step, "reset", "");
                    return Json.obj("Message", "Two-factor authentication is on", "MessageId", 1);
                }
                case "registration": {
                    // The phone is confirmed: the user is stored with a password the stand-in makes.
                    StubState.User user = newUser(state, step, newPassword(state));
                    state.data(user).phoneActivated = true;
                    state.profileSettings.computeIfAbsent(user.id, id -> new StubState.ProfileSettings()).activateStatus = 3;
                    return Json.obj("UserId", user.id, "Password", user.password, "Message", "Registered", "VerificationState", 0);
                }
                case "restore": {
                    // The code reached the e-mail or phone: one account goes on to its new password; several
                    // answer their ids, of which the user picks one.
                    JsonArray users = step.getAsJsonArray("users");
                    if (users.size() > 1 && codeTarget(step).contains("@")) {
                        // Several accounts of one e-mail: the extra information (account number and surname) tells them apart.
                        JsonObject identify = Json.obj("step", "identify");
                        identify.add("users", users);
                        JsonArray fields = new JsonArray();
                        fields.add(Json.obj("Key", "USER_ID", "Label", "Account number", "Flag", true));
                        fields.add(Json.obj("Key", "LAST_NAME", "Label", "Surname", "Flag", true));
                        return Json.obj("Auth", step(state, identify), "Form", Json.obj("Fields", fields));
                    }
                    JsonObject next = Json.obj("step", "newPassword", "user", users.size() == 1 ? users.get(0).getAsLong() : 0);
                    next.add("users", users);
                    JsonObject answer = Json.obj("Auth", step(state, next));
                    if (users.size() > 1) answer.add("Ids", users);
                    return answer;
                }
                default:
                    throw ApiError.envelope("This confirmation is not open", 1);
            }
        }
    }

    /** Stores a user of a registration's data (country, currency, name, surname, e-mail, phone) with this password. */
    static StubState.User newUser(StubState state, JsonObject data, String password) {
        int country = (int) Json.num(data, "CountryId", 1);
        int currency = (int) Json.num(data, "CurrencyId", 0);
        if (currency == 0) {
            Dictionaries.Country k = Dictionaries.country(country);
            currency = k == null ? 1 : k.currencyId;
        }
        synchronized (state) {
            StubState.User user = state.addUser("", password, country, currency, 0.0);
            user.name = Json.str(data, "Name", "");
            user.surname = Json.str(data, "Surname", "");
            user.email = Json.str(data, "Email", "");
            String phone = Json.str(data, "Phone", "");
            user.phone = phone.isEmpty() || phone.startsWith("+") ? phone : "+" + phone;
            BonusAgreementApi.registered(state, user, data);
            return user;
        }
    }

    private static JsonObject userAnswer(StubState.User user) {
        return Json.obj("UserId", user.id, "Password", user.password, "Message", "");
    }

    /** A new 8-character password of letters and digits. */
    static String newPassword(StubState state) {
        String chars = "abcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        synchronized (state) {
            for (int i = 0; i < 8; i++) sb.append(chars.charAt(state.random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** The server's password rule: at least 6 characters, not all the same. */
    static void checkNewPassword(String password) {
        if (password.length() < 6 || password.chars().distinct().count() < 2) {
            throw ApiError.envelope("The password must have at least 6 characters and not only one", SIMPLE_PASSWORD);
        }
    }

    /** Sends a new 4-digit code to a phone or e-mail address: kept in sentCodes, where the user (a test) reads it. */
    static String sendCode(StubState state, String to) {
        synchronized (state) {
            String code = String.format("%04d", state.random.nextInt(10000));
            state.sentCodes.put(to, code);
            return code;
        }
    }

    /** The app's password encoding undone (it is its own inverse: XOR with the MD5 of the reversed Date). */
    static String decodePassword(String encoded, String date) {
        try {
            byte[] key = MessageDigest.getInstance("MD5")
                    .digest(new StringBuilder(date).reverse().toString().getBytes(StandardCharsets.UTF_8));
            byte[] src = java.util.Base64.getDecoder().decode(encoded);
            byte[] out = new byte[src.length];
            for (int i = 0; i < src.length; i++) out[i] = (byte) (src[i] ^ key[i % key.length]);
            return new String(out, StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException | IllegalArgumentException e) {
            throw ApiError.envelope("The password cannot be read", 1);
        }
    }

    /** A user's new phone (digits) of a number given without the code of the user's country; another user's is refused. */
    private static String newPhone(StubState state, StubState.User user, String body) {
        Dictionaries.Country country = Dictionaries.country(user.countryId);
        if (body.length() < 6 || country == null) throw ApiError.envelope("The phone number is not valid", 1);
        String phone = country.phoneCode + body;
        StubState.User owner = state.userByPhone(phone);
        if (owner != null && owner != user) throw ApiError.envelope("The phone is bound to another user", USER_ALREADY_EXIST);
        return phone;
    }

    /** The document types of GetDocTypes, by Id - 1. */
    private static final String[] DOCUMENTS = {"Passport", "Identity card", "Driving licence"};

    /**
     * ProfileChangeRepository.editProfileInfo (ChangeUser; Data: the form's filled fields): a field the form
     * left out keeps its stored value; a required one still empty, a birthday under 18 years or an unknown document
     * type answers the form's errors (Form.Errors: Key, Error) and stores nothing.
     */
    static JsonObject changePersonalData(StubState state, StubState.User user, JsonObject data) {
        synchronized (state) {
            StubState.AccountData d = state.data(user);
            java.util.Map<String, String> p = state.personalData.computeIfAbsent(user.id, id -> new java.util.HashMap<>());
            String surname = Json.str(data, "Surname", user.surname), name = Json.str(data, "Name", user.name);
            String birthday = Json.str(data, "Birthday", d.birthday), address = Json.str(data, "Address", d.address);
            String number = Json.str(data, "PassportNumber", d.passportNumber);
            int document = (int) Json.num(data, "VidDoc", d.documentType);
            java.util.List<JsonObject> errors = new java.util.ArrayList<>();
            if (surname.isEmpty()) errors.add(Json.obj("Key", "LastName", "Error", "Enter the surname"));
            if (name.isEmpty()) errors.add(Json.obj("Key", "FirstName", "Error", "Enter the name"));
            if (address.isEmpty()) errors.add(Json.obj("Key", "AddressOfRegistration", "Error", "Enter the address"));
            if (number.isEmpty()) errors.add(Json.obj("Key", "PassportNumber", "Error", "Enter the document's number"));
            if (document < 1 || document > DOCUMENTS.length) errors.add(Json.obj("Key", "Document", "Error", "Choose the document"));
            try {
                if (java.time.LocalDate.parse(birthday).plusYears(18).isAfter(java.time.LocalDate.now())) throw new IllegalArgumentException();
            } catch (RuntimeException e) {
                errors.add(Json.obj("Key", "BirthDate", "Error", "The birthday must be at least 18 years ago"));
            }
            if (!errors.isEmpty()) return Json.obj("Message", "", "MessageId", 0, "Form", Json.obj("Errors", errors));
            user.surname = surname;
            user.name = name;
            d.middleName = Json.str(data, "MiddleName", d.middleName);
            d.birthday = birthday;
            d.address = address;
            d.passportNumber = number;
            d.documentType = document;
            user.countryId = (int) Json.num(data, "CountryId", user.countryId);
            d.regionId = (int) Json.num(data, "RegionId", d.regionId);
            d.cityId = (int) Json.num(data, "CityId", d.cityId);
            for (String key : new String[] {"BirthPlace", "PassportSeries", "PassportDt", "PassportWho"}) {
                if (data.has(key)) p.put(key, Json.str(data, key, ""));
            }
            return Json.obj("Message", "The profile is saved", "MessageId", 0);
        }
    }

    /**
     * EmailChangeRepository.changeLogin (ChangeUser; Data: Login, LockEmailAuth): a user without a login sets
     * one (3 to 20 letters, digits or dots, not another user's); a refusal answers the form's error under Login.
     */
    static JsonObject changeLogin(StubState state, StubState.User user, JsonObject data) {
        String login = Json.str(data, "Login", "").trim();
        String error = !user.login.isEmpty() ? "The login is already set" : !login.matches("[A-Za-z0-9.]{3,20}") ? "3 to 20 letters, digits or dots"
                : state.userByLogin(login) != null ? "This login is taken" : "";
        if (!error.isEmpty()) return Json.obj("Message", "", "MessageId", 0, "Form", Json.obj("Errors", java.util.List.of(Json.obj("Key", "Login", "Error", error))));
        synchronized (state) {
            user.login = login;
        }
        return Json.obj("Message", "The login is set", "MessageId", 0);
    }

    /** The personal data of ChangeUser's full edit in the profile (UserData) under the names the app reads. */
    static void personal(StubState state, StubState.User user, JsonObject profile) {
        StubState.AccountData d = state.data(user);
        java.util.Map<String, String> p = state.personalData.getOrDefault(user.id, java.util.Map.of());
        Object[] pairs = {"Middlename", d.middleName, "DtBirthday", d.birthday, "BirthdayDtText", d.birthday,
                "BirthPlace", p.getOrDefault("BirthPlace", ""), "RegisterAddress", d.address, "PassportSerial", p.getOrDefault("PassportSeries", ""),
                "Passport", d.passportNumber, "PassportDt", p.getOrDefault("PassportDt", ""), "PassportDtText", p.getOrDefault("PassportDt", ""),
                "PassportWho", p.getOrDefault("PassportWho", ""), "DocumentVid", d.documentType,
                "DocumentName", d.documentType > 0 ? DOCUMENTS[d.documentType - 1] : ""};
        for (int i = 0; i < pairs.length; i += 2) profile.add((String) pairs[i], Json.tree(pairs[i + 1]));
    }

    /** A registration form: RegType and its fields as Key/IsRequired pairs. */
    private static JsonObject form(int type, Object... fields) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            list.add(Json.obj("Key", fields[i], "IsRequired", fields[i + 1], "IsHidden", false));
        }
        return Json.obj("RegType", type, "Fields", list);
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
