/*
 * Binds collection notes to selectable list rows. Each row shows a title, a cover image, a line of
 * formatted counts and a checkbox image that reflects the note's selection. Throttled clicks on
 * the whole row or on the checkbox are turned into SelectData requests that carry the note id and
 * the opposite of its current selection. These requests are pushed into one PublishSubject, which
 * outside code observes through getSelectSubject. A rebind with the SELECT payload rewires the
 * clicks and redraws only the checkbox, leaving the text and image as they were.
 */
package matrix.collection.manage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.entities.CollectionMangeNoteBean;
import com.lorvodex.matrix.v2.collection.manage.ManageCollectionDiff;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import java.util.Arrays;
import java.util.List;

import app.core.image.ImageRequest;
import app.core.widgets.adapter.BaseItemBinder;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class CollectionManageAdapter extends BaseItemBinder<CollectionMangeNoteBean, KotlinViewHolder> {
  /**
   * A single subject for the whole adapter. Every bind subscribes it to a new click stream, and
   * observers only see clicks that happen after they subscribe.
   */
  public final PublishSubject<SelectData> selectSubject;

  public CollectionManageAdapter() {
    PublishSubject<SelectData> p = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull((Object) p, "PublishSubject.create<SelectData>()");
    this.selectSubject = p;
  }

  /**
   * The thresholds are strict. 10000 prints as "10000" and 25000 passes 2.5 into the ten-thousand
   * string. 150000000 passes 1.5 into the other string, and its resource decides the final text.
   */
  public final String formatCount(KotlinViewHolder holder, int count) {
    if (count > 100000000) {
      StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
      String string2 = holder.getResource().getString(R.string.matrix_collection_ten_billon);
      Intrinsics.checkExpressionValueIsNotNull((Object) string2, "holder.getResource().get…ix_collection_ten_billon)");
      Object[] objArr2 = {Float.valueOf(((float) count) / 100000000.0f)};
      String format2 = String.format(string2, Arrays.copyOf(objArr2, objArr2.length));
      Intrinsics.checkExpressionValueIsNotNull((Object) format2, "java.lang.String.format(format, *args)");
      return format2;
    } else if (count > 10000) {
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      String string = holder.getResource().getString(R.string.matrix_collection_ten_thousand);
      Intrinsics.checkExpressionValueIsNotNull((Object) string, "holder.getResource().get…_collection_ten_thousand)");
      Object[] objArr = {Float.valueOf(((float) count) / 10000.0f)};
      String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
      Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
      return format;
    } else {
      return String.valueOf(count);
    }
  }

  public final PublishSubject<SelectData> getSelectSubject() {
    return this.selectSubject;
  }

  @Override
  public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, CollectionMangeNoteBean collectionMangeNoteBean) {
    Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
    Intrinsics.checkParameterIsNotNull(collectionMangeNoteBean, "item");
    TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.title);
    Intrinsics.checkExpressionValueIsNotNull((Object) textView, "holder.title");
    // An empty title falls back to the display title. A non-empty title is always shown as is.
    textView.setText(collectionMangeNoteBean.getTitle().length() == 0 ? collectionMangeNoteBean.getDisplayTitle() : collectionMangeNoteBean.getTitle());
    XYImageView.loadImage$default((XYImageView) kotlinViewHolder.getContainerView().findViewById(R.id.photoImageView), new ImageRequest(collectionMangeNoteBean.getImage(), 0, 0, null, 0, 0, null, 0, 0.0f, 510, null), null, 2, (Object) null);
    TextView textView2 = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.data);
    Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "holder.data");
    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
    String string = kotlinViewHolder.getResource().getString(R.string.matrix_collection_manage_item_data);
    Intrinsics.checkExpressionValueIsNotNull((Object) string, "holder.getResource().get…lection_manage_item_data)");
    // Each count goes through formatCount before being placed into the resource format string in
    // this order.
    Object[] objArr = {formatCount(kotlinViewHolder, collectionMangeNoteBean.getLikes()), formatCount(kotlinViewHolder, collectionMangeNoteBean.getCollectedCount()), formatCount(kotlinViewHolder, collectionMangeNoteBean.getCollectedCount())};
    String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
    Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
    textView2.setText(format);
    // The mapper reads isSelected when a click arrives, not at bind time, so the request always
    // asks for the opposite of the bean's state at that moment.
    Observable.merge(RxUtils.throttleClicks$default(kotlinViewHolder.itemView, 0, 1, (Object) null), RxUtils.throttleClicks$default((ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.checkbox), 0, 1, (Object) null)).map(new SelectClickMapper(collectionMangeNoteBean)).subscribe(this.selectSubject);
    ((ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.checkbox)).setImageResource(collectionMangeNoteBean.isSelected() ? R.drawable.button_checked : R.drawable.button_uncheck);
  }

  @Override
  public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, CollectionMangeNoteBean collectionMangeNoteBean, List<? extends Object> list) {
    Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
    Intrinsics.checkParameterIsNotNull(collectionMangeNoteBean, "item");
    Intrinsics.checkParameterIsNotNull(list, "payloads");
    // An empty payload list means a full rebind, which is left to the base class.
    if (list.isEmpty()) {
      super.onBindViewHolder(kotlinViewHolder, collectionMangeNoteBean, list);
    } else if (list.get(0) == ManageCollectionDiff.DiffPayload.SELECT) {
      Observable.merge(RxUtils.throttleClicks$default(kotlinViewHolder.itemView, 0, 1, (Object) null), RxUtils.throttleClicks$default((ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.checkbox), 0, 1, (Object) null)).map(new SelectPayloadMapper(collectionMangeNoteBean)).subscribe(this.selectSubject);
      ((ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.checkbox)).setImageResource(collectionMangeNoteBean.isSelected() ? R.drawable.button_checked : R.drawable.button_uncheck);
    }
  }

  @Override
  public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
    Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
    // attachToRoot is false because the list attaches the row itself. Passing the parent still
    // lets the layout's own parameters apply.
    View inflate = layoutInflater.inflate(R.layout.matrix_collection_manage_note_item, viewGroup, false);
    Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou…note_item, parent, false)");
    return new KotlinViewHolder(inflate);
  }
}
