/*
 * Supplies the full List<DislikeBean> to Dagger from the module's dataList method, throwing if it
 * is null. DislikeDataInjector puts this list into the manager, which filters it by level to build
 * both menu lists.
 */
package app.dislike.di;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.matrix.v2.dislike.DislikeLayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DislikeListProvider
  implements Factory<List<DislikeBean>>
{
  public final DislikeLayer.Module module;
  
  public DislikeListProvider(DislikeLayer.Module module)
  {
    this.module = module;
  }
  
  public static DislikeListProvider create(DislikeLayer.Module module)
  {
    return new DislikeListProvider(module);
  }
  
  public static List<DislikeBean> provideDataList(DislikeLayer.Module module)
  {
    List<DislikeBean> list = module.dataList();
    Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
    return list;
  }
  
  @Override
  public List<DislikeBean> get()
  {
    // The list returned here is the module's own object and is not copied in this class, so the
    // manager's changes to its beans are visible through the module.
    return provideDataList(module);
  }
}
