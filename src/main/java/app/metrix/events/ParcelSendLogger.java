/*
 * Logs each parcel this RxJava consumer receives: the poster's parcel adapter turns it into JSON,
 * and the JSON, its length and the parcel id go into one debug entry.
 */
package app.metrix.events;

import io.reactivex.rxjava3.functions.Consumer;

import ir.metrix.messaging.Parcel;
import ir.metrix.utils.log.Mlog;

import kotlin.TuplesKt;

/**
 * Consumer that logs every parcel being sent, with its JSON form, size and id.
 */
public final class ParcelSendLogger<T> implements Consumer {

    public final EventPoster poster;

    public ParcelSendLogger(EventPoster poster) {
        this.poster = poster;
    }

    @Override
    public void accept(Object t) {
        Parcel parcel = (OutgoingParcel) t;
        // The adapter is looked up again on every call, so all logged parcels share the poster's
        // serializer; Size below is the JSON's character count, not its byte count.
        String parcelJson = poster.parcelAdapter.getValue().toJson(parcel);
        Mlog.INSTANCE.debug("Event", "Sending parcel",
                TuplesKt.to("Parcel", parcelJson),
                TuplesKt.to("Size", parcelJson.length()),
                TuplesKt.to("Id", parcel.id));

    }
}
