package uk.co.garnolia.garnolia.data.api.bodys.response;

/** Answer of sendFeedback. */
public class SendFeedbackResponseBody extends AbstractResponseStandardApi {
}
