/*
 * Finds infoTextView in the given source and assigns it to an AboutUsActivity, failing if the
 * layout lacks it; unbind clears that field again.
 */
package zw.gov.psc.app;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zw.gov.psc.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.infoTextView, "field 'infoTextView'");
    target.infoTextView = finder.castView(view, R.id.infoTextView, "field 'infoTextView'");
  }

  @Override public void unbind(T target) {
    target.infoTextView = null;
  }
}
