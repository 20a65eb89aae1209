/*
 * Static setters that write injected objects straight into CategoryController's fields.
 * CategoryComponent calls one per field during injection.
 */
package app.category;

import app.explore.category.manage.CategoryTabManager;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

public final class FansController {
    public static void injectAdapter(CategoryController categoryController, MultiTypeAdapter multiTypeAdapter) {
        categoryController.adapter = multiTypeAdapter;
    }

    public static void injectDataSource(CategoryController categoryController, CategoryTabManager categoryTabManager) {
        categoryController.repo = categoryTabManager;
    }

    /**
     * clickSubject and subject have the same type, so the compiler cannot catch a swapped
     * argument; callers must pass the subject meant for each field.
     */
    public static void injectClickSubject(CategoryController categoryController, io.reactivex.subjects.PublishSubject<CategoryEvent> publishSubject) {
        categoryController.clickSubject = publishSubject;
    }

    public static void injectRefreshSubject(CategoryController categoryController, io.reactivex.subjects.PublishSubject<CategoryEvent> publishSubject) {
        categoryController.subject = publishSubject;
    }
}
