/*
 * Keys are setting names; SaveNotificationSettingsRequestBody sends a map of the same shape.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.Map;

/** Answer of the notification settings calls: each setting, on or off. */
public class FetchNotificationSettingsResponseBody extends AbstractResponseStandardApi {
    public Map<String, Boolean> settings;
}
