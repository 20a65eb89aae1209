/*
 * Joins the settings view, controller and component through the ViewLinker base constructor. The
 * three non-null checks run after super, so the base constructor receives the arguments before any
 * of them is checked.
 */
package app.matrix.danmaku.setting;

import com.lorvodex.matrix.v2.danmaku.ui.setting.DanmakuSettingView;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuSettingLinker 
  extends ViewLinker<DanmakuSettingView, DanmakuSettingController, DanmakuSettingLinker, DanmakuSettingBuilder.DanmakuSettingComponent> {

  public DanmakuSettingLinker(DanmakuSettingView view,
      DanmakuSettingController controller,
      DanmakuSettingBuilder.DanmakuSettingComponent component) {
    
    super(view, controller, component);
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(controller, "controller");
    Intrinsics.checkParameterIsNotNull(component, "component");
  }
}
