/*
 * Subclassed by PaymentBasketItemOrError, whose items then carry this same error field.
 */
package uk.co.garnolia.garnolia.data.api.bodys;

/** Body of a call that answers nothing but, when it fails, an error. */
public class ErrorResponseBody {
    public String error;
}
