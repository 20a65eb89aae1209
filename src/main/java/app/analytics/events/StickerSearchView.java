/*
 * Presenter contract for stickers. loadStickers gives an Observable of a page's sticker list
 * paired with a Boolean, and searchStickers reports a keyword search through a callback.
 */
package app.analytics.events;

import com.lorvodex.hey.taltanix.sticker.HeyStickerBean;

import java.util.List;

import presenter.api.Presenter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;

public interface StickerSearchView extends Presenter {
    Observable<Pair<List<HeyStickerBean>, Boolean>> loadStickers(int page);

    void searchStickers(String keyword, Function1<Object, Unit> callback);
}
