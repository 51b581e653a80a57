/*
 * updated is kept as an unparsed string, so comparing times needs parsing first.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

/** A product's id and when it last changed, as getChangedProducts lists them. */
public class ProductSummaryItem {
    public String id;
    public String updated;
}
