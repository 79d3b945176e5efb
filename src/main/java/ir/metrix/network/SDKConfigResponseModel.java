/*
 * sdkConfig holds the config JSON object as a map; timestamp is a long.
 */
package ir.metrix.network;

import java.util.Map;

public final class SDKConfigResponseModel {

    public Map<String, Object> sdkConfig;

    public long timestamp;
}
