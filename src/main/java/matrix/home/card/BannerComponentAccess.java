package matrix.home.card;

/** The marker type that tells BannerComponentImpl's builder-only constructors apart (as Dagger's generated one). */
final class BannerComponentAccess {
    private BannerComponentAccess() {
    }
}
