/*
 * Gives a topic controller its repository by writing the public repository field directly from
 * injectRepository; the instance-level injectMembers changes nothing.
 */
package app.notedetail.topic;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import dagger.MembersInjector;

public final class NoteDetailRepositoryInjector implements MembersInjector<TopicController> {

    @Override
    public void injectMembers(TopicController instance) {
        // The component injects the repository through injectRepository
    }

    public static void injectRepository(TopicController instance, NoteDetailRepository repository) {
        instance.repository = repository;
    }
}
