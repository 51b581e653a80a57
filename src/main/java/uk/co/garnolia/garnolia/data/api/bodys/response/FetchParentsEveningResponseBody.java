/*
 * Each PemSession id is the pemSessionId that the teachers, times, email and call bodies send.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

/** Answer of fetchPemSessions: the parents' evening sessions. */
public class FetchParentsEveningResponseBody extends AbstractResponseStandardApi {
    public List<PemSession> pemSessions;

    /** One parents' evening session. */
    public static class PemSession {
        public String id;
        public String title;
        public String date;
    }
}
