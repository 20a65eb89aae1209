/*
 * A single-method callback whose onUpdate takes no arguments and returns nothing.
 */
package app.cache.callback;

public interface UpdateListener {
    public void onUpdate();
}
