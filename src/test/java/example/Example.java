/*
 * Runs the graph end to end under Robolectric. It builds one component from the application
 * Context, injects both task types, and prints what each received. It then sends two parcels
 * through a logger over the injected EventPoster. All output, log lines included, goes to standard
 * out.
 */
package example;

import app.metrix.events.OutgoingParcel;
import app.metrix.events.ParcelSendLogger;

import android.content.Context;

import ir.metrix.messaging.EventsPosterTask;
import ir.metrix.messaging.Parcel;
import ir.metrix.session.SessionEndDetectorTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import sdk.core.dagger.SdkComponentImpl;
import sdk.core.dagger.SdkModule;

/**
 * The library in use: Robolectric is the Android host. Run with {@code mvn -B test -Dtest=Example}.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // ShadowLog copies every log call to this stream, so the logger's debug lines appear
        // beside the println output.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // One component serves both inject calls, so the tasks draw on the same set of
        // per-component parts.
        SdkComponentImpl component = new SdkComponentImpl(new SdkModule(context));

        EventsPosterTask task = new EventsPosterTask();
        // inject must come before the print reads task.eventPoster, since that field is null until
        // then.
        component.inject(task);
        SessionEndDetectorTask sessionTask = new SessionEndDetectorTask();
        component.inject(sessionTask);
        System.out.println("EventsPosterTask got " + task.eventPoster);
        System.out.println("SessionEndDetectorTask got " + sessionTask.sessionTracker);

        // Both parcels are OutgoingParcel; ParcelSendLoggerTest expects a plain Parcel to throw
        // ClassCastException.
        ParcelSendLogger<Parcel> logger = new ParcelSendLogger<>(task.eventPoster);
        logger.accept(new OutgoingParcel("parcel-1"));
        logger.accept(new OutgoingParcel("parcel-2"));
    }
}
