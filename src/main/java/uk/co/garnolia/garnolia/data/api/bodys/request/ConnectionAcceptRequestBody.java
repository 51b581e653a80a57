/*
 * Names one connection by connectionId; the answer lists all connections, and the accepted one
 * shows confirmed true.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of acceptConnection: the connection to confirm. */
public class ConnectionAcceptRequestBody {
    public String sessionId;
    public String connectionId;

    public ConnectionAcceptRequestBody(String sessionId, String connectionId) {
        this.sessionId = sessionId;
        this.connectionId = connectionId;
    }
}
