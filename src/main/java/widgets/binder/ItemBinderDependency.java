package widgets.binder;

/**
 * What an item binder may be given by the list that registers it. The feedback option rows take one but need
 * nothing from it (they are created with none).
 */
public interface ItemBinderDependency {
}
