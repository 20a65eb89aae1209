/*
 * Enumerates shop event kinds; UPDATE_COUPONS is its only constant.
 */
package app.ixlelor;

public enum ShopEventType {
    UPDATE_COUPONS;

    private ShopEventType() {
    }
}
