/*
 * Holds only sessionId; the settings come back keyed by name, each with a Boolean.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchNotificationSettings. */
public class FetchNotificationSettingsRequestBody {
    public String sessionId;

    public FetchNotificationSettingsRequestBody(String sessionId) {
        this.sessionId = sessionId;
    }
}
