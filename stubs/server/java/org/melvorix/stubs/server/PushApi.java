// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;

/**
 * Push token registration, push subscription and user-data sync, referral events and log records.
 * The server keeps what it receives in {@link StubState} (devices, subscriptions, reactions, logs: referral events and log text).
 */
final class PushApi {

    static void register(Router r) {
        // PushService.registerFCM; Params = [userId, push token, news flag, false, language]. The body is read raw.
        r.post("/MobileOpen/Mobile_android_addDevice", c -> {
            JsonObject body = c.json();
            if (!body.has("Params") || !body.get("Params").isJsonArray() || body.getAsJsonArray("Params").size() < 2) {
                throw ApiError.badRequest("Params must hold the user id and the push token");
            }
            c.state.devices.add(body);
            return Json.value(true);
        });

        // SubscriptionService.updateUserData (PushRegistration: UserId, IsNotifEnabled, DeviceToken, ...).
        r.post("/subscriptionservice/api/v3/subs/UpdateUserData", c -> {
            StubState.User user = c.user();
            JsonObject body = c.json();
            if (Json.num(body, "UserId", user.id) != user.id) throw ApiError.envelope("The token belongs to another user", -1);
            if (Json.str(body, "DeviceToken", "").isEmpty()) throw ApiError.envelope("DeviceToken is required", -1);
            c.state.subscriptions.add(body);
            return Json.value(true);
        });
        // MnsApiService.syncUserData (pushToken, Bundle, GetNotifications, ...): answers a bare boolean.
        r.post("/subscriptionservice/api/UserDataSync", c -> {
            JsonObject body = c.json();
            c.state.subscriptions.add(body);
            return Json.tree(!Json.str(body, "pushToken", "").isEmpty());
        });
        // MnsApiService.saveUserReaction / UserReactionNetworkApi.saveUserReaction (TaskId, Reaction): no body back.
        r.post("/subscriptionservice/api/SaveUserReaction", PushApi::reaction);
        r.post("/subscriptionservice/api/v3/subs/SaveUserReaction", PushApi::reaction);

        // SysLogApiService.referralLogging (BodyReq) and logToServer (any text).
        r.post("/u/", c -> {
            c.json();
            c.state.logs.add(c.body);
            return Json.value(true);
        });
        r.post("/log/Android", c -> {
            c.state.logs.add(c.body);
            return Json.value(true);
        });
    }

    private static Object reaction(Call c) {
        JsonObject body = c.json();
        if (Json.str(body, "TaskId", "").isEmpty()) throw ApiError.badRequest("TaskId is required");
        c.state.reactions.add(body);
        return null;
    }

    private PushApi() {
    }
}
