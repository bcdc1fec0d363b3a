/*
 * Finds iconTextView in the given source and stores it in a DistrictsListAdapter.ViewHolder,
 * failing if the layout lacks that id. unbind clears the reference again.
 */
package zw.gov.psc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zw.gov.psc.R;

public class DistrictsListAdapter$ViewHolder$$ViewBinder<T extends DistrictsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iconTextView, "field 'iconTextView'");
    target.iconTextView = finder.castView(view, R.id.iconTextView, "field 'iconTextView'");
  }

  @Override public void unbind(T target) {
    target.iconTextView = null;
  }
}
