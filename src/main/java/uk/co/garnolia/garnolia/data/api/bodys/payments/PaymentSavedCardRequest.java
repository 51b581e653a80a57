/*
 * The constructor stores sessionId and cardId as given, with no check for null or empty strings.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

/** Request body of payWithSavedCard: the saved card to pay with. */
public class PaymentSavedCardRequest {
    public String sessionId;
    public String cardId;

    public PaymentSavedCardRequest(String sessionId, String cardId) {
        this.sessionId = sessionId;
        this.cardId = cardId;
    }
}
