package matrix.category.item.empty;

/**
 * Marker type that only selects the accessor overloads of EmptyComponentImpl and its Builder (never made).
 */
final class EmptyComponentAccessor {
    private EmptyComponentAccessor() {
    }
}
