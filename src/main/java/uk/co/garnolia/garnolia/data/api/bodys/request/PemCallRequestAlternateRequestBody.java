/*
 * Names the session and the teacher as the times request does, plus phone; the tests show an empty
 * phone being refused while a filled one succeeds.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of pemRequestCall: the teacher to call and the phone to call on. */
public class PemCallRequestAlternateRequestBody {
    public String sessionId;
    public String pemSessionId;
    public String teacherId;
    public String phone;

    public PemCallRequestAlternateRequestBody(String sessionId, String pemSessionId, String teacherId, String phone) {
        this.sessionId = sessionId;
        this.pemSessionId = pemSessionId;
        this.teacherId = teacherId;
        this.phone = phone;
    }
}
