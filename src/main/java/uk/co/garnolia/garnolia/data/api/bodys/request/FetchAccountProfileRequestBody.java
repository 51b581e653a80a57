/*
 * Holds only sessionId; the profile answered reflects an earlier updateUserAccountDetails call, as
 * the tests show.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of fetchAccountProfile. */
public class FetchAccountProfileRequestBody {
    public String sessionId;

    public FetchAccountProfileRequestBody(String sessionId) {
        this.sessionId = sessionId;
    }
}
