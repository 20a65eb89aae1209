/*
 * Renders one followed user per list row and turns row taps into click events. Each bound row's
 * throttled clicks are mapped to click info and pushed into one subject per binder. The presenter
 * exposes that subject to the controller, so every row this binder binds feeds the same stream.
 */
package matrix.atfollow.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.RedViewUserNameView;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import matrix.atfollow.bean.AtFollowBean;

import unnamed.HashUtils;

import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

public final class FenriRenItemBinder extends BaseItemBinder<AtFollowBean, KotlinViewHolder> {

	/**
	 * The single stream that all rows feed; it is created once per binder and never replaced, so
	 * subscribers keep receiving clicks across rebinds.
	 */
	public final PublishSubject<FenriRenClickInfo> clickSubject;

	public FenriRenItemBinder() {
		PublishSubject<FenriRenClickInfo> subject = PublishSubject.create();
		Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<FenriRenClickInfo>()");
		this.clickSubject = subject;
	}

	public final PublishSubject<FenriRenClickInfo> getClickSubject() {
		return this.clickSubject;
	}

	@Override
	public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
		Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
		// Inflating with attachToRoot false leaves attaching the row view to the list itself.
		View inflate = layoutInflater.inflate(R.layout.matrix_at_follow_item_layout, viewGroup, false);
		Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…em_layout, parent, false)");
		return new KotlinViewHolder(inflate);
	}

	public static final class FenriRenClickInfo {
		public final AtFollowBean Bean;
		public final int pos;

		public FenriRenClickInfo(AtFollowBean fenriRenBean, int i) {
			Intrinsics.checkParameterIsNotNull(fenriRenBean, "Bean");
			this.Bean = fenriRenBean;
			this.pos = i;
		}

		public final AtFollowBean getBean() {
			return this.Bean;
		}

		@Override
		public boolean equals(Object obj) {
			// Two infos are equal when both bean and position match; the same instance returns
			// true at once.
			if (this != obj) {
				if (obj instanceof FenriRenClickInfo) {
					FenriRenClickInfo fenriRenClickInfo = (FenriRenClickInfo) obj;
					if (Intrinsics.areEqual(this.Bean, fenriRenClickInfo.Bean)) {
						if (this.pos == fenriRenClickInfo.pos) {
							return true;
						}
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			AtFollowBean fenriRenBean = this.Bean;
			// The hash is hash(bean) * 31 + hash(pos), with 0 for a null bean, using the same
			// fields that equals compares; a bean hashing to 2 and a position hashing to 5 give 2
			// * 31 + 5 = 67.
			return ((fenriRenBean != null ? fenriRenBean.hashCode() : 0) * 31) + HashUtils.hashInt(this.pos);
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("FenriRenClickInfo(Bean=");
			sb.append(this.Bean);
			sb.append(", pos=");
			sb.append(this.pos);
			sb.append(")");
			return sb.toString();
		}
	}

	@Override
	public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, AtFollowBean fenriRenBean) {
		Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
		Intrinsics.checkParameterIsNotNull(fenriRenBean, "item");
		RedViewUserNameView redViewUserNameView = (RedViewUserNameView) kotlinViewHolder.getContainerView().findViewById(R.id.at_follow_name);
		String nickname = fenriRenBean.getNickname();
		boolean descEmpty = false;
		redViewUserNameView.setName(nickname, 0);
		TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.at_follow_desc);
		Intrinsics.checkExpressionValueIsNotNull(textView, "this");
		// The empty check runs on the text after it is set and trimmed, so a description made only
		// of spaces counts as empty, just like a missing one. The flag is a local, so it starts
		// false on every bind.
		textView.setText(fenriRenBean.getDesc());
		CharSequence text = textView.getText();
		Intrinsics.checkExpressionValueIsNotNull(text, "text");
		if (StringsKt.trim(text).length() == 0) {
			descEmpty = true;
		}
		ViewUtils.hideIf(textView, descEmpty);
		AvatarView avatarView = (AvatarView) kotlinViewHolder.getContainerView().findViewById(R.id.at_follow_avatar);
		AvatarView.loadAvatar(avatarView, avatarView.createImageInfo(fenriRenBean.getImages()), fenriRenBean.getUserid(), fenriRenBean.getNickname(), null, 8, null);
		// Each throttled tap is mapped with the item bound in this call and the holder's position
		// at tap time, then forwarded into the shared subject.
		RxUtils.throttleClicks(kotlinViewHolder.itemView, 0L, 1, null).map(new FenriRenClickMapper(fenriRenBean, kotlinViewHolder)).subscribe(this.clickSubject);
	}

}
