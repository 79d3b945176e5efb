/*
 * Drives ApiService over HTTP against a local MockWebServer, fixing each endpoint's path, method,
 * headers, body and parsing, plus the User-Agent every request carries. setUp builds copies of
 * ApiClient's Retrofit and client rather than changing them. That keeps the redirect setting, the
 * interceptor and the call adapters exactly as ApiClient has them, and changes only where requests
 * go. Each endpoint test queues one response and takes one recorded request. The user-agent checks
 * instead call the shared client directly, temporarily changing the http.agent system property and
 * restoring it afterwards.
 */
package app.metrix.network;

import static org.junit.Assert.assertEquals;

import ir.metrix.AttributionData;
import ir.metrix.messaging.Parcel;
import ir.metrix.network.ResponseModel;
import ir.metrix.network.SDKConfigResponseModel;

import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The calls go through ApiClient's own Retrofit and client; one added interceptor sends each
 * request to the MockWebServer that stands in for the analytics API server.
 */
public class ApiServiceTest {

    /**
     * As a JUnit rule, the server starts before each test and shuts down after it, so queued
     * responses never carry into the next test.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    private ApiService api;

    @Before
    public void setUp() {
        ApiClient client = ApiClient.INSTANCE;
        // newBuilder keeps the factories and the existing interceptors and appends this one after
        // UserAgentInterceptor. The new interceptor rewrites only scheme, host and port, so a path
        // such as /tr-42 reaches the server unchanged.
        api = client.retrofit.newBuilder()
                .client(client.httpClient.newBuilder().addInterceptor(chain -> chain.proceed(
                        chain.request().newBuilder().url(chain.request().url().newBuilder()
                                .scheme("http").host(server.getHostName()).port(server.getPort()).build()).build()))
                        .build())
                .build()
                .create(ApiService.class);
    }

    @Test
    public void trackerRedirectComesBackUnfollowed() throws Exception {
        // If the client followed this redirect, a second request would reach the server, and the
        // request count check rules that out.
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "https://store.example/app"));

        Response response = api.fetchTrackerRedirect("tr-42").blockingGet();

        assertEquals(302, response.code());
        assertEquals("https://store.example/app", response.header("Location"));
        assertEquals("/tr-42", server.takeRequest().getPath());
        // Exactly one request: the Location target was never fetched.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void sdkConfigIsParsed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"sdkConfig\":{\"enabled\":true},\"timestamp\":1700}"));

        SDKConfigResponseModel config = api.fetchSdkConfig("app-1").blockingGet();

        // The app id is placed inside the path, between apps and sdk-config-v3.
        assertEquals("/apps/app-1/sdk-config-v3", server.takeRequest().getPath());
        // Moshi reads the nested object into a map with true as a Boolean, so it equals a
        // singleton map. The long field takes 1700 as 1700L.
        assertEquals(Collections.singletonMap("enabled", true), config.sdkConfig);
        assertEquals(1700L, config.timestamp);
    }

    @Test
    public void postEventSendsHeadersAndParcel() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"description\":\"stored\"}"));

        // Arguments in order are the app id, authorization, platform, SDK version and the parcel
        // body; the asserts below show which header each one fills.
        ResponseModel response = api.postEvent("app-1", "Bearer t", "android", "1.2.0", new Parcel("p-1")).blockingGet();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/v3/engagement_event", request.getPath());
        assertEquals("app-1", request.getHeader("X-Application-Id"));
        assertEquals("Bearer t", request.getHeader("Authorization"));
        assertEquals("android", request.getHeader("MTX-Platform"));
        assertEquals("1.2.0", request.getHeader("MTX-SDK-Version"));
        assertEquals("application/json", request.getHeader("Content-Type"));
        // Moshi writes Parcel's only field, so the body is exactly the id object.
        assertEquals("{\"id\":\"p-1\"}", request.getBody().readUtf8());
        assertEquals("ok", response.status);
        assertEquals("stored", response.description);
    }

    @Test
    public void attributionIsParsed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"attributionStatus\":\"ATTRIBUTED\",\"trackerToken\":\"tk\","
                + "\"acquisitionSource\":\"ads\",\"acquisitionCampaign\":\"winter\"}"));

        AttributionData data = api.fetchAttributionInfo("app-1", "user 7").blockingGet();

        // The space in "user 7" goes out percent-encoded as %20 in the query.
        assertEquals("/analyze/attribution/app-1/app-user-attribution-info?user-id=user%207",
                server.takeRequest().getPath());
        assertEquals("ATTRIBUTED", data.attributionStatus);
        assertEquals("tk", data.trackerToken);
        assertEquals("ads", data.acquisitionSource);
        assertEquals("winter", data.acquisitionCampaign);
    }

    @Test
    public void userAgentIsSanitizedHttpAgentOrFallback() throws Exception {
        // é and the trailing newline are dropped from http.agent, while spaces, slash, parentheses
        // and semicolons stay.
        assertEquals(List.of("Dalvik/2.1.0 (Linux; Android 15)"), userAgentsSent("Dalvik/2.1.0 (Linux;\u00e9 Android 15)\n", null));
        // With http.agent unset, the fallback value is sent.
        assertEquals(List.of("Android-Agent"), userAgentsSent(null, null));
        // A value left empty after dropping é and tab also gives the fallback, not an empty
        // header.
        assertEquals(List.of("Android-Agent"), userAgentsSent("\u00e9\t", null));
        // A User-Agent already on the request is replaced: exactly one value, taken from
        // http.agent.
        assertEquals(List.of("Agent/1"), userAgentsSent("Agent/1", "Old/0"));
    }

    private List<String> userAgentsSent(String httpAgent, String onRequest) throws Exception {
        // Saves the property, null included, so the finally block can restore it and later tests
        // see the original value.
        String saved = System.getProperty("http.agent");
        setHttpAgent(httpAgent);
        try {
            server.enqueue(new MockResponse());
            Request.Builder request = new Request.Builder().url(server.url("/"));
            if (onRequest != null) {
                request.header("User-Agent", onRequest);
            }
            // Uses the shared client without the host-rewriting interceptor, so the URL comes
            // straight from server.url. close releases the connection.
            ApiClient.INSTANCE.httpClient.newCall(request.build()).execute().close();
            // values returns every User-Agent header, so a duplicate would show up as a two-item
            // list.
            return server.takeRequest().getHeaders().values("User-Agent");
        } finally {
            setHttpAgent(saved);
        }
    }

    private static void setHttpAgent(String value) {
        // setProperty throws NullPointerException on a null value, so null means clearing the
        // property.
        if (value == null) {
            System.clearProperty("http.agent");
        } else {
            System.setProperty("http.agent", value);
        }
    }
}
