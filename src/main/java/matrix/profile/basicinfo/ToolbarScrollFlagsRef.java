/*
 * Binds UserBasicInfoPresenter.updateToolBarLayoutScrollFlags as a one-argument function, so
 * UserInfoController can subscribe the presenter straight to its boolean note-posted stream. The
 * getters describe the bound method to Kotlin reflection, and invoke unboxes each Boolean and
 * calls it on the presenter held as receiver.
 */
package matrix.profile.basicinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ToolbarScrollFlagsRef extends FunctionReference implements Function1 {
   public ToolbarScrollFlagsRef(UserBasicInfoPresenter presenter) {
      // The presenter becomes the receiver that updateScrollFlags casts back and calls.
      super(1, presenter);
   }

   public final String getName() {
      return "updateToolBarLayoutScrollFlags";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(UserBasicInfoPresenter.class);
   }

   public final String getSignature() {
      return "updateToolBarLayoutScrollFlags(Z)V";
   }

   public Object invoke(Object scrollable) {
      // A null item would throw NullPointerException on unboxing.
      this.updateScrollFlags((Boolean)scrollable);
      return Unit.INSTANCE;
   }

   public final void updateScrollFlags(boolean scrollable) {
      ((UserBasicInfoPresenter)this.receiver).updateToolBarLayoutScrollFlags(scrollable);
   }
}
