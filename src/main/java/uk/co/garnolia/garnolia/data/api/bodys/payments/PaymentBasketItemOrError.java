/*
 * Inheriting error lets one type hold either outcome: a good answer fills the item fields, and a
 * failed one fills error.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;

/** A basket item, or the error that a basket call answered instead. */
public class PaymentBasketItemOrError extends ErrorResponseBody {
    public String id;
    public String productId;
    public int quantity;
    public double price;
}
