/*
 * Holds lastFour and expiry as unparsed strings, plus the id used to pick the card.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

/** One saved card that getSavedCards lists. */
public class PaymentsSavedCardResponse {
    public String id;
    public String lastFour;
    public String expiry;
}
