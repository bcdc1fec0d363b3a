/*
 * Connects DistrictInfoActivity's widget fields to the views in its layout. bind looks up each
 * view by resource id in the given source, casts it to the field's type and stores it straight
 * into the target's field. unbind clears those same fields. Each field set in bind is cleared in
 * unbind, so adding a bound widget means adding a line to both methods.
 */
package zw.gov.psc.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zw.gov.psc.R;

/**
 * T is bounded by DistrictInfoActivity, so this binder also serves its subclasses. It writes the
 * target's fields directly, so those fields must stay non-private and in this package.
 */
public class DistrictInfoActivity$$ViewBinder<T extends DistrictInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails with an error naming the quoted field when
   * the id is absent, and castView converts the found View to the field's declared type. The
   * shared local view is reused for every lookup.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.physicalAddress1TextView, "field 'physicalAddress1TextView'");
    target.physicalAddress1TextView = finder.castView(view, R.id.physicalAddress1TextView, "field 'physicalAddress1TextView'");
    view = finder.findRequiredView(source, R.id.physicalAddress2TextView, "field 'physicalAddress2TextView'");
    target.physicalAddress2TextView = finder.castView(view, R.id.physicalAddress2TextView, "field 'physicalAddress2TextView'");
    view = finder.findRequiredView(source, R.id.physicalAddress3TextView, "field 'physicalAddress3TextView'");
    target.physicalAddress3TextView = finder.castView(view, R.id.physicalAddress3TextView, "field 'physicalAddress3TextView'");
    view = finder.findRequiredView(source, R.id.cityTextView, "field 'cityTextView'");
    target.cityTextView = finder.castView(view, R.id.cityTextView, "field 'cityTextView'");
    // The image view fields go through the same cast, resolved to ImageView by the target field's
    // type rather than TextView.
    view = finder.findRequiredView(source, R.id.postalAddressImageView, "field 'postalAddressImageView'");
    target.postalAddressImageView = finder.castView(view, R.id.postalAddressImageView, "field 'postalAddressImageView'");
    view = finder.findRequiredView(source, R.id.postalAddress1TextView, "field 'postalAddress1TextView'");
    target.postalAddress1TextView = finder.castView(view, R.id.postalAddress1TextView, "field 'postalAddress1TextView'");
    view = finder.findRequiredView(source, R.id.postalAddress2TextView, "field 'postalAddress2TextView'");
    target.postalAddress2TextView = finder.castView(view, R.id.postalAddress2TextView, "field 'postalAddress2TextView'");
    view = finder.findRequiredView(source, R.id.postalCityTextView, "field 'postalCityTextView'");
    target.postalCityTextView = finder.castView(view, R.id.postalCityTextView, "field 'postalCityTextView'");
    view = finder.findRequiredView(source, R.id.phoneImageView, "field 'phoneImageView'");
    target.phoneImageView = finder.castView(view, R.id.phoneImageView, "field 'phoneImageView'");
    view = finder.findRequiredView(source, R.id.phone1TextView, "field 'phone1TextView'");
    target.phone1TextView = finder.castView(view, R.id.phone1TextView, "field 'phone1TextView'");
    view = finder.findRequiredView(source, R.id.phone2TextView, "field 'phone2TextView'");
    target.phone2TextView = finder.castView(view, R.id.phone2TextView, "field 'phone2TextView'");
    view = finder.findRequiredView(source, R.id.phone3TextView, "field 'phone3TextView'");
    target.phone3TextView = finder.castView(view, R.id.phone3TextView, "field 'phone3TextView'");
    view = finder.findRequiredView(source, R.id.phone4TextView, "field 'phone4TextView'");
    target.phone4TextView = finder.castView(view, R.id.phone4TextView, "field 'phone4TextView'");
    view = finder.findRequiredView(source, R.id.faxImageView, "field 'faxImageView'");
    target.faxImageView = finder.castView(view, R.id.faxImageView, "field 'faxImageView'");
    view = finder.findRequiredView(source, R.id.faxTextView, "field 'faxTextView'");
    target.faxTextView = finder.castView(view, R.id.faxTextView, "field 'faxTextView'");
  }

  /**
   * Nulling every reference lets the activity drop its views after unbinding; a field read after
   * this call is null.
   */
  @Override public void unbind(T target) {
    target.physicalAddress1TextView = null;
    target.physicalAddress2TextView = null;
    target.physicalAddress3TextView = null;
    target.cityTextView = null;
    target.postalAddressImageView = null;
    target.postalAddress1TextView = null;
    target.postalAddress2TextView = null;
    target.postalCityTextView = null;
    target.phoneImageView = null;
    target.phone1TextView = null;
    target.phone2TextView = null;
    target.phone3TextView = null;
    target.phone4TextView = null;
    target.faxImageView = null;
    target.faxTextView = null;
  }
}
