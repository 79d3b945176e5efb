/*
 * Two mutable strings that Moshi fills from the status and description keys.
 */
package ir.metrix.network;

public final class ResponseModel {

    public String status;

    public String description;
}
