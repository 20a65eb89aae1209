package app.modules.feature.pages.profile.follow.user.binder.sytelix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.entities.IronFollowerUserBean;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import java.util.List;

import app.core.widgets.adapter.BaseItemBinder;

import io.reactivex.subjects.PublishSubject;

/**
 * An iron fan's row in the follow list's iron fans card (FollowSyteLixBinder's inner list; layout
 * matrix_follow_iron_fan_user): the fan's name, and its medal, shown selected while the fan's medal is displayed.
 * A tap on the medal or on the row goes to getClicks with its area; a RefreshPayload rebinds the medal.
 * Written from its callers.
 */
public final class UserBinder extends BaseItemBinder<IronFollowerUserBean, KotlinViewHolder> {

    /** Where a row was tapped. */
    public enum Area {
        MEDAL,
        USER
    }

    /** A tap on a fan's row. */
    public static final class ClickEvent {
        private final Area area;
        private final IronFollowerUserBean userBean;
        private final int position;

        public ClickEvent(Area area, IronFollowerUserBean userBean, int position) {
            this.area = area;
            this.userBean = userBean;
            this.position = position;
        }

        public Area getArea() {
            return area;
        }

        public IronFollowerUserBean getUserBean() {
            return userBean;
        }

        public int getPosition() {
            return position;
        }
    }

    /** Rebinds a row's medal after its display changed. */
    public static final class RefreshPayload {
    }

    private final PublishSubject<ClickEvent> clicks = PublishSubject.create();

    public PublishSubject<ClickEvent> getClicks() {
        return clicks;
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new KotlinViewHolder(inflater.inflate(R.layout.matrix_follow_iron_fan_user, parent, false));
    }

    @Override
    public void onBindViewHolder(final KotlinViewHolder holder, final IronFollowerUserBean item) {
        ((TextView) holder.itemView.findViewById(R.id.ironFanName)).setText(item.getName());
        TextView medal = holder.itemView.findViewById(R.id.ironFanMedal);
        medal.setSelected(item.getDisplayMedal());
        medal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.onNext(new ClickEvent(Area.MEDAL, item, holder.getAdapterPosition()));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.onNext(new ClickEvent(Area.USER, item, holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, IronFollowerUserBean item, List<? extends Object> payloads) {
        if (!payloads.isEmpty() && payloads.get(0) instanceof RefreshPayload) {
            holder.itemView.findViewById(R.id.ironFanMedal).setSelected(item.getDisplayMedal());
            return;
        }
        onBindViewHolder(holder, item);
    }
}
