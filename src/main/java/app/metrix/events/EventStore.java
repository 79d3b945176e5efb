/*
 * The graph builds it from Moshi, config and Context, keeps none of them, and gives it no members.
 */
package app.metrix.events;

import sdk.core.config.SdkConfigManager;

import android.content.Context;

import ir.metrix.internal.MetrixMoshi;

import javax.inject.Inject;

public final class EventStore {

    @Inject
    public EventStore(MetrixMoshi moshi, SdkConfigManager configManager, Context context) {
    }
}
