/*
 * Builds a vertical group of input rows configured from XML attributes. The constructor runs
 * parseAttributes, which fills the title, id, hint, optional flag, maxCount and inputType fields,
 * and then addItem, which builds the first ItemView from those fields through
 * ItemView.Companion.create and a Builder. Each ItemView either takes typed text in an EditText or
 * writes a picker's selection into a TextView, and it shows an add icon once it holds text.
 * Tapping that icon runs the row's callback, which can append further optional rows through
 * appendOptionalItem while maxCount counts down. getDataList returns the non-empty texts of all
 * rows in order.
 */
package com.lorvodex.login.customview;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvodex.login.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import shared.base.common.text.FriendPostFeedRouter;
import shared.base.core.mapping.ItemViewWhenMappings;
import app.login.core.PickerDialogs;
import shared.base.core.ui.OptionsPicker;
import shared.base.core.ui.ResourceExtensions;
import shared.base.recover.data.source.RecoverDataLoader;
import shared.base.recover.entity.InputType;
import shared.base.utils.device.ScopeProvider;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;
import shared.picker.widget.view.PickerPopup;

public final class DynamicEditText extends LinearLayout {
    /**
     * Holds every row in the same order that addView added them; getDataList walks this list.
     */
    public final List<ItemView> itemViews = new ArrayList();
    public String dynamicId = "";
    public boolean optional;
    /**
     * Starts at 3 unless loginMaxCount overrides it; each appendOptionalItem decrements it before
     * using it as the new row's count, so it holds the count of the newest row.
     */
    public int maxCount = 3;
    public String title = "";
    public String hint = "";
    /**
     * Shared by the first row and every appended row, so all rows use the same widget and picker
     * kind.
     */
    public InputType inputType = InputType.NONE;

    @SuppressLint("ViewConstructor")
    public static final class ItemView extends ConstraintLayout {
        public static final Companion Companion = new Companion(null);

        public HashMap viewCache;

        /**
         * Set when the add icon is tapped; both text watchers then keep the icon hidden, so a row
         * can run its callback at most once.
         */
        public boolean imageAdded;
        /**
         * Stays null when the first switch takes its default branch or a data loader returns null;
         * the row click listener checks for null and then does nothing.
         */
        public PickerPopup picker;

        /**
         * The text watchers compare count with 1: a row built with count 1 never shows the add
         * icon.
         */
        public ItemView(Context context, int count, String title, String hint, boolean optional, InputType inputType, Function0<Unit> onRemove) {
            super(context);

            LayoutInflater.from(context).inflate(R.layout.login_item_recover_material, this);
            setLayoutParams(new ConstraintLayout.LayoutParams(-1, ScreenUtils2.dpToPx(66.0f)));
            TextView textView = (TextView) findChild(R.id.mTitleTextView);
            // Rows built by appendOptionalItem never set a title, so they keep the Builder's empty
            // default and hide the title view.
            if (title.length() > 0) {
                ViewUtils.show(textView);
            } else {
                ViewUtils.hide(textView);
            }
            // Chooses the input widget; the case numbers come from ItemViewWhenMappings, so that
            // mapping decides which InputType reaches which case.
            switch (ItemViewWhenMappings.$EnumSwitchMapping$0[inputType.ordinal()]) {
                case 1: {
                    // Created once per row and captured by DateBinder, so each picked date is
                    // shown as a four-digit year, two-digit month and two-digit day joined by
                    // hyphens, in the default locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                    final class DateBinder extends Lambda implements Function1<Date, Unit> {
                        DateBinder() {
                            super(1);
                        }

                        @Override
                        public Unit invoke(Date date) {
                            bindDate(date);
                            return Unit.INSTANCE;
                        }

                        /**
                         * Runs when the date picker reports a choice: a null date throws at the
                         * parameter check, otherwise the hint TextView gets the theme gray color
                         * and the formatted date, which also fires that view's text watcher.
                         */
                        public final void bindDate(Date date) {
                            Intrinsics.checkParameterIsNotNull(date, "it");
                            ((TextView) findChild(R.id.mHintTextView))
                                    .setTextColor(ResourceExtensions.getColor(ItemView.this, com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1, true));
                            TextView hintTextView = (TextView) findChild(R.id.mHintTextView);
                            Intrinsics.checkExpressionValueIsNotNull(hintTextView, "mHintTextView");
                            hintTextView.setText(sdf.format(date));
                        }
                    }

                    this.picker = PickerDialogs.INSTANCE.createDatePicker(context,
                            ResourceExtensions.getString$default(this, R.string.login_select_birthday, false, 2, null), new DateBinder()).build();
                    break;
                }
                case 2:
                    // If loadLocations returns null, no picker is made and tapping the row has no
                    // effect.
                    Triple cityData = RecoverDataLoader.loadLocations(context);
                    if (cityData != null) {
                        OptionsPicker cityPicker = PickerDialogs.INSTANCE.createTriplePicker(context, new CityTextBinder(cityData, this, context)).build();
                        // The picker gets the same three lists that CityTextBinder indexes, so the
                        // indices it reports point into the lists it displayed.
                        cityPicker.setOptions((List) cityData.d(), (List) cityData.e(), (List) cityData.f());
                        this.picker = cityPicker;
                    }
                    break;
                case 3:
                    Pair pair = RecoverDataLoader.loadPhoneBrands(context);
                    if (pair != null) {
                        OptionsPicker brandPicker = PickerDialogs.INSTANCE.createPairPicker(context, new PhoneBrandTextBinder(pair, this, context)).build();
                        brandPicker.setOptions((List) pair.getFirst(), (List) pair.getSecond());
                        this.picker = brandPicker;
                    }
                    break;
                // Any other type is typed by hand: the EditText is shown and the hint TextView is
                // removed from the layout with gone.
                default:
                    ViewUtils.show((EditText) findChild(R.id.mHintEditText));
                    ViewUtils.gone((TextView) findChild(R.id.mHintTextView));
                    break;
            }

            // Runs for every type after the switch; the hint goes on both widgets because either
            // one may be the visible one.
            TextView textView2 = (TextView) findChild(R.id.mTitleTextView);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "mTitleTextView");
            textView2.setText(title);
            TextView textView3 = (TextView) findChild(R.id.mHintTextView);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "mHintTextView");
            textView3.setHint(hint);
            EditText editText = (EditText) findChild(R.id.mHintEditText);
            Intrinsics.checkExpressionValueIsNotNull(editText, "mHintEditText");
            editText.setHint(hint);
            // A second mapping from the same InputType: cases 1 and 2 leave the EditText as
            // inflated, cases 3 and 4 change its input settings, and every other type makes the
            // whole row open the picker when clicked.
            switch (ItemViewWhenMappings.$EnumSwitchMapping$1[inputType.ordinal()]) {
                case 1:
                case 2:
                    break;
                case 3:
                    EditText editText2 = (EditText) findChild(R.id.mHintEditText);
                    Intrinsics.checkExpressionValueIsNotNull(editText2, "mHintEditText");
                    editText2.setInputType(2);
                    break;
                // Sets a raw input type and adds PasswordTransformationMethod so the characters
                // shown in the field are masked.
                case 4:
                    EditText editText3 = (EditText) findChild(R.id.mHintEditText);
                    Intrinsics.checkExpressionValueIsNotNull(editText3, "mHintEditText");
                    editText3.setInputType(128);
                    EditText editText4 = (EditText) findChild(R.id.mHintEditText);
                    Intrinsics.checkExpressionValueIsNotNull(editText4, "mHintEditText");
                    editText4.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    break;
                default:
                    // The keyboard is hidden first so it does not stay over the popup; picker is
                    // read at click time, so a row without a picker ignores the click.
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            ScopeProvider.hideKeyboard(ItemView.this);
                            PickerPopup picker2 = picker;
                            if (picker2 != null) {
                                picker2.show();
                            }
                        }
                    });
                    break;
            }
            ((TextView) findChild(R.id.mHintTextView)).addTextChangedListener(new FriendPostFeedRouter() {

                public void onTextChanged(CharSequence s, int start, int before, int changedCount) {
                    // The add icon shows only while the row holds text, its count is not 1 and the
                    // icon has not been tapped; for example, with count 3 the icon is hidden while
                    // the text is empty, shown after typing or picking a value, and hidden again
                    // once the text is cleared.
                    if (!(s.length() > 0) || count == 1 || imageAdded) {
                        ViewUtils.hide((ImageView) findChild(R.id.mAddImageView));
                    } else {
                        ViewUtils.show((ImageView) findChild(R.id.mAddImageView));
                    }
                }
            });
            ((EditText) findChild(R.id.mHintEditText)).addTextChangedListener(new FriendPostFeedRouter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int changedCount) {
                    // The same rule applies to the EditText, so whichever widget the row uses
                    // drives the icon.
                    if (!(s.length() > 0) || count == 1 || imageAdded) {
                        ViewUtils.hide((ImageView) findChild(R.id.mAddImageView));
                    } else {
                        ViewUtils.show((ImageView) findChild(R.id.mAddImageView));
                    }
                }
            });
            TextView textView4 = (TextView) findChild(R.id.mRequireFlag);
            // The required flag shows only on rows that are not optional, and every row from
            // appendOptionalItem is optional.
            if (optional) {
                ViewUtils.hide(textView4);
            } else {
                ViewUtils.show(textView4);
            }
            ((ImageView) findChild(R.id.mAddImageView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // imageAdded is set before the icon goes, so later text changes keep it
                    // hidden; the callback then runs, and in DynamicEditText that callback appends
                    // the next row.
                    imageAdded = true;
                    ViewUtils.gone((ImageView) findChild(R.id.mAddImageView));
                    onRemove.invoke();
                }
            });
        }

        /**
         * Looks up a child once and caches it by id; a null result is stored but reads back as
         * null, so a missing id is searched for again on each call.
         */
        public View findChild(int id) {
            if (viewCache == null) viewCache = new HashMap();
            View view = (View) viewCache.get(id);
            if (view == null) {
                view = findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        /**
         * Joins the hint TextView text and the EditText text; a row whose widgets are both empty
         * returns an empty string, which getDataList treats as no data.
         */
        public final String getText() {
            StringBuilder sb = new StringBuilder();
            TextView textView = (TextView) findChild(R.id.mHintTextView);
            Intrinsics.checkExpressionValueIsNotNull(textView, "mHintTextView");
            sb.append(textView.getText().toString());
            EditText editText = (EditText) findChild(R.id.mHintEditText);
            Intrinsics.checkExpressionValueIsNotNull(editText, "mHintEditText");
            sb.append(editText.getText().toString());
            return sb.toString();
        }

        /**
         * Collects the constructor arguments for an ItemView. The defaults are an empty hint and
         * title, count 0, optional true, InputType.NONE and a NoOpAction callback, and only the
         * context has no default.
         */
        public static final class Builder {
            public String hint = "";
            public int count;
            public String title = "";
            public boolean optional = true;
            public InputType inputType = InputType.NONE;
            public Function0<Unit> onRemove = NoOpAction.INSTANCE;

            public Context mContext;

            public Builder() {
            }

            public final String getHint() {
                return this.hint;
            }

            public final void setHint(String str) {
                hint = str;
            }

            public final Function0<Unit> getOnRemove() {
                return this.onRemove;
            }

            public final void setOnRemove(Function0<Unit> function0) {
                onRemove =  function0;
            }

            public final int getCount() {
                return this.count;
            }

            public final void setCount(int i) {
                count = i;
            }

            public final String getTitle() {
                return this.title;
            }

            public final void setTitle(String str) {
                title = str;
            }

            public final boolean isOptional() {
                return this.optional;
            }

            public final void setOptional(boolean z) {
                optional = z;
            }

            public final InputType getInputType() {
                return this.inputType;
            }

            public final void setInputType(InputType inputType) {
                this.inputType = inputType;
            }

            /**
             * Throws if setContext was never called, so build fails before any view is inflated.
             */
            public final Context getContext() {
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                return context;
            }

            public final void setContext(Context context) {
                this.mContext = context;
            }

            public final ItemView build() {
                return new ItemView(this, null);
            }
        }

        public ItemView(Builder builder) {
            this(builder.getContext(), builder.getCount(), builder.getTitle(), builder.getHint(), builder.isOptional(), builder.getInputType(), builder.getOnRemove());
        }

        public ItemView(Builder builder, DefaultConstructorMarker constructorMarker) {
            this(builder);
        }

        public static final class Companion {

            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }

            /**
             * Runs init on a fresh Builder and then builds; init must call setContext or the build
             * throws.
             */
            public final ItemView create(Function1<? super Builder, Unit> init) {
                Intrinsics.checkParameterIsNotNull(init, "init");
                Builder builder = new Builder();
                init.invoke(builder);
                return builder.build();
            }
        }
    }

    /**
     * Passes 6, which sets both default bits, so attrs becomes null and defStyleAttr becomes 0.
     */
    public DynamicEditText(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Passes 4, so only defStyleAttr is replaced by 0 and attrs is kept.
     */
    public DynamicEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bit 2 of defStyleRes marks attrs as defaulted, bit 4 marks defStyleAttr as defaulted.
    public DynamicEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, DefaultConstructorMarker constructorMarker) {
        this(context, (defStyleRes & 2) != 0 ? null : attrs, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
    }

    public DynamicEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // parseAttributes must run before addItem, because the first row is configured from the
        // fields it fills.
        parseAttributes(context, attrs);
        addItem();
    }

    public final void parseAttributes(Context context, AttributeSet attrs) {
        // A missing string attribute becomes an empty string rather than null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoginDynamicEditText);
        String stringAttr = typedArray.getString(R.styleable.LoginDynamicEditText_loginDynamicTitle);
        if (stringAttr == null) {
            stringAttr = "";
        }
        title = stringAttr;
        String stringAttr2 = typedArray.getString(R.styleable.LoginDynamicEditText_loginDynamicId);
        if (stringAttr2 == null) {
            stringAttr2 = "";
        }
        dynamicId = stringAttr2;
        String stringAttr3 = typedArray.getString(R.styleable.LoginDynamicEditText_loginHint);
        if (stringAttr3 == null) {
            stringAttr3 = "";
        }
        hint = stringAttr3;
        // optional defaults to false, so the first row shows its required flag unless the
        // attribute says otherwise; maxCount keeps 3 when its attribute is absent.
        optional = typedArray.getBoolean(R.styleable.LoginDynamicEditText_loginOptional, false);
        maxCount = typedArray.getInt(R.styleable.LoginDynamicEditText_loginMaxCount, maxCount);
        // Maps the integer attribute values 1 to 6 onto InputType values; 0, a missing attribute
        // or any other value gives NONE.
        switch (typedArray.getInt(R.styleable.LoginDynamicEditText_loginInputType, 0)) {
            case 1:
                inputType = InputType.TEXT;
                break;
            case 2:
                inputType = InputType.LOCATION;
                break;
            case 3:
                inputType = InputType.PHONE_BRAND;
                break;
            case 4:
                inputType = InputType.DATA;
                break;
            case 5:
                inputType = InputType.PASSWORD;
                break;
            case 6:
                inputType = InputType.NUMBER;
                break;
            default:
                inputType = InputType.NONE;
                break;
        }
        // The TypedArray is recycled only after the last read, as Android requires.
        typedArray.recycle();
    }

    /**
     * Sets up this layout as a vertical group whose child additions are animated, then builds and
     * adds the first row.
     */
    public final void addItem() {
        setLayoutParams(new LayoutParams(-1, -2));
        setOrientation(LinearLayout.VERTICAL);
        setLayoutTransition(new LayoutTransition());

        // Copies every field into the Builder with count equal to the unchanged maxCount, so the
        // first row is the only one with a title and the configured optional flag.
        final class ItemConfigurer extends Lambda implements Function1<ItemView.Builder, Unit> {
            ItemConfigurer() {
                super(1);
            }

            @Override
            public Unit invoke(ItemView.Builder builder) {
                configure(builder);
                return Unit.INSTANCE;
            }

            public final void configure(ItemView.Builder builder) {
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                builder.setContext(context);
                builder.setCount(maxCount);
                builder.setTitle(title);
                builder.setHint(hint);
                builder.setOptional(optional);
                builder.setInputType(inputType);

                // This is the first row's callback. It appends a second row whose own callback,
                // AppendAction, appends a third row with DefaultAction, which appends nothing, so
                // at most three rows ever exist. For example, with maxCount 3 the counts are 3, 2
                // and 1, and the count-1 row shows no add icon.
                final class RecreateAction extends Lambda implements Function0<Unit> {

                    RecreateAction() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        final class AppendAction extends Lambda implements Function0<Unit> {

                            AppendAction() {
                                super(0);
                            }

                            @Override
                            public Unit invoke() {
                                invokeAction();
                                return Unit.INSTANCE;
                            }

                            public final void invokeAction() {
                                // Passes flag 1, so appendOptionalItem$default substitutes
                                // DefaultAction as the third row's callback.
                                appendOptionalItem$default(DynamicEditText.this, null, 1, null);
                            }
                        }
                        appendOptionalItem(new AppendAction());
                    }
                }
                builder.setOnRemove(new RecreateAction());
            }
        }

        ItemView invoke = ItemView.Companion.create(new ItemConfigurer());

        addView(invoke);
        itemViews.add(invoke);
    }

    /**
     * Bit 1 of i means no callback was given and selects DefaultAction.
     */
    public static void appendOptionalItem$default(DynamicEditText dynamicEditText, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = DefaultAction.INSTANCE;
        }
        dynamicEditText.appendOptionalItem(function0);
    }

    /**
     * Builds one optional row and adds it to both the layout and itemViews; configure runs
     * synchronously inside create, so each call decrements maxCount exactly once.
     */
    public final void appendOptionalItem(final Function0<Unit> onRemove) {

        final class OptionalItemConfigurer extends Lambda implements Function1<ItemView.Builder, Unit> {

            OptionalItemConfigurer() {
                super(1);
            }

            @Override
            public Unit invoke(ItemView.Builder builder) {
                configure(builder);
                return Unit.INSTANCE;
            }

            public final void configure(ItemView.Builder builder) {
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                builder.setContext(context);
                // The decrement comes before use, so the new row's count is one less than maxCount
                // was; for example, 3 becomes 2.
                maxCount = maxCount - 1;
                builder.setCount(maxCount);
                // Appended rows get the login_recover_optional hint, no title, the optional flag
                // and the caller's callback, and their inputType matches the first row.
                builder.setHint(ResourceExtensions.getString$default(DynamicEditText.this, R.string.login_recover_optional, false, 2, null));
                builder.setOptional(true);
                builder.setInputType(inputType);
                builder.setOnRemove(onRemove);
            }
        }

        ItemView invoke = ItemView.Companion.create(new OptionalItemConfigurer());

        addView(invoke);
        itemViews.add(invoke);
    }

    public final List<String> getDataList() {
        // Keeps the rows whose text is not empty, then maps each kept row to its text by calling
        // getText again; row order is preserved, and if no row holds text the result is an empty
        // list.
        Collection<ItemView> itemViewsWithContent = new ArrayList<>();
        for (ItemView itemView : itemViews) {
            if (itemView.getText().length() > 0) {
                itemViewsWithContent.add(itemView);
            }
        }
        Iterable<ItemView> selectedItemViews = itemViewsWithContent;
        Collection<String> texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItemViews, 10));
        for (ItemView itemView : selectedItemViews) {
            texts.add(itemView.getText());
        }
        return CollectionsKt.toList(texts);
    }

    public final String getDynamicId() {
        return this.dynamicId;
    }
}
