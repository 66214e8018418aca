// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

/** Thrown by a handler to answer with this reply instead (401 for a bad token, an error envelope, ...). */
public final class ApiError extends RuntimeException {
    public final Reply reply;

    public ApiError(Reply reply) {
        super("HTTP " + reply.status);
        this.reply = reply;
    }

    /** 401: the app's BadTokenInterceptor turns it into BadTokenException and refreshes the token. */
    public static ApiError unauthorized() {
        return new ApiError(Reply.json(401, "{\"Error\":\"Unauthorized\"}"));
    }

    public static ApiError badRequest(String message) {
        return new ApiError(Reply.json(400, Json.obj("Error", message).toString()));
    }

    /** 200 with the {Success:false, Error, ErrorCode} envelope. */
    public static ApiError envelope(String message, int code) {
        return new ApiError(Reply.json(200, Json.error(message, code).toString()));
    }
}
