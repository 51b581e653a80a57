/*
 * Each Teacher id is what the times and call bodies send as teacherId; the tests list two teachers
 * for session P1.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

/** Answer of fetchPemSessionTeachers: the teachers of a session. */
public class FetchSessionTearchersResponseBody extends AbstractResponseStandardApi {
    public List<Teacher> teachers;

    /** A teacher seeing parents in the session. */
    public static class Teacher {
        public String id;
        public String name;
    }
}
