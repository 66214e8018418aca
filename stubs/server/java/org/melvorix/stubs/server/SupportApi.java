// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Support and settings: the inbox, the support chat's FAQ, call-back requests, rules documents, mailing and bonus consents. Each answer is computed from the request and {@link StubState}. */
final class SupportApi {

    static void register(Router r) {
        // MessagesService.getMessages (Language): the user's inbox as Ur (reads), I, T, Tx, Tm.
        r.post("/MesService/MobileAuth/MbGetMessagesAuth", c -> {
            StubState.User user = c.user();
            List<JsonObject> list = new ArrayList<>();
            synchronized (c.state) {
                for (StubState.Message m : inbox(c.state, user)) {
                    list.add(Json.obj("Ur", List.of(Json.obj("R", m.read)), "I", m.id, "T", m.title, "Tx", m.text,
                            "Tm", m.date, "IsMatchOfDays", false));
                }
            }
            return Json.value(list);
        });
        // getMessagesCount: the user's unread messages.
        r.get("/MesService/MobileAuth/MbGetCountMessagesNew", c -> {
            StubState.User user = c.user();
            synchronized (c.state) {
                return Json.value(inbox(c.state, user).stream().filter(m -> !m.read).count());
            }
        });
        // readMessage and deleteMessage (Params: one entry of comma-separated ids).
        r.post("/MesService/MobileAuth/MbReadMessageAuth", c -> {
            StubState.User user = c.user();
            Set<String> ids = ids(c.json());
            synchronized (c.state) {
                for (StubState.Message m : inbox(c.state, user)) if (ids.contains(m.id)) m.read = true;
            }
            return Json.value(true);
        });
        r.post("/MesService/MobileAuth/MbDelMessageAuth", c -> {
            StubState.User user = c.user();
            Set<String> ids = ids(c.json());
            synchronized (c.state) {
                return Json.value(inbox(c.state, user).removeIf(m -> ids.contains(m.id)));
            }
        });
        faq(r);
        callbacks(r);
        // SipConfigService.getSipLanguages (ref: the app's partner id): the languages the support line answers
        // calls in, as a plain list of {id, name, webName}; a request without its partner is refused.
        r.get("/RestCoreService/v1/mb/SipLanguages", c -> {
            if (c.qLong("ref", 0) <= 0) throw ApiError.badRequest("query ref is required");
            List<JsonObject> list = new ArrayList<>();
            for (StubState.SipLanguage l : c.state.sipLanguages) list.add(Json.obj("id", l.id, "name", l.name, "webName", l.webName));
            return list;
        });
        // ProfileChangeRepository's simple edit (ChangeUser with a solved captcha): the mailing consents
        // (EditNotificationsData: NotifyNewsEmail, NotifyAdsSMS); other edits are not stood in here.
        r.post("/Account/v1/Mb/ChangeUser", c -> {
            StubState.User user = c.user();
            JsonObject body = c.json();
            String expected;
            synchronized (c.state) {
                expected = c.state.captchas.remove(Json.str(body, "CaptchaCryptId", ""));
            }
            if (expected == null || !expected.equals(Json.str(body, "ImageText", ""))) throw ApiError.envelope("The captcha is not solved", -1);
            JsonObject data = body.has("Data") && body.get("Data").isJsonObject() ? body.getAsJsonObject("Data") : new JsonObject();
            // The profile's full edit (EditProfileRequest: its Data always carries SendToVerification); the login set-up.
            if (data.has("SendToVerification")) return Json.value(AccountApi.changePersonalData(c.state, user, data));
            if (data.has("Login")) return Json.value(AccountApi.changeLogin(c.state, user, data));
            // The security centre's e-mail log-in switch (EditLockEmailAuthData: LockEmailAuth 1 locked, 0 not).
            if (data.has("LockEmailAuth")) {
                synchronized (c.state) {
                    c.state.data(user).lockEmailAuth = Json.num(data, "LockEmailAuth", 0) != 0;
                }
                return Json.value(UserApi.profile(c.state, user, 0));
            }
            if (!data.has("NotifyNewsEmail") || !data.has("NotifyAdsSMS")) throw ApiError.envelope("No stand-in for this change", -1);
            synchronized (c.state) {
                StubState.ProfileSettings s = settingsOf(c.state, user);
                s.newsByMail = Json.num(data, "NotifyNewsEmail", 0) == 1;
                s.newsBySms = Json.num(data, "NotifyAdsSMS", 0) == 1;
            }
            return Json.value(UserApi.profile(c.state, user, 0));
        });
        // BonusesService.changeUserBonusAgreement (State: 2 agreed, 0 not).
        r.post("/Account/v1/Bonus/ChangeUserBonusAgreement", c -> {
            StubState.User user = c.user();
            long state = Json.num(c.json(), "State", -1);
            if (state != 0 && state != 2) throw ApiError.envelope("Unknown agreement state " + state, -1);
            synchronized (c.state) {
                settingsOf(c.state, user).agreeBonus = state == 2;
            }
            return Json.value(true);
        });
        // PdfRuleService: a rules document as a PDF (GetRulesFileByPartner: Group, DocType, Language;
        // GetRulesFile: docType, lng).
        r.get("/Account/v1/Rules/GetRulesFileByPartner", c -> rulesPdf((int) c.qLong("DocType", -1), c.q("Language", "en"), c.q("Group", "0")));
        r.get("/Account/v1/Rules/GetRulesFile", c -> rulesPdf((int) c.qLong("docType", -1), c.q("lng", "en"), "0"));
        // BannersService.getRules (RulesRequest: Language, Ids): each known document as {K: id, V: {main: its
        // tree as text}}; the translate GetRules of PromoApi hands out the same documents.
        r.post("/MobileOpen/GetRules", c -> {
            List<JsonObject> list = new ArrayList<>();
            JsonElement ids = c.json().get("Ids");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    String text = document(c.state, id.getAsString());
                    // TranslationMain: "main" holds the tree as JSON text.
                    if (text != null) list.add(Json.obj("K", id.getAsString(), "V",
                            Json.obj("main", com.google.gson.JsonParser.parseString(text).getAsJsonObject().get("main").toString())));
                }
            }
            return Json.value(list);
        });
    }

    /**
     * Call-back requests (SupportCallbackService) and the phone check before one (SmsService's
     * number look-up). Adding and cancelling carry a solved captcha of UserAuth/GetCaptcha; a user has
     * one waiting request at a time. Refusals are 400 with {msg, detailedMsg}, as the app reads them.
     */
    private static void callbacks(Router r) {
        // The look-up of "+<country code><number>": the country whose phone code starts it, as country_code.
        r.get("/PhoneNumbers/{phone}", c -> {
            String phone = c.param("phone").replace("%2B", "+");
            String digits = phone.replaceAll("[^0-9]", "");
            for (Dictionaries.Country k : Dictionaries.COUNTRIES) {
                String code = String.valueOf(k.phoneCode);
                if (phone.startsWith("+") && digits.startsWith(code) && digits.length() - code.length() >= 6) {
                    return Json.obj("country_code", k.alpha2, "phone_number", "+" + digits);
                }
            }
            return Reply.json(404, Json.obj("message", "The number " + phone + " is not known").toString());
        });
        r.post("/Callback/AddRequest", c -> {
            JsonObject body = c.json();
            checkCaptcha(c, body);
            long userId = Json.num(body, "userId", -1);
            String phone = Json.str(body, "userPhoneNo", "");
            if (phone.isEmpty()) throw refusal("The phone number is required");
            synchronized (c.state) {
                for (StubState.CallbackRequest q : c.state.callbacks) {
                    if (userId != -1 && q.userId == userId && q.status == 1) throw refusal("A call-back request is already waiting");
                }
                StubState.CallbackRequest q = new StubState.CallbackRequest(java.util.UUID.randomUUID().toString(),
                        c.state.callbacks.size() + 1001, userId, phone, Json.str(body, "userComment", ""), System.currentTimeMillis() / 1000);
                c.state.callbacks.add(q);
                return Json.obj("id", q.id, "publicId", q.publicId);
            }
        });
        r.post("/Callback/CancelRequest", c -> {
            JsonObject body = c.json();
            checkCaptcha(c, body);
            synchronized (c.state) {
                for (StubState.CallbackRequest q : c.state.callbacks) {
                    if (!q.id.equals(Json.str(body, "requestId", ""))) continue;
                    if (q.status != 1) throw refusal("The request is no longer waiting");
                    q.status = 6;
                    return Json.obj("msg", "Request " + q.publicId + " is cancelled");
                }
            }
            throw refusal("No such request");
        });
        r.get("/Callback/GetUserRequests", c -> {
            StubState.User user = c.user();
            List<JsonObject> items = new ArrayList<>();
            synchronized (c.state) {
                for (StubState.CallbackRequest q : c.state.callbacks) {
                    if (q.userId != user.id) continue;
                    items.add(0, Json.obj("id", q.id, "publicId", q.publicId, "userPhoneNo", q.phone, "status", q.status,
                            "lastCallResultType", 0, "createDateUtc", q.created));
                }
            }
            return Json.obj("items", items, "totalCount", items.size());
        });
    }

    /** The captcha of the body must be a task GetCaptcha handed out, with its answer (each is used once). */
    private static void checkCaptcha(Call c, JsonObject body) {
        JsonObject captcha = body.has("captcha") && body.get("captcha").isJsonObject() ? body.getAsJsonObject("captcha") : new JsonObject();
        String expected;
        synchronized (c.state) {
            expected = c.state.captchas.remove(Json.str(captcha, "id", ""));
        }
        if (expected == null || !expected.equals(Json.str(captcha, "imageText", ""))) throw refusal("The captcha is not solved");
    }

    private static ApiError refusal(String message) {
        return new ApiError(Reply.json(400, Json.obj("msg", message, "detailedMsg", message).toString()));
    }

    /**
     * The support chat's REST service (SupportService: faq/*, answers/{id}), in its {data, error}
     * envelope; each call carries the chat's REST token. A query finds the entries whose question
     * or answer holds it, ignoring case.
     */
    private static void faq(Router r) {
        r.get("/faq/enabled", c -> chat(c, !c.state.faq.isEmpty()));
        r.get("/faq/limits", c -> chat(c, Json.obj("limits", Json.obj("maxFeedbackMessages", 5, "maxFiles", 5))));
        r.get("/faq/tops", c -> chat(c, faqItems(c, null)));
        r.get("/faq/items", c -> chat(c, faqItems(c, c.q("text", ""))));
        r.get("/faq/search", c -> chat(c, faqItems(c, c.q("text", ""))));
        r.get("/answers/{id}", c -> {
            synchronized (c.state.faq) {
                for (StubState.FaqEntry e : c.state.faq) {
                    if (e.id.equals(c.param("id"))) return chat(c, Json.obj("id", e.id, "title", e.question, "text", e.answer));
                }
            }
            return Json.obj("data", null, "error", "No answer " + c.param("id"));
        });
    }

    /** The top entries (query null) or those that match the query. */
    private static List<JsonObject> faqItems(Call c, String query) {
        List<JsonObject> list = new ArrayList<>();
        String q = query == null ? null : query.trim().toLowerCase(Locale.ROOT);
        synchronized (c.state.faq) {
            for (StubState.FaqEntry e : c.state.faq) {
                boolean match = q == null ? e.top
                        : (e.question + " " + e.answer).toLowerCase(Locale.ROOT).contains(q);
                if (match) list.add(Json.obj("id", e.id, "title", e.question, "text", e.question, "subs", List.of()));
            }
        }
        return list;
    }

    /** The chat service's envelope; a call without the chat's token is refused. */
    private static Object chat(Call c, Object data) {
        String token = c.header("Authorization");
        if (token == null || token.trim().isEmpty()) return Reply.json(401, Json.obj("data", null, "error", "No chat token").toString());
        return Json.obj("data", data, "error", null);
    }

    /** A rules document of the state as GetRules's translation text (a "main" tree of points), or null. */
    static String document(StubState state, String id) {
        List<StubState.DocumentPoint> points = state.documents.get(id);
        if (points == null) return null;
        List<JsonObject> info = new ArrayList<>();
        for (StubState.DocumentPoint p : points) {
            info.add(p.link == null ? Json.obj("descr", p.text) : Json.obj("descr", p.text, "href", Json.obj("link", p.link, "title", p.linkTitle)));
        }
        return Json.obj("main", Json.obj("info", info)).toString();
    }

    /** The document types of DocRuleType, by id, as the PDF's title. */
    static final List<String> DOCUMENTS = List.of("General rules", "Privacy policy", "Responsible gaming",
            "Betting procedures", "Request policy", "Personal data policy", "Casino bonus exceptions");

    private static Reply rulesPdf(int type, String language, String group) {
        if (type < 0 || type >= DOCUMENTS.size()) return Reply.json(404, Json.obj("Error", "No document type " + type).toString());
        return new Reply(200, "application/pdf", pdf(DOCUMENTS.get(type) + " (" + language + ", group " + group + ")"));
    }

    /** A one-page PDF that shows the line of text. */
    static byte[] pdf(String line) {
        String text = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** The user's settings in the profile's keys (UserApi.profile adds them). The caller holds the state's lock. */
    static void settings(StubState state, StubState.User user, JsonObject profile) {
        StubState.ProfileSettings s = settingsOf(state, user);
        profile.addProperty("ActivateStatus", s.activateStatus);
        profile.addProperty("SendMailBet", s.newsByMail);
        profile.addProperty("SendSmsInfo", s.newsBySms);
        profile.addProperty("AgreeBonus", s.agreeBonus);
    }

    private static StubState.ProfileSettings settingsOf(StubState state, StubState.User user) {
        return state.profileSettings.computeIfAbsent(user.id, id -> new StubState.ProfileSettings());
    }

    private static List<StubState.Message> inbox(StubState state, StubState.User user) {
        return state.messages.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    /** The ids of a MessageListRequest: Params holds them comma-separated (one entry or several). */
    private static Set<String> ids(JsonObject body) {
        Set<String> ids = new HashSet<>();
        JsonElement params = body.get("Params");
        if (params == null || !params.isJsonArray()) throw ApiError.badRequest("Params must list the message ids");
        for (JsonElement e : (JsonArray) params) {
            for (String id : e.getAsString().split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }

    private SupportApi() {
    }
}
