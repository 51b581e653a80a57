/*
 * The token returned here is what PaymentsNewCardRequest later carries as sessionToken.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

/** Answer of getPaymentSession: the card gateway's session token. */
public class PaymentSessionTokenResponse {
    public String token;
}
