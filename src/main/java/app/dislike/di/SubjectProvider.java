/*
 * Supplies the PublishSubject<Unit> from module.subject() to Dagger, throwing on null.
 * DislikeControllerInjector has three Unit subject fields (back, callBack and close) that can take
 * values of this type.
 */
package app.dislike.di;

import com.lorvodex.matrix.v2.dislike.DislikeLayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class SubjectProvider
  implements Factory<io.reactivex.subjects.PublishSubject<Unit>>
{
  public final DislikeLayer.Module module;
  
  public SubjectProvider(DislikeLayer.Module module)
  {
    this.module = module;
  }
  
  public static io.reactivex.subjects.PublishSubject<Unit> provideSubject(DislikeLayer.Module module)
  {
    io.reactivex.subjects.PublishSubject<Unit> subject = module.subject();
    Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
    return subject;
  }
  
  public static SubjectProvider create(DislikeLayer.Module module)
  {
    return new SubjectProvider(module);
  }
  
  @Override
  public io.reactivex.subjects.PublishSubject<Unit> get()
  {
    // Because this class keeps no instance, whether those three fields end up sharing one subject
    // depends on what module.subject() returns on each call.
    return provideSubject(module);
  }
}
