package l.f0.w1.c;

/**
 * A home page fragment that can be told to refresh (written from its one implementer, the nearby tab's
 * NearbyFragment: the one member it overrides).
 */
public interface FragmentTarget {
    void onRefreshTriggered();
}
