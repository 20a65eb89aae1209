package app.multitype.config;

/**
 * Settings an item binder may be made with. The binders that take one accept none (null) as
 * their default and read nothing from it yet.
 */
public final class BinderConfig {
}
