/*
 * A Dagger module that hands the graph the Context given at construction, plus a TelephonyManager
 * taken from it and a MetrixMoshi.
 */
package sdk.core.dagger;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.Module;
import dagger.Provides;

import ir.metrix.internal.MetrixMoshi;

/**
 * Gives the graph the application's Context and what is built from it.
 */
@Module
public final class SdkModule {

    public final Context context;

    public SdkModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    /**
     * There is no scope annotation, so each request for MetrixMoshi builds a new instance with its
     * own Moshi.
     */
    @Provides
    public MetrixMoshi provideMoshi() {
        return new MetrixMoshi();
    }

    /**
     * Dagger fills the Context parameter from provideContext, so this asks that same Context for
     * the telephony service.
     */
    @Provides
    public TelephonyManager provideTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
