/*
 * Binds albums to list rows for an album picker and reuses inflated rows through a ViewHolder kept
 * in each view's tag. Each row shows a rounded cover thumbnail loaded from the album's cover path,
 * plus the folder name. A selection-count badge appears only on the first row, and only when
 * selectedCount is positive.
 */
package l.f0.b0.gallery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvodex.hey.R;
import com.lorvodex.hey.heygallery.entity.Album;
import com.lorvodex.widgets.XYImageView;

import java.util.List;

import app.core.image.ImageRequest;
import app.core.image.ImageShape;

public class AlbumAdapter extends BaseAdapter {

  public int selectedCount;

  public List<Album> albums;

  public class ViewHolder {
    public XYImageView thumbnail;
    public TextView folderName;
    public TextView selectedCountView;
  }

  public AlbumAdapter(List<Album> albumList) {
    selectedCount = 0;
    this.albums = albumList;
  }

  @Override
  public int getCount() {
    return albums.size();
  }

  @Override
  public Object getItem(int position) {
    return albums.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Uses the position as the id, so an id follows the slot rather than the album when the list
    // changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      // Inflates with a null parent, so the list does not supply layout params from the row's
      // root.
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hey_item_all_album,
              null);
      holder = new ViewHolder();
      holder.thumbnail = (XYImageView) convertView.findViewById(R.id.thumbnailIv);
      holder.folderName = (TextView) convertView.findViewById(R.id.albumFolderNameTv);
      holder.selectedCountView = (TextView) convertView.findViewById(R.id.allSelectedCountTv);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    String path = "file://" + albums.get(position).getCoverPath();
    ImageRequest request = new ImageRequest(path, 0, 0, ImageShape.ROUNDED_RECT, 12, 0, null, 0, 0.0F);
    holder.thumbnail.setImageInfo(request);
    holder.folderName.setText(albums.get(position).getDisplayName());
    // With selectedCount 3, the first row shows "3". The else branch hides the badge on every
    // other row, including recycled rows that showed it before.
    if (position == 0 && selectedCount > 0) {
      holder.selectedCountView.setVisibility(View.VISIBLE);
      holder.selectedCountView.setText(String.valueOf(selectedCount));
    } else {
      holder.selectedCountView.setVisibility(View.GONE);
    }
    return convertView;
  }
}
