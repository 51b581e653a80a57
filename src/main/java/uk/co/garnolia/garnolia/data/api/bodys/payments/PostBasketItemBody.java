/*
 * Shared by adding and editing a basket item; quantity is an int stored as given, so zero or
 * negative values are not refused here.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

/** Request body of addToBasket and editBasketItem: the product and how many. */
public class PostBasketItemBody {
    public String sessionId;
    public String productId;
    public int quantity;

    public PostBasketItemBody(String sessionId, String productId, int quantity) {
        this.sessionId = sessionId;
        this.productId = productId;
        this.quantity = quantity;
    }
}
