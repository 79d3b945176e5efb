/*
 * Fixes the component's scoping. Within one component, EventStore, NetworkCourier, SessionProvider
 * and ParcelStamper come back as the same instance on every call. TimeProvider, EventCourier and
 * ReferrerManager are built anew each time. A second component over the same Context shares none
 * of the singletons, so they live per component, not per process. Injection into tasks hands out
 * those same per-component instances.
 */
package sdk.core.dagger;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;

import ir.metrix.messaging.EventsPosterTask;
import ir.metrix.session.SessionEndDetectorTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkComponentImplTest {

    /**
     * JUnit makes a new test instance per method, so every test gets its own component and none
     * sees another's singletons.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SdkComponentImpl component = new SdkComponentImpl(new SdkModule(context));

    @Test
    public void graphGivesSingletonsOncePerComponentAndUncachedPartsAnew() {
        // The module returns the Context it was given, so even the identity is kept.
        assertSame(context, component.context());
        assertSame(component.eventStore(), component.eventStore());
        assertSame(component.networkCourier(), component.networkCourier());
        assertSame(component.sessionProvider(), component.sessionProvider());
        assertSame(component.parcelStamper(), component.parcelStamper());
        // Unscoped parts: two calls give two objects, so reuse means keeping the first reference.
        assertNotSame(component.timeProvider(), component.timeProvider());
        assertNotSame(component.eventCourier(), component.eventCourier());
        assertNotSame(component.referrerManager(), component.referrerManager());

        SdkComponentImpl other = new SdkComponentImpl(new SdkModule(context));
        // Same Context, separate component: a different EventStore.
        assertNotSame(component.eventStore(), other.eventStore());
        assertNotSame(component.parcelStamper(), other.parcelStamper());
    }

    @Test
    public void injectGivesTasksTheComponentsSingletons() {
        EventsPosterTask first = new EventsPosterTask();
        EventsPosterTask second = new EventsPosterTask();
        component.inject(first);
        component.inject(second);
        // Two tasks injected by one component share one poster, so EventPoster is a per-component
        // singleton.
        assertSame(first.eventPoster, second.eventPoster);

        SessionEndDetectorTask sessionTask = new SessionEndDetectorTask();
        component.inject(sessionTask);
        // The task's field is the very object the provision method returns.
        assertSame(component.sessionProvider(), sessionTask.sessionTracker);
    }
}
