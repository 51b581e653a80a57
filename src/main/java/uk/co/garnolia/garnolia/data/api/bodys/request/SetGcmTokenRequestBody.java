/*
 * token is stored unchecked; UnregisterGCMRequestBody has the same two fields for taking the token
 * away again.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of setGcmToken: the push token to store for the session. */
public class SetGcmTokenRequestBody {
    public String sessionId;
    public String token;

    public SetGcmTokenRequestBody(String sessionId, String token) {
        this.sessionId = sessionId;
        this.token = token;
    }
}
