package app.category;

/**
 * Marker type that only selects the accessor overloads of CategoryComponent and its Builder (never made).
 */
final class CategoryComponentAccessor {
    private CategoryComponentAccessor() {
    }
}
