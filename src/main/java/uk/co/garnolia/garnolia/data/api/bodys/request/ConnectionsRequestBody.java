/*
 * Carries nothing but sessionId, so the listed connections depend on the session alone.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchConnections. */
public class ConnectionsRequestBody {
    public String sessionId;

    public ConnectionsRequestBody(String sessionId) {
        this.sessionId = sessionId;
    }
}
