/*
 * Turns HTTP error statuses from an OkHttp call into library exceptions, reading the error body
 * when the exception needs data from it. intercept sends the request, then for 403, 409, 500, 400
 * and 401 reads what it needs, closes the response and throws. Any other status returns the
 * response with its body unread. Timeouts, unknown hosts and malformed JSON bodies come out as an
 * IOException.
 */
package com.ralverex.testsupplib.network.rest;

import com.ralverex.testsupplib.exceptions.BadRequestException;
import com.ralverex.testsupplib.exceptions.BanException;
import com.ralverex.testsupplib.exceptions.ConflictException;
import com.ralverex.testsupplib.exceptions.InvalidTokenException;
import com.ralverex.testsupplib.utils.Flog;
import com.melvorix.onexcore.data.model.ServerException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseInterceptor implements Interceptor {

    /**
     * Reads the whole body, which can be read only once, and strips every non-digit from
     * error.Detail before parsing. For example "wait 15 minutes" gives 15, but "1h 30m" gives 130.
     * Falls back to 5 when the body, the key or the digits are missing.
     */
    private int extractBanTime(Response response) throws IOException, JSONException {
        int time = 5;
        ResponseBody body = response.body();
        if (body != null) {
            String bodyString = body.string();
            Flog.d("LOGGER", bodyString);
            JSONObject jsonObject = new JSONObject(bodyString);
            if (jsonObject.has("error") && jsonObject.getJSONObject("error").has("Detail")) {
                String timeString = jsonObject.getJSONObject("error").getString("Detail").replaceAll("\\D+", "");
                if (!timeString.isEmpty()) time = Integer.parseInt(timeString);
            }
        }
        return time;
    }

    /**
     * Returns the first entry of error.errors.Comment, or "" when the body or any level of that
     * path is absent; like extractBanTime it consumes the body.
     */
    private String extractErrorMessage(Response response) throws IOException, JSONException {
        ResponseBody body = response.body();
        if (body != null) {
            String bodyString = body.string();
            JSONObject jsonObject = new JSONObject(bodyString);
            if (jsonObject.has("error")) {
                jsonObject = jsonObject.getJSONObject("error");
                if (jsonObject.has("errors")) {
                    jsonObject = jsonObject.getJSONObject("errors");
                    if (jsonObject.has("Comment")) {
                        return jsonObject.getJSONArray("Comment").getString(0);
                    }
                }

            }
        }
        return "";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        try {
            response = chain.proceed(chain.request());
            // Each branch reads the body before close(), because closing releases it.
            if (response.code() == 403) {
                int time = extractBanTime(response);
                response.close();
                throw new BanException(time);
            } else if (response.code() == 409 || response.code() == 500) {
                response.close();
                throw new ConflictException();
            } else if (response.code() == 400) {
                String errMsg = extractErrorMessage(response);
                response.close();
                // An empty message, whether absent or an empty Comment, falls back to the generic
                // bad-request exception.
                if (errMsg.isEmpty()) {
                    throw new BadRequestException();
                } else {
                    throw new ServerException(errMsg);
                }
            } else if (response.code() == 401) {
                response.close();
                throw new InvalidTokenException();
            }
        } catch (SocketTimeoutException | JSONException | UnknownHostException e) {
            if (response != null) response.close();
            e.printStackTrace();
            if (response != null) throw new IOException(e);
        }
        if (response == null) throw new IOException("Response is null!");
        return response;
    }

}
