/*
 * Lazily supplies the shared RedactService for PostSession and CompileSession. getService returns
 * what the static holder has; on a call that finds the holder empty, it fetches the service from
 * RedactServiceFactory, stores it and returns it.
 */
package app.hey.notify;

import com.lorvodex.hey.renrinix.session.PostSession;

import app.hey.compile.CompileSession;
import app.hey.redact.RedactService;
import app.hey.redact.RedactServiceHolder;

public final class RedactServiceProvider {
    public static final RedactServiceHolder<PostSession, CompileSession> holder;

    static {
        new RedactServiceProvider();
        holder = new RedactServiceHolder<>();
    }

    public static final RedactService<PostSession, CompileSession> getService() {
        RedactService<PostSession, CompileSession> service = holder.getRedactService();
        if (service != null) {
            return service;
        }
        RedactService<PostSession, CompileSession> created = RedactServiceFactory.instance.createRedactService();
        holder.setRedactService(created);
        return created;
    }
}
