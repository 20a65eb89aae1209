/*
 * Hands out the RedactService held in HeyRedaction.redactService. Nothing is constructed here, so
 * each call returns that static field's current value.
 */
package app.hey.notify;

import com.lorvodex.hey.renrinix.service.HeyRedaction;
import com.lorvodex.hey.renrinix.session.PostSession;

import app.hey.compile.CompileSession;
import app.hey.redact.RedactService;

public final class RedactServiceFactory {
    public static final RedactServiceFactory instance = new RedactServiceFactory();

    public final RedactService<PostSession, CompileSession> createRedactService() {
        return HeyRedaction.redactService;
    }
}
