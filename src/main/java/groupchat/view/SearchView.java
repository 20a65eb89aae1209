package groupchat.view;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * View contract for showing search results with a query string and an int.
 */
public interface SearchView {
    void showSearchResults(List<? extends Object> list, String str, int i2);

    AppCompatActivity getActivity();
}
