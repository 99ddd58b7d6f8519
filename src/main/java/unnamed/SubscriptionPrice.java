/*
 * Immutable paywall plan with value-based equality, hashing and a readable string form.
 */
package unnamed;

import java.util.Objects;

/**
 * One subscription plan as the paywall lists it: product id, formatted price, months of access.
 */
public final class SubscriptionPrice {
    public final String productId;
    public final String price;
    public final int months;

    public SubscriptionPrice(String productId, String price, int months) {
        this.productId = productId;
        this.price = price;
        this.months = months;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubscriptionPrice)) return false;
        SubscriptionPrice other = (SubscriptionPrice) o;
        // The int is compared first; productId and price must be non-null or equals throws
        // NullPointerException, while hashCode accepts nulls.
        return months == other.months && productId.equals(other.productId) && price.equals(other.price);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same three fields that equals compares, so equal plans hash alike.
        return Objects.hash(productId, price, months);
    }

    @Override
    public String toString() {
        return "SubscriptionPrice(productId=" + productId + ", price=" + price + ", months=" + months + ")";
    }
}
