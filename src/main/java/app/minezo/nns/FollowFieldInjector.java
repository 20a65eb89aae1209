/*
 * Static setters that fill MineZoRepository's fields from outside, storing the ExposureTracker in
 * commonBoardModel and the NoteDetailService in noteDetailService.
 */
package app.minezo.nns;

import com.lorvodex.matrix.notedetail.NoteDetailService;

import app.core.exposure.ExposureTracker;

public final class FollowFieldInjector {
    public static void injectEventHelper(MineZoRepository mineZoRepository, ExposureTracker exposureTracker) {
        mineZoRepository.commonBoardModel = exposureTracker;
    }

    public static void injectNoteDetailService(MineZoRepository mineZoRepository, NoteDetailService noteDetailService) {
        mineZoRepository.noteDetailService = noteDetailService;
    }
}
