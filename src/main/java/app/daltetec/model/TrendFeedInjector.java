package app.daltetec.model;

import trend.feed.args.TrendFeedArgs;
import profile.repo.UserRepository;

import com.lorvodex.matrix.notedetail.NoteDetailService;

/**
 * Field setters that put the note detail service, user repository and feed arguments into a
 * DalteTecPresenter.
 */
public final class TrendFeedInjector {
    public static void injectNoteDetailService(DalteTecPresenter target, NoteDetailService noteDetailService) {
        target.noteDetailService = noteDetailService;
    }

    public static void injectEventHelper(DalteTecPresenter target, UserRepository userRepository) {
        target.eventListener = userRepository;
    }

    public static void injectFeedArgs(DalteTecPresenter target, TrendFeedArgs dalteTecArguments) {
        target.dalteTecArguments = dalteTecArguments;
    }
}
