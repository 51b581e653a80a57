/*
 * Has the same two fields as SetGcmTokenRequestBody, with token naming the push token to drop.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of unregisterGCM: the push token to remove. */
public class UnregisterGCMRequestBody {
    public String sessionId;
    public String token;

    public UnregisterGCMRequestBody(String sessionId, String token) {
        this.sessionId = sessionId;
        this.token = token;
    }
}
