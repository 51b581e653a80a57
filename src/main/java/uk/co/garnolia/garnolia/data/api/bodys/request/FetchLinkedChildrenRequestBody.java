/*
 * Holds only sessionId; the children come back as FetchLinkedChildrenResponseBody's list.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchLinkedChildren. */
public class FetchLinkedChildrenRequestBody {
    public String sessionId;

    public FetchLinkedChildrenRequestBody(String sessionId) {
        this.sessionId = sessionId;
    }
}
