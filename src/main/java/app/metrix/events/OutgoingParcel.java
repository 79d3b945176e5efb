/*
 * A Parcel subclass with no fields of its own; the id goes unchanged to Parcel.
 */
package app.metrix.events;

import ir.metrix.messaging.Parcel;

public final class OutgoingParcel extends Parcel {

    public OutgoingParcel(String id) {
        super(id);
    }
}
