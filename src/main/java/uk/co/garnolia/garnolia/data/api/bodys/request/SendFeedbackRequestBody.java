/*
 * message is stored here unchecked; the tests show an empty message being refused by the call.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

/** Request body of sendFeedback: the message. */
public class SendFeedbackRequestBody {
    public String sessionId;
    public String message;

    public SendFeedbackRequestBody(String sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }
}
