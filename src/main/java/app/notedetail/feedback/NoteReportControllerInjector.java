/*
 * Field setters the component uses to place the repository and the shared callback subject into a
 * controller. Both must run before onAttach, which throws if either field is still unset.
 */
package app.notedetail.feedback;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class NoteReportControllerInjector {
  public static void injectRepository(NoteReportController instance,
      NoteDetailRepository repository) {
    instance.repository = repository;
  }

  public static void injectCallBackSubject(NoteReportController instance,
      PublishSubject<Unit> callBackSubject) {
    instance.callBackSubject = callBackSubject;
  }
}
