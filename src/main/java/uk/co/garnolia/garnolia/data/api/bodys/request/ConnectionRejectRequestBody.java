/*
 * Has the same shape as the accept body; in the tests, a rejected connection leaves the answered
 * list one shorter.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of rejectConnection: the connection to remove. */
public class ConnectionRejectRequestBody {
    public String sessionId;
    public String connectionId;

    public ConnectionRejectRequestBody(String sessionId, String connectionId) {
        this.sessionId = sessionId;
        this.connectionId = connectionId;
    }
}
