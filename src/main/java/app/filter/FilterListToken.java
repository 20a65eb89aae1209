package app.filter;

import com.google.gson.reflect.TypeToken;
import com.lorvodex.hey.taltanix.filter.HeyFilter;

import java.util.List;

/* same as List<HeyFilter> */
public final class FilterListToken extends TypeToken<List<? extends HeyFilter>> {
}
