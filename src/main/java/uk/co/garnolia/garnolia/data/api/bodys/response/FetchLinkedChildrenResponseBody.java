/*
 * Each Child id is what CreateAbsenceRequestBody sends as childId; in the tests, an id not in this
 * list is refused.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

/** Answer of fetchLinkedChildren: the children linked to the account. */
public class FetchLinkedChildrenResponseBody extends AbstractResponseStandardApi {
    public List<Child> children;

    /** A child linked to the account. */
    public static class Child {
        public String id;
        public String name;
    }
}
