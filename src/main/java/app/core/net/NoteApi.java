package app.core.net;

/**
 * Base of the repositories that send a note's requests (ExploreRepository, NoteModel, BoardRepository, ...);
 * each subclass adds the calls of its own service.
 */
public class NoteApi {
}
