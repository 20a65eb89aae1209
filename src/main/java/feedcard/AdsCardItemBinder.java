/*
 * Binds AdsInfo feed items through a component tree. The nested builder builds the tree: a header
 * group wrapping the common header, a body, and a footer group wrapping the common footer are
 * appended to the card component. That card group and a common item component are placed under a
 * new AdsItemsComponent. The builder stores the container and passes itself to the binder, which
 * gives the container to ComponentItemBinder. Binding delegates to the components first and then
 * paints the card white. observeComponent exposes the event stream of the same card component that
 * sits in the tree.
 */
package feedcard;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.arch.itembinder.CVH;

import feedcard.component.AdsCardBodyComponent;
import feedcard.component.AdsCardComponent;
import feedcard.component.AdsCardFooterComponent;
import feedcard.component.AdsCardHeaderComponent;
import feedcard.component.AdsItemsComponent;

import app.multiadapter.binder.ComponentItemBinder;
import app.multiadapter.common.CommonFooterComponent;
import app.multiadapter.common.CommonHeaderComponent;
import app.multiadapter.common.CommonItemComponent;
import app.explore.feedbackguide.Component;
import app.multiadapter.component.ComponentGroup;
import app.core.theme.color.ColorUtils;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

//items 展示
public final class AdsCardItemBinder extends ComponentItemBinder<AdsInfo> {
    public final Observable<AdsCardComponent.Event> observeComponent() {
        // Events come from the builder's cardComponent, the same instance build placed in the
        // tree, so they reflect the bound card.
        return this.builder.getCardComponent().observeEvents();
    }

    @Override
    public void onBindViewHolder(CVH holder,
                                 AdsInfo item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The components bind first; the background color is set afterward, so it is applied last.
        super.onBindViewHolder(holder, item);
        View itemView = holder.itemView; //获取 item view
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        ((CardView) itemView.findViewById(R.id.card_view)).setCardBackgroundColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite)); //卡片背景设为白色
    }


    public AdsCardItemBinder(AdsCardItemBinderBuilder builder) { //构造方法
        // getItemsComponents runs before the builder null check, so a null builder fails there
        // with NullPointerException. A builder whose build has not run throws
        // UninitializedPropertyAccessException there.
        super(builder.getItemsComponents()); //父类 items 构造方法
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        this.builder = builder;
    }

    public final AdsCardItemBinder.AdsCardItemBinderBuilder builder;


    public static final class AdsCardItemBinderBuilder {
        public AdsCardComponent cardComponent;
        public AdsItemsComponent itemsComponents;

        public final AdsCardComponent getCardComponent() {
            return this.cardComponent;
        }

        /**
         * itemsComponents is assigned only by build, so this throws until build has run.
         */
        public final AdsItemsComponent getItemsComponents() {
            AdsItemsComponent components = this.itemsComponents;
            if (components == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsComponents");
                throw null;
            } else {
                return components;
            }
        }

        /**
         * build appends children to the stored cardComponent rather than a copy, so calling it
         * twice on one builder gives that card a second header, body and footer set.
         */
        public final AdsCardItemBinder build() { //构建函数
            AdsItemsComponent itemsComponent = new AdsItemsComponent(); // items父容器
            AdsCardComponent cardGroup = this.cardComponent;

            AdsCardHeaderComponent header = new AdsCardHeaderComponent();
            header.addChild((Component) new CommonHeaderComponent());
            cardGroup.addChild((ComponentGroup) header);
            cardGroup.addChild(new AdsCardBodyComponent());
            AdsCardFooterComponent footer = new AdsCardFooterComponent();
            footer.addChild((Component) new CommonFooterComponent());
            cardGroup.addChild((ComponentGroup) footer);

            //添加到 items
            ((ComponentGroup) itemsComponent).addChild((ComponentGroup) cardGroup);
            ((ComponentGroup) itemsComponent).addChild((Component) new CommonItemComponent());
            // Stored before the binder is constructed, because the binder's constructor reads it
            // back through getItemsComponents.
            this.itemsComponents = itemsComponent;
            return new AdsCardItemBinder(this);
        }

        @Override
        public String toString() {
            // Only cardComponent appears in the text, matching equals and hashCode.
            return "Builder(cardComponent=" + this.cardComponent + ")";
        }

        @Override
        public int hashCode() {
            AdsCardComponent component = this.cardComponent;
            // A null card component hashes to 0.
            return component != null ? component.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            // Two builders are equal when they are the same object or hold equal cardComponent
            // values; itemsComponents is not compared, so builders with different built trees can
            // be equal.
            if (this != other) {
                if (other instanceof AdsCardItemBinder.AdsCardItemBinderBuilder) {
                    AdsCardItemBinder.AdsCardItemBinderBuilder builder = (AdsCardItemBinder.AdsCardItemBinderBuilder) other;
                    if (Intrinsics.areEqual(this.cardComponent, builder.cardComponent)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public AdsCardItemBinderBuilder() {
            // Mask 1 sets bit 0, so the defaults constructor ignores the null and creates a new
            // AdsCardComponent.
            this(null, 1, null);
        }

        public AdsCardItemBinderBuilder(final AdsCardComponent cardComponent) {
            Intrinsics.checkParameterIsNotNull(cardComponent, "cardComponent");
            this.cardComponent = cardComponent;
        }

        //默认参数：未传入时新建 cardComponent
        public AdsCardItemBinderBuilder(AdsCardComponent cardComponent, int mask, DefaultConstructorMarker marker) {
            // Bit 0 of mask chooses the default: mask 1 gives a new AdsCardComponent, while mask 0
            // keeps the argument, which must then be non-null to pass the check in the
            // one-argument constructor.
            this((mask & 1) != 0 ? new AdsCardComponent() : cardComponent);
        }

    }
}
