/*
 * Retrofit interface for the SDK's HTTP calls, each returned as an RxJava Single that sends
 * nothing until subscribed. Three calls name absolute URLs, which override the client's base URL.
 * The event post uses a relative path, so its host comes from whatever base URL the building
 * Retrofit instance was given.
 */
package app.metrix.network;

import io.reactivex.rxjava3.core.Single;

import ir.metrix.AttributionData;
import ir.metrix.messaging.Parcel;
import ir.metrix.network.ResponseModel;
import ir.metrix.network.SDKConfigResponseModel;

import okhttp3.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    @GET("https://tracker.analytics.example/{metrixTracker}")
    Single<Response> fetchTrackerRedirect(@Path("metrixTracker") String trackerId);

    @GET("https://api.analytics.example/apps/{appId}/sdk-config-v3")
    Single<SDKConfigResponseModel> fetchSdkConfig(@Path("appId") String appId);

    /**
     * Each parcel is sent as a JSON body, with the app id, credentials, platform and SDK version
     * all passed in as headers.
     */
    @POST("/v3/engagement_event")
    @Headers("Content-Type: application/json")
    Single<ResponseModel> postEvent(
            @Header("X-Application-Id") String appId,
            @Header("Authorization") String authorization,
            @Header("MTX-Platform") String platform,
            @Header("MTX-SDK-Version") String sdkVersion,
            @Body Parcel parcel
    );

    @GET("https://api.analytics.example/analyze/attribution/{appId}/app-user-attribution-info")
    Single<AttributionData> fetchAttributionInfo(
            @Path("appId") String appId,
            @Query("user-id") String userId
    );
}
