/*
 * Both payment calls answer with this one type, which carries only transactionId.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

/** Answer of payWithPayPal and payWithPayCash: the transaction to poll. */
public class PaymentPayPalPayCashResponse {
    public String transactionId;
}
