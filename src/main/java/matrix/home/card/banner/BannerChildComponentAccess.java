package matrix.home.card.banner;

/** The marker type that tells DaggerBannerChildComponent's builder-only constructors apart (as Dagger's generated one). */
final class BannerChildComponentAccess {
    private BannerChildComponentAccess() {
    }
}
