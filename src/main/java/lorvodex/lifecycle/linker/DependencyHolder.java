package lorvodex.lifecycle.linker;

/**
 * Abstract class that stores given dependency
 *
 * @param D the dependency type
 */
public abstract class DependencyHolder<L extends Linker<?, ?, ?>, D> {

    /**
     * The dependency is fixed at construction and never replaced.
     */
    public final D dependency;

    public DependencyHolder(D dependency) {
        this.dependency = dependency;
    }

    public final D getDependency() {
        return dependency;
    }
}
