package com.lorvodex.redview.multiadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.uikit.multiadapter.OneToManyFlow;
import app.core.widgets.adapter.BaseItemBinder;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

/**
 * A RecyclerView adapter over a list of items of several classes. Each item class is registered
 * with the binder that makes and fills its rows; one class may have several binders, and a linker
 * then picks the binder for each item. The view type of a row is the index of its (class, binder)
 * pair in {@link #getTypes()}.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<?> items;
    private final Types types;

    public MultiTypeAdapter() {
        this(Collections.emptyList(), 0);
    }

    public MultiTypeAdapter(List<?> items) {
        this(items, 0);
    }

    public MultiTypeAdapter(List<?> items, int initialCapacity) {
        this.items = items;
        this.types = new Types(initialCapacity);
    }

    /** The defaults form: bit 1 of mask leaves the capacity at 0 (the types argument is unused). */
    public MultiTypeAdapter(int initialCapacity, Object types, int mask, DefaultConstructorMarker marker) {
        this(Collections.emptyList(), (mask & 1) != 0 ? 0 : initialCapacity);
    }

    public List<?> getItems() {
        return items;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    /** The items under the name some binders use. */
    public List<?> getDataList() {
        return items;
    }

    public void setDataList(List<?> items) {
        setItems(items);
    }

    /** Short form of {@link #getItems()}. */
    public List<?> a() {
        return items;
    }

    /** Short form of {@link #setItems(List)}. */
    public void a(List<?> items) {
        setItems(items);
    }

    public Types getTypes() {
        return types;
    }

    /** Registers the binder for items of the class (and of its subclasses that have no binder of their own). */
    public <T> void register(Class<? extends T> clazz, BaseItemBinder<T, ?> binder) {
        types.removeClass(clazz);
        register(clazz, binder, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(KClass<?> clazz, BaseItemBinder<?, ?> binder) {
        register((Class) JvmClassMappingKt.getJavaClass(clazz), (BaseItemBinder) binder);
    }

    public void registerKotlinClass(KClass<?> clazz, BaseItemBinder<?, ?> binder) {
        register(clazz, binder);
    }

    /** Short form of {@link #register(Class, BaseItemBinder)}. */
    public <T> void a(Class<? extends T> clazz, BaseItemBinder<T, ?> binder) {
        register(clazz, binder);
    }

    /** Short form of {@link #register(KClass, BaseItemBinder)}. */
    public void a(KClass<?> clazz, BaseItemBinder<?, ?> binder) {
        register(clazz, binder);
    }

    /** Starts registering several binders for one class; finish with a linker on the flow. */
    public <T> OneToManyFlow<T> register(Class<T> clazz) {
        types.removeClass(clazz);
        return new OneToManyFlow<>(this, clazz);
    }

    public <T> OneToManyFlow<T> register(KClass<T> clazz) {
        return register(JvmClassMappingKt.getJavaClass(clazz));
    }

    public <T> OneToManyFlow<T> registerOneToMany(Class<T> clazz) {
        return register(clazz);
    }

    public <T> OneToManyFlow<T> registerOneToMany(KClass<T> clazz) {
        return register(clazz);
    }

    /**
     * Adds one (class, binder) type. The linker, when given, returns for a position and an item
     * either the index of the binder among {@code group} or the binder's class.
     */
    public <T> void register(Class<? extends T> clazz, BaseItemBinder<T, ?> binder, Linker linker) {
        binder.setAdapter(this);
        types.add(new Type(clazz, binder, linker));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return indexInTypesOf(position, items.get(position));
    }

    @Override
    public long getItemId(int position) {
        Object item = items.get(position);
        return binderOf(getItemViewType(position)).getItemId(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return binderOf(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Object item = items.get(position);
        binderOf(holder.getItemViewType()).onBindViewHolder(holder, item, payloads);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        binderOf(holder.getItemViewType()).onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return binderOf(holder.getItemViewType()).onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        binderOf(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        binderOf(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private BaseItemBinder<Object, RecyclerView.ViewHolder> binderOf(int viewType) {
        return (BaseItemBinder) types.get(viewType).binder;
    }

    /** The type index for an item: its own class first, then the nearest registered superclass. */
    private int indexInTypesOf(int position, Object item) {
        int first = types.firstIndexOf(item.getClass());
        if (first == -1) {
            throw new IllegalStateException("No binder is registered for " + item.getClass().getName()
                    + " (item at position " + position + ")");
        }
        Type type = types.get(first);
        if (type.linker == null) {
            return first;
        }
        List<Type> group = new ArrayList<>();
        for (int i = first; i < types.getSize() && types.get(i).clazz == type.clazz; i++) {
            group.add(types.get(i));
        }
        int chosen = type.linker.index(position, item, group);
        if (chosen < 0 || chosen >= group.size()) {
            throw new IndexOutOfBoundsException("The linker of " + type.clazz.getName() + " chose binder "
                    + chosen + " of " + group.size());
        }
        return first + chosen;
    }

    /** One registered (class, binder) pair. */
    public static final class Type {
        public final Class<?> clazz;
        public final BaseItemBinder<?, ?> binder;
        final Linker linker;

        Type(Class<?> clazz, BaseItemBinder<?, ?> binder, Linker linker) {
            this.clazz = clazz;
            this.binder = binder;
            this.linker = linker;
        }
    }

    /** Picks one binder of a class that has several. */
    public static final class Linker {
        private final Function2<Object, Object, ?> function;

        @SuppressWarnings("unchecked")
        public Linker(Function2<?, ?, ?> function) {
            this.function = (Function2<Object, Object, ?>) function;
        }

        int index(int position, Object item, List<Type> group) {
            Object result = function.invoke(position, item);
            if (result instanceof Integer) {
                return (Integer) result;
            }
            Class<?> binderClass = result instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass<?>) result) : (Class<?>) result;
            for (int i = 0; i < group.size(); i++) {
                if (group.get(i).binder.getClass() == binderClass) {
                    return i;
                }
            }
            throw new IllegalStateException("The linker chose " + binderClass + ", which is not among the binders of "
                    + group.get(0).clazz.getName());
        }
    }

    /** The registered types, in registration order. */
    public static final class Types {
        private final List<Type> list;

        Types(int initialCapacity) {
            list = new ArrayList<>(initialCapacity);
        }

        public int getSize() {
            return list.size();
        }

        public Type get(int index) {
            return list.get(index);
        }

        void add(Type type) {
            list.add(type);
        }

        void removeClass(Class<?> clazz) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).clazz == clazz) {
                    list.remove(i);
                }
            }
        }

        int firstIndexOf(Class<?> clazz) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).clazz == clazz) {
                    return i;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).clazz.isAssignableFrom(clazz)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
