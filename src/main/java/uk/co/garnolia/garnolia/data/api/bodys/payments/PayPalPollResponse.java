/*
 * Holds status only as a plain string; no values are defined or checked here.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

/** Answer of getPayPalStatus: the transaction's status. */
public class PayPalPollResponse {
    public String status;
}
