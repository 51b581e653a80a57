/*
 * The body names no product; it holds nothing but sessionId.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of addToWaitingList: the session that joins the product's waiting list. */
public class WaitingListRequestBody {
    public String sessionId;

    public WaitingListRequestBody(String sessionId) {
        this.sessionId = sessionId;
    }
}
