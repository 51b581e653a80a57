/*
 * Holds an id and a name for each method, both plain strings left unparsed.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

/** One payment method that fetchPaymentMethods lists. */
public class PaymentMethodResponse {
    public String id;
    public String name;
}
