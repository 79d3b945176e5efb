/*
 * Checks the logger that wraps an EventPoster taken from a real component. An OutgoingParcel must
 * produce exactly one debug line under tag Event, carrying the parcel's JSON, its size and its id.
 * A plain Parcel must be refused before anything is logged. Each test builds its own component
 * over the Robolectric application.
 */
package app.metrix.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import ir.metrix.messaging.EventsPosterTask;
import ir.metrix.messaging.Parcel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import sdk.core.dagger.SdkComponentImpl;
import sdk.core.dagger.SdkModule;

@RunWith(RobolectricTestRunner.class)
public class ParcelSendLoggerTest {

    private ParcelSendLogger<Parcel> logger() {
        EventsPosterTask task = new EventsPosterTask();
        // inject must run before task.eventPoster is read, since that field is null until then.
        new SdkComponentImpl(new SdkModule(RuntimeEnvironment.getApplication())).inject(task);
        return new ParcelSendLogger<>(task.eventPoster);
    }

    @Test
    public void logsOneDebugLineWithJsonSizeAndId() {
        logger().accept(new OutgoingParcel("p-1"));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Event");
        assertEquals(1, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        String line = logs.get(0).msg;
        assertTrue(line, line.startsWith("Sending parcel"));
        assertTrue(line, line.contains("Parcel={\"id\":\"p-1\"}"));
        // 12 is the length of the JSON text {"id":"p-1"}: one brace, 4 for "id", the colon, 5 for
        // "p-1" and the closing brace.
        assertTrue(line, line.contains("Size=12"));
        assertTrue(line, line.contains("Id=p-1"));
    }

    @Test
    public void otherParcelThrowsAndLogsNothing() {
        ParcelSendLogger<Parcel> logger = logger();
        // The empty log list shows the cast fails before any line is written.
        assertThrows(ClassCastException.class, () -> logger.accept(new Parcel("p-2")));
        assertTrue(ShadowLog.getLogsForTag("Event").isEmpty());
    }
}
