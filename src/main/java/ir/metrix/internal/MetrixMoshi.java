/*
 * Wraps one Moshi built with no custom adapters, so adapter(type) resolves plain Java classes by
 * reflecting over their fields.
 */
package ir.metrix.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Holds the SDK's Moshi instance.
 */
public final class MetrixMoshi {

    private final Moshi moshi = new Moshi.Builder().build();

    public <T> JsonAdapter<T> adapter(Class<T> type) {
        return moshi.adapter(type);
    }
}
