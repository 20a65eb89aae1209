/*
 * Writes the service, the full DislikeBean list and the request data into a DislikeDataManager's
 * public fields. The manager's load and dislikeRecommend methods read these fields, so they must
 * be set before those methods run.
 */
package app.dislike.di;

import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import dislike.request.DislikeRequestData;

import java.util.List;

public final class DislikeDataInjector
{
  public static void injectService(DislikeDataManager manager, NoteDetailService service)
  {
    manager.service = service;
  }
  
  public static void injectDataList(DislikeDataManager manager, List<DislikeBean> dataList)
  {
    manager.dataList = dataList;
  }
  
  public static void injectRequestData(DislikeDataManager manager, DislikeRequestData requestData)
  {
    manager.requestData = requestData;
  }
}
