/*
 * Holds one final id, which Moshi writes as the object's only key.
 */
package ir.metrix.messaging;

public class Parcel {

    public final String id;

    public Parcel(String id) {
        this.id = id;
    }
}
