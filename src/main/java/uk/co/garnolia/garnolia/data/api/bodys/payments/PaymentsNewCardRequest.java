/*
 * sessionId is the app's own session, while sessionToken is the card gateway's token as
 * getPaymentSession answers it; saveCard is a plain flag stored as given.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

/** Request body of payWithNewCard: the gateway's session token and whether to keep the card. */
public class PaymentsNewCardRequest {
    public String sessionId;
    public String sessionToken;
    public boolean saveCard;

    public PaymentsNewCardRequest(String sessionId, String sessionToken, boolean saveCard) {
        this.sessionId = sessionId;
        this.sessionToken = sessionToken;
        this.saveCard = saveCard;
    }
}
