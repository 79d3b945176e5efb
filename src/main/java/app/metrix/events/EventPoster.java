/*
 * Builds a JSON adapter for Parcel on first use. The constructor takes the store, stamper, config,
 * network, user id, time, Context, lifecycle and Moshi parts, and keeps only the Moshi instance,
 * inside the lazy adapter.
 */
package app.metrix.events;

import sdk.core.UserIdHolder;
import sdk.core.config.SdkConfigManager;
import sdk.core.config.SdkLifecycle;
import sdk.core.config.TimeProvider;

import app.metrix.network.NetworkCourier;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;

import ir.metrix.internal.MetrixMoshi;
import ir.metrix.messaging.Parcel;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EventPoster {

    /**
     * The Parcel adapter, taken from the SDK's Moshi on first use.
     */
    public final Lazy<JsonAdapter<Parcel>> parcelAdapter;

    @Inject
    public EventPoster(EventStore eventStore, ParcelStamper parcelStamper, SdkConfigManager configManager,
                       NetworkCourier networkCourier, UserIdHolder userIdHolder, TimeProvider timeProvider,
                       Context context, SdkLifecycle sdkLifecycle, MetrixMoshi moshi) {
        // The lambda captures moshi, so the adapter is made on the first getValue() and reused
        // after that. Kotlin's default lazy is synchronized, so concurrent first calls still build
        // it only once.
        this.parcelAdapter = LazyKt.lazy(() -> moshi.adapter(Parcel.class));
    }
}
