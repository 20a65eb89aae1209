package app.feed.binder2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.entities.ImageBean;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.follow.feed.actions.NoteIdAction;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * The follow feed's note card, as the follow feed (MineZoLinker) and the POI feed (DalteTecLinker) register its
 * binders for FriendPostFeed rows (nothing in the build opens those feeds yet): a picture note's card shows its
 * author in the title bar, its text and its like count, and a tap on like goes to the feed's event subject; a video
 * note's card shows the video area.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FollowNoteCardTest {
    /** A plain host screen: the card's picture area asks its context for the XhsActivity. */
    public static class Host extends XhsActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
            return null;
        }
    }

    private final PublishSubject<Object> events = PublishSubject.create();

    private View card(String type) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SingleColumnBuilder.SingleColumnDependency dependency = () -> events;
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(FriendPostFeed.class, ("normal".equals(type) ? new NormalFeedBinder(dependency)
                : new VideoFeedBinder(dependency)).build(linker -> {
                    linker.attach(null);
                    return Unit.INSTANCE;
                }));
        NoteFeed note = new NoteFeed("n1");
        note.setType(type);
        note.richContent = new SpannableStringBuilder("Sunset at the pier");
        note.likedCount = 12;
        note.formatLikeCount = "12";
        ImageBean image = new ImageBean();
        image.url = "http://127.0.0.1/n1.jpg";
        note.imageList.add(image);
        note.getUser().nickname = "Lena";
        ArrayList<NoteFeed> notes = new ArrayList<>();
        notes.add(note);
        List<Object> items = new ArrayList<>();
        items.add(new FriendPostFeed(notes, new ArrayList<>()));
        adapter.setItems(items);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
        return list.getChildAt(0);
    }

    @Test
    public void pictureNoteCardShowsItsNoteAndSendsALike() {
        View card = card("normal");
        assertEquals("Lena", ((TextView) card.findViewById(R.id.nickNameTV)).getText().toString());
        assertEquals("Sunset at the pier", ((TextView) card.findViewById(R.id.optimizedFollowNoteTextView)).getText().toString());
        assertEquals("12", ((TextView) card.findViewById(R.id.noteLikeTV)).getText().toString());
        assertNotNull(card.findViewById(R.id.imageList));

        List<Object> sent = new ArrayList<>();
        events.subscribe(sent::add);
        card.findViewById(R.id.noteLikeLayout).performClick();
        ShadowLooper.idleMainLooper();
        NoteIdAction like = (NoteIdAction) sent.get(0);
        assertEquals("n1", like.getNoteId());
    }

    @Test
    public void videoNoteCardShowsTheVideoArea() {
        View card = card("video");
        assertEquals("Lena", ((TextView) card.findViewById(R.id.nickNameTV)).getText().toString());
        assertNotNull(card.findViewById(R.id.videoWidget));
    }
}
