package app.metrix.network;

import sdk.core.StringSanitizer;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the User-Agent header from the sanitized "http.agent" system property,
 * falling back to "Android-Agent" when that property is missing or empty.
 */
public final class UserAgentInterceptor implements Interceptor {
    public static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String userAgent = System.getProperty("http.agent");
        // The property is read on every request, so a change takes effect on the next call. A
        // value that sanitizes to "" still falls back to "Android-Agent".
        if (userAgent != null) {
            userAgent = StringSanitizer.sanitize(userAgent);
        }
        // header() replaces any User-Agent already on the request instead of adding a second one.
        Request request = builder.header(
                "User-Agent",
                userAgent == null || userAgent.length() == 0 ? "Android-Agent" : userAgent
        ).build();
        return chain.proceed(request);
    }
}
