/*
 * createAbsence answers the whole list, so a new absence appears after the existing ones, at index
 * 2 when two existed before.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

/** Answer of fetchAbsences and createAbsence: the absences reported. */
public class FetchAbsencesResponseBody extends AbstractResponseStandardApi {
    public List<Absence> absences;

    /** One reported absence of a child. */
    public static class Absence {
        public String id;
        public String childId;
        public String date;
        public String reason;
    }
}
