package app.modules.toast.compat;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.WindowManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * The context a toast's view is given so that showing the toast cannot crash the app: on Android 7.1 a
 * toast whose window token has gone (its activity finished while the toast waited) throws
 * WindowManager.BadTokenException from addView. Through this context the toast reaches a window manager
 * that drops such a toast (and logs it) instead of throwing.
 */
public final class ToastContextHolder extends ContextWrapper {

    private static final String TAG = "ToastContextHolder";

    public ToastContextHolder(Context base) {
        super(base);
    }

    @Override
    public Context getApplicationContext() {
        return new WindowContext(getBaseContext().getApplicationContext());
    }

    private static final class WindowContext extends ContextWrapper {
        WindowContext(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            Object service = super.getSystemService(name);
            if (Context.WINDOW_SERVICE.equals(name) && service instanceof WindowManager) {
                return safe((WindowManager) service);
            }
            return service;
        }
    }

    /** The window manager, through a proxy that drops a toast whose window token has gone. */
    private static WindowManager safe(final WindowManager base) {
        return (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        try {
                            return method.invoke(base, args);
                        } catch (InvocationTargetException e) {
                            Throwable cause = e.getCause();
                            if (cause instanceof WindowManager.BadTokenException && "addView".equals(method.getName())) {
                                Log.w(TAG, "toast not shown: " + cause.getMessage());
                                return null;
                            }
                            throw cause;
                        }
                    }
                });
    }
}
