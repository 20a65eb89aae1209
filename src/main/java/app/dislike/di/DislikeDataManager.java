/*
 * Builds the rows for a two-level dislike menu from one flat DislikeBean list and sends the chosen
 * feedback through NoteDetailService. loadFirstList puts a title row before every level-1 bean.
 * loadSecondList puts the chosen item's title row before the level-2 beans whose ids appear in
 * that item's subItems. Each list goes through a diff method that compares it with the stored
 * previous list using DiffUtil and then stores it, so firstList and secondList always hold the
 * last list emitted. dataList, requestData and service are injected after construction.
 */
package app.dislike.di;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import app.bean.ApiResult;
import note.detail.comment.DislikeTitleBean;
import matrix.feedback.menu.FeedbackMenuBuilder;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.matrix.v2.dislike.DislikeItemDiff;
import dislike.request.DislikeRequestData;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class DislikeDataManager
{
  public List<DislikeBean> dataList;
  public DislikeRequestData requestData;
  public NoteDetailService service;
  /**
   * Both lists start out empty in the constructor, so the first diff reports every row as
   * inserted.
   */
  public List<? extends Object> firstList;
  public List<? extends Object> secondList;
  public final Context context;
  
  static
  {
    new Companion();
  }
  
  public DislikeDataManager(Context context)
  {
    this.context = context;
    firstList = CollectionsKt.emptyList();
    secondList = CollectionsKt.emptyList();
  }
  
  // Applies the default argument: detectMoves is false unless bit 2 of the mask is clear.
  public static Pair<List<Object>, DiffUtil.DiffResult> getFirstDiffResultPair$default(DislikeDataManager manager, List list, boolean detectMoves, int mask)
  {
    if ((mask & 2) != 0) {
      detectMoves = false;
    }
    return manager.getFirstDiffResultPair(list, detectMoves);
  }
  
  // Applies the default argument: detectMoves is false unless bit 2 of the mask is clear.
  public static Pair<List<Object>, DiffUtil.DiffResult> getSecondDiffResultPair$default(DislikeDataManager manager, List list, boolean detectMoves, int mask)
  {
    if ((mask & 2) != 0) {
      detectMoves = false;
    }
    return manager.getSecondDiffResultPair(list, detectMoves);
  }
  
  public final String getString(int id)
  {
    return context.getResources().getString(id);
  }
  
  public final List<Object> getFirstList()
  {
    return (List<Object>) firstList;
  }
  
  public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> loadSecondList(DislikeBean item)
  {
    ArrayList list = new ArrayList<>();
    // The title row has level 2, the item's name styled over its full length (0 to name.length()),
    // and the item's icon.
    list.add(new DislikeTitleBean(2, FeedbackMenuBuilder.INSTANCE.buildIconText(0, item.getName().length(), item.getName(), null), item.getIcon()));
    for (DislikeBean bean : dataList) {
      // A bean is taken only if it is level 2 and its id is listed in the chosen item's subItems;
      // the rows follow dataList order, not subItems order. For example, with subItems [5, 3] and
      // dataList ids 3, 5, the rows come out as 3 then 5.
      if (bean.getLevel() == 2 && item.getSubItems().contains(bean.getId())) {
        // This changes the shared bean held in dataList, so the flag and title stay from the most
        // recent parent until another parent is loaded.
        bean.setReportLevelTwo("noteDetail_report".equals(item.getType()));
        bean.setTitle(item.getName());
        list.add(bean);
      }
    }
    // A mask of 2 forces detectMoves to false, and the diff runs against whatever second list was
    // emitted last.
    return Observable.just(getSecondDiffResultPair$default(this, list, false, 2));
  }
  
  public final Observable<ApiResult> dislikeRecommend(String targetId, String feedbackType)
  {
    // Only the target id and feedback type come from the caller; the other five arguments are read
    // from requestData, which must already be injected.
    return service.dislikeRecommend(targetId, requestData.getType(), requestData.getNoteId(), requestData.getTrackId(), feedbackType, requestData.getSource(), requestData.getCategory());
  }
  
  public final Pair<List<Object>, DiffUtil.DiffResult> getFirstDiffResultPair(List<? extends Object> list, boolean detectMoves)
  {
    // The diff is computed against the old firstList before the field is replaced; in the other
    // order the list would be compared with itself and no change would be reported.
    Pair pair = new Pair(list, DiffUtil.calculateDiff(new DislikeItemDiff(firstList, list), detectMoves));
    firstList = list;
    return pair;
  }
  
  public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> loadFirstList()
  {
    ArrayList list = new ArrayList<>();
    String title = getString(R.string.matrix_common_btn_dislike);
    // The first-level title row uses level 1, the dislike button string as its text and an empty
    // icon.
    list.add(new DislikeTitleBean(1, FeedbackMenuBuilder.INSTANCE.buildIconText(0, title.length(), title, null), ""));
    for (DislikeBean bean : dataList) {
      // Every level-1 bean gets its title overwritten with the same dislike string that heads the
      // list.
      if (bean.getLevel() == 1) {
        bean.setTitle(title);
        list.add(bean);
      }
    }
    return Observable.just(getFirstDiffResultPair$default(this, list, false, 2));
  }
  
  public final Pair<List<Object>, DiffUtil.DiffResult> getSecondDiffResultPair(List<? extends Object> list, boolean detectMoves)
  {
    Pair pair = new Pair(list, DiffUtil.calculateDiff(new DislikeItemDiff(secondList, list), detectMoves));
    secondList = list;
    return pair;
  }
  
  public final DislikeRequestData getRequestData()
  {
    return requestData;
  }
  
  public final List<Object> getSecondList()
  {
    return (List<Object>) secondList;
  }
  
  public static final class Companion
  {
    public Companion() {}
  }
}
