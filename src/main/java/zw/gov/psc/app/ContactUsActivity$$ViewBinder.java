/*
 * Finds the district grid, logo image and no-results text views in the source and assigns them to
 * a ContactUsActivity's fields. findRequiredView fails with an error naming the field if any id is
 * missing. unbind nulls all three so the activity stops holding the views.
 */
package zw.gov.psc.app;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zw.gov.psc.R;

public class ContactUsActivity$$ViewBinder<T extends ContactUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.districtGridView, "field 'districtGridView'");
    target.districtGridView = finder.castView(view, R.id.districtGridView, "field 'districtGridView'");
    view = finder.findRequiredView(source, R.id.logoImageView, "field 'logoImageView'");
    target.logoImageView = finder.castView(view, R.id.logoImageView, "field 'logoImageView'");
    view = finder.findRequiredView(source, R.id.noResultsTextView, "field 'noResultsTextView'");
    target.noResultsTextView = finder.castView(view, R.id.noResultsTextView, "field 'noResultsTextView'");
  }

  @Override public void unbind(T target) {
    target.districtGridView = null;
    target.logoImageView = null;
    target.noResultsTextView = null;
  }
}
