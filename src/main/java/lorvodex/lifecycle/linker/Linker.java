/*
 * Binds a controller and a tree of child linkers to a host lifecycle. The constructor injects the
 * component into the controller and makes itself the controller's linker. attach stores the saved
 * bundle and tag, runs onAttach, then attaches the controller with the bundle under
 * KEY_CONTROLLER. Children get the bundle stored under their tag inside KEY_CHILD_LINKERS, the
 * same shape onSaveInstanceState writes. Other callbacks reach the controller first and then each
 * child in attach order, while detach runs the children first.
 */
package lorvodex.lifecycle.linker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class that attaches a controller and its child linkers to the native lifecycle.
 *
 * @param C the controller type
 * @param L the linker type
 */
public abstract class Linker<C extends Controller<?, C, L>, L extends Linker<C, L, D>, D extends Injector<C>> {

    public static final String KEY_CONTROLLER = "Linker.controller";
    public static final String KEY_CHILD_LINKERS = "Linker.childLinkers";

    public static final LinkerCompanion Companion = new LinkerCompanion();

    public final C controller;
    public final D component;

    /**
     * Live list of attached children; children below refers to the same list, so getChildren
     * exposes it unwrapped, with every later change visible.
     */
    public final List<Linker<?, ?, ?>> _children;
    public final List<Linker<?, ?, ?>> children;

    public String tag;
    public Bundle savedInstanceState;

    @SuppressWarnings("unchecked")
    public Linker(C controller, D component) {
        this.controller = controller;
        this.component = component;

        _children = new ArrayList<>();
        children = _children;

        // Injection runs before setLinker, so the controller's fields are filled before it learns
        // its linker.
        this.component.inject(this.controller);
        this.controller.setLinker((L) this);
    }

    public final D getComponent() {
        return component;
    }

    public final C getController() {
        return controller;
    }

    /**
     * Get all children of this Linker
     */
    public final List<Linker<?, ?, ?>> getChildren() {
        return children;
    }

    public void onAttach() {}

    public final void attach(Bundle savedInstanceState) {
        String name = getClass().getName();
        Intrinsics.checkExpressionValueIsNotNull((Object) name, "this.javaClass.name");
        // The default tag is the class name, so two children of the same class collide: on save
        // the second child's bundle overwrites the first under the shared key.
        attach(savedInstanceState, name);
    }

    /**
     * Attach the linker to native lifecycle. Must be called on the main thread.
     *
     * @param savedInstanceState a bundle that contains the saved instance so that we can restore
     *                           all states in this controller
     */
    public final void attach(Bundle savedInstanceState, String tag) {
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkExpressionValueIsNotNull((Object) mainLooper, "Looper.getMainLooper()");
        // attach and detach throw IllegalStateException off the main thread; saving and callback
        // forwarding do not check the thread.
        if (Intrinsics.areEqual(mainLooper.getThread(), Thread.currentThread())) {
            this.savedInstanceState = savedInstanceState;
            this.tag = tag;
            onAttach();
            // A first launch passes null; a restored launch gives the controller only its own
            // sub-bundle, not the whole saved state.
            controller.attach(savedInstanceState != null ? savedInstanceState.getBundle(KEY_CONTROLLER) : null);
        } else {
            throw new IllegalStateException("Call must happen on main thread");
        }
    }

    public final void attachChild(Linker<?, ?, ?> childLinker) {
        String name = childLinker.getClass().getName();
        Intrinsics.checkExpressionValueIsNotNull((Object) name, "childLinker.javaClass.name");
        attachChild(childLinker, name);
    }

    public final void attachChild(Linker<?, ?, ?> childLinker, String tag) {
        // The child is listed before it attaches, so it stays in the list even if its attach
        // throws.
        _children.add(childLinker);

        Bundle childLinkersBundle = null;
        Bundle savedInstanceState = this.savedInstanceState;
        if (savedInstanceState != null) {
            // Reads the parent's stored bundle, so a child attached before the parent's own
            // attach, or on a first launch, gets null.
            childLinkersBundle = savedInstanceState.getBundle(KEY_CHILD_LINKERS);
        }
        Bundle childBundle = null;
        if (childLinkersBundle != null) {
            childBundle = childLinkersBundle.getBundle(tag);
        }
        childLinker.attach(childBundle, tag);
    }

    public void onDetach() {}

    /**
     * Detach the entire linker from native lifecycle. Must be called on the main thread.
     */
    public final void detach() {
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkExpressionValueIsNotNull((Object) mainLooper, "Looper.getMainLooper()");
        if (Intrinsics.areEqual(mainLooper.getThread(), Thread.currentThread())) {
            // Children detach depth-first before this controller, and the list is not cleared, so
            // a second detach detaches them again.
            for (Linker<?, ?, ?> linker : _children) {
                linker.detach();
            }
            controller.detach();
            onDetach();
        } else {
            throw new IllegalStateException("Call must happen on main thread");
        }
    }

    public final void detachChild(Linker<?, ?, ?> childLinker) {
        _children.remove(childLinker);

        Bundle savedInstanceState = this.savedInstanceState;
        if (savedInstanceState != null) {
            Bundle childLinkers = savedInstanceState.getBundle(KEY_CHILD_LINKERS);
            if (childLinkers != null) {
                // Dropping the child's saved bundle means a later child attached under the same
                // tag starts without the old state.
                childLinkers.remove(childLinker.tag);
            }
        }

        childLinker.detach();
    }

    public final void onSaveInstanceState(Bundle outState) {
        Bundle bundle = new Bundle();
        controller.onSaveInstanceState(bundle);
        outState.putBundle(KEY_CONTROLLER, bundle);

        Bundle childLinkersBundle = new Bundle();
        for (Linker<?, ?, ?> linker : _children) {
            Bundle childBundle = new Bundle();
            linker.onSaveInstanceState(childBundle);
            // Example: one child tagged "a" gives outState {KEY_CONTROLLER: parent state,
            // KEY_CHILD_LINKERS: {"a": child bundle in this same shape}}.
            childLinkersBundle.putBundle(linker.tag, childBundle);
        }
        outState.putBundle(KEY_CHILD_LINKERS, childLinkersBundle);
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        controller.onActivityResult(requestCode, resultCode, data);
        for (Linker<?, ?, ?> linker : _children) {
            linker.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void onNewIntent(Intent intent) {
        controller.onNewIntent(intent);
        for (Linker<?, ?, ?> linker : _children) {
            linker.onNewIntent(intent);
        }
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = controller.onKeyDown(keyCode, event);
        for (Linker<?, ?, ?> linker : _children) {
            // The OR does not short-circuit, so every child gets the key even after one consumes
            // it; false from the controller and true from any child returns true.
            consumed |= linker.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    public final void onWindowFocusChanged(boolean hasFocus) {
        controller.onWindowFocusChanged(hasFocus);
        for (Linker<?, ?, ?> linker : _children) {
            linker.onWindowFocusChanged(hasFocus);
        }
    }

    public static final class LinkerCompanion {
        public LinkerCompanion() {}
    }
}
