package groupchat.view;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * View contract for showing search results with the group name and member count.
 */
public interface SearchView {
    void showSearchResults(List<? extends Object> list, String groupName, int size);

    AppCompatActivity getActivity();
}
