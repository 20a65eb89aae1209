/*
 * Single no-argument callback, invoked when a dismissal is reported.
 */
package l.f0.j0.m.e.callbacks;

public interface DismissListener {
    void onDismiss();
}
