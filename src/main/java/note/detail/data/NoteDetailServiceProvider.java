/*
 * Zero-argument initializer for a Kotlin lazy that asks the API factory's getDefaultApi for a
 * NoteDetailService; NoteDetailDataSource runs it once, on the first access to its service.
 */
package note.detail.data;

import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.net.api.XhsApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoteDetailServiceProvider extends Lambda<NoteDetailService> implements Function0<NoteDetailService> {
    public static final NoteDetailServiceProvider instance = new NoteDetailServiceProvider();

    public NoteDetailServiceProvider() {
        super(0);
    }

    @Override
    public final NoteDetailService invoke() {
        return XhsApi.Companion.getDefaultApi(NoteDetailService.class);
    }
}
