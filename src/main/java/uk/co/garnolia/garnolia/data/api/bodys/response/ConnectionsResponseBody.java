/*
 * Accept and reject answer the whole updated list: the tests find K2 confirmed at index 1 after it
 * is accepted, and three connections cut to two by a rejection.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

/** Answer of the connection calls: the session's connections. */
public class ConnectionsResponseBody extends AbstractResponseStandardApi {
    public List<Connection> connections;

    /** A connection to an organisation. */
    public static class Connection {
        public String id;
        public String organisationId;
        public String name;
        public boolean confirmed;
    }
}
