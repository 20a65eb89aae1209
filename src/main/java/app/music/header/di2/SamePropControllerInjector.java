/*
 * Static helpers assign each dependency directly to the matching public field of
 * SamePropController, one method per field. All of them must run before onAttach, which reads the
 * model, repository, dialog, track data and prop id.
 */
package app.music.header.di2;

import app.capa.model.DislikeItem;
import com.lorvodex.matrix.v2.nns.sameprop.SamePropDialog;
import dagger.MembersInjector;

public final class SamePropControllerInjector {

    public static void injectSamePropModel(SamePropController instance, DislikeItem samePropModel) {
        instance.samePropModel = samePropModel;
    }

    public static void injectRepository(SamePropController instance, SamePropRepository repository) {
        instance.repository = repository;
    }

    public static void injectTrackData(SamePropController instance, SamePropTrackData trackData) {
        instance.samePropTrackData = trackData;
    }

    public static void injectDialog(SamePropController instance, SamePropDialog dialog) {
        instance.dialog = dialog;
    }

    public static void injectPropId(SamePropController instance, String propId) {
        instance.propId = propId;
    }
}
