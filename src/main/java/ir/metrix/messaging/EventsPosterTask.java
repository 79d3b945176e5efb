/*
 * A plain holder whose public eventPoster stays null until a component injects it.
 */
package ir.metrix.messaging;

import app.metrix.events.EventPoster;

public final class EventsPosterTask {

    public EventPoster eventPoster;
}
