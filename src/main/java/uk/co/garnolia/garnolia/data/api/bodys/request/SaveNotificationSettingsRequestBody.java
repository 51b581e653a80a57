/*
 * The map sent replaces the stored settings whole: in the tests, three settings become the single
 * one that was saved.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

import java.util.Map;

/** Request body of updateNotificationSettings: each setting, on or off. */
public class SaveNotificationSettingsRequestBody {
    public String sessionId;
    public Map<String, Boolean> settings;

    public SaveNotificationSettingsRequestBody(String sessionId, Map<String, Boolean> settings) {
        this.sessionId = sessionId;
        this.settings = settings;
    }
}
