/*
 * Adapts a caller-owned list for list views: getCount and getItem read the list directly, and
 * getView hands each row's position, recycled view, parent, item and the stored context to the
 * subclass's initView, which returns the row's view. Subclasses must also supply getItemId, which
 * this class leaves abstract.
 */
package zw.gov.psc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * An adapter over a list: subclasses build each row in initView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    private final Context context;
    protected final List<T> items;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * row is a recycled view to reuse, or null, and the view returned is the one the list shows
     * for that position.
     */
    public abstract View initView(int position, View row, ViewGroup parent, T item, Context context);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        return initView(position, row, parent, getItem(position), context);
    }
}
