/*
 * Builds, when the class initializes, one OkHttp client, a Retrofit on top of it, and the
 * ApiService created from that Retrofit. Field order matters: httpClient is set before retrofit
 * reads it, and retrofit before apiService. Retrofit asks call adapter factories in the order they
 * were added and takes the first non-null adapter. The nested factory is added ahead of the
 * RxJava3 one, so a Single<Response> method reaches it first.
 */
package app.metrix.network;

import io.reactivex.rxjava3.core.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The SDK's one network client. Redirects are not followed, so a caller sees the redirect itself.
 */
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();

    /**
     * Every request passes UserAgentInterceptor.INSTANCE. With redirects off, a 302 is returned as
     * the response itself.
     */
    public final OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor.INSTANCE)
            .followRedirects(false)
            .build();

    public final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://api.analytics.example/")
            .client(httpClient)
            .addCallAdapterFactory(new RawResponseCallAdapterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create())
            .build();

    public final ApiService apiService = retrofit.create(ApiService.class);

    private ApiClient() {
    }

    /**
     * Serves {@code Single<okhttp3.Response>}, which the stock adapters refuse: the call's raw
     * OkHttp Response, its body left unread.
     */
    private static final class RawResponseCallAdapterFactory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returns null unless the type is exactly Single<Response>, so the next factory gets
            // the call. For example, a raw Single is not a ParameterizedType, and
            // Single<ResponseBody> has the wrong bound.
            if (getRawType(returnType) != Single.class || !(returnType instanceof ParameterizedType)
                    || getParameterUpperBound(0, (ParameterizedType) returnType) != Response.class) {
                return null;
            }
            return new CallAdapter<ResponseBody, Single<Response>>() {
                @Override
                public Type responseType() {
                    // ResponseBody is served by Retrofit's built-in converters, not Moshi; adapt
                    // then ignores the converted body and keeps raw().
                    return ResponseBody.class;
                }

                @Override
                public Single<Response> adapt(Call<ResponseBody> call) {
                    // fromCallable waits for a subscription before running the blocking execute,
                    // and an IOException reaches the subscriber as onError. Retrofit lets a Call
                    // execute only once, so a second subscription gets IllegalStateException.
                    return Single.fromCallable(() -> call.execute().raw());
                }
            };
        }
    }
}
