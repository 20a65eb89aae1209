package app.notedetail.di;

/**
 * 父 component，向 NoteDetailComponent 提供开关等依赖。
 */
public interface NoteDetailParentComponent extends NoteDetailBuilder.Dependency {
}
