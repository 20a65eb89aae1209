/*
 * Links the tip view, controller and component through the ViewLinker base. The non-null checks on
 * all three arguments run after super, so the base constructor receives the arguments before any
 * of them is checked.
 */
package app.matrix.danmaku.dialog;

import com.lorvodex.matrix.v2.danmaku.ui.dialog.DanmakuTipView;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuTipLinker 
  extends ViewLinker<DanmakuTipView, DanmakuTipController, DanmakuTipLinker, DanmakuTipBuilder.DanmakuTipComponent> 
{

  public DanmakuTipLinker(DanmakuTipView view,
      DanmakuTipController controller,
      DanmakuTipBuilder.DanmakuTipComponent component) {
    
    super(view, controller, component);
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(controller, "controller");
    Intrinsics.checkParameterIsNotNull(component, "component");
  }

}
