/*
 * One body serves two payment calls, and the constructor stores its four arguments as given, with
 * no check for null or empty values.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

/** Request body of payWithPayPal and payWithPayCash: the method, the consent and Gift Aid. */
public class PaymentConsentAndGiftAid {
    public String sessionId;
    public String paymentMethod;
    /**
     * consent is a plain flag, and this body does not require it to be true.
     */
    public boolean consent;
    public boolean giftAid;

    public PaymentConsentAndGiftAid(String sessionId, String paymentMethod, boolean consent, boolean giftAid) {
        this.sessionId = sessionId;
        this.paymentMethod = paymentMethod;
        this.consent = consent;
        this.giftAid = giftAid;
    }
}
