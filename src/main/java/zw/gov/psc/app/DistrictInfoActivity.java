/*
 * Shows the contact details of one district chosen elsewhere in the app. onCreate reads the
 * district name from the launching intent, sets it as the action bar title, and loads the matching
 * District from the database by its name column. populateInfo then fills the address, postal,
 * phone and fax widgets. It hides any widget whose value is an empty string, and also hides a
 * whole group when that group's first value is empty.
 */
package zw.gov.psc.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import zw.gov.psc.R;
import zw.gov.psc.model.District;
import zw.gov.psc.utils.DB;

public class DistrictInfoActivity extends AppCompatActivity {
    @Bind(R.id.physicalAddress1TextView)
    TextView physicalAddress1TextView;
    @Bind(R.id.physicalAddress2TextView)
    TextView physicalAddress2TextView;
    @Bind(R.id.physicalAddress3TextView)
    TextView physicalAddress3TextView;
    @Bind(R.id.cityTextView)
    TextView cityTextView;

    @Bind(R.id.postalAddressImageView)
    ImageView postalAddressImageView;
    @Bind(R.id.postalAddress1TextView)
    TextView postalAddress1TextView;
    @Bind(R.id.postalAddress2TextView)
    TextView postalAddress2TextView;
    @Bind(R.id.postalCityTextView)
    TextView postalCityTextView;

    @Bind(R.id.phoneImageView)
    ImageView phoneImageView;
    @Bind(R.id.phone1TextView)
    TextView phone1TextView;
    @Bind(R.id.phone2TextView)
    TextView phone2TextView;
    @Bind(R.id.phone3TextView)
    TextView phone3TextView;
    @Bind(R.id.phone4TextView)
    TextView phone4TextView;

    @Bind(R.id.faxImageView)
    ImageView faxImageView;
    @Bind(R.id.faxTextView)
    TextView faxTextView;

    /**
     * The district name comes from the intent extra, and district holds the row loaded for it.
     */
    String districtName;
    District district;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views inside this content view.
        setContentView(R.layout.activity_district_info);

        ButterKnife.bind(this);

        //Receive the district's name that was clicked
        districtName = getIntent().getStringExtra("DISTRICT_NAME");

        //Display the district's name
        getSupportActionBar().setTitle("P.S.C. - " + districtName);

        // The lookup matches on the name column with the exact string from the intent, so that
        // string must equal a stored district's name.
        district = DB.findBy(District.class, "name", districtName);

        populateInfo(district);
    }

    /**
     * Every District string field read here must be non-null, because each check calls equals on
     * it. Hiding uses View.GONE, so hidden rows take no space in the layout.
     */
    private void populateInfo(District district){
        // The first physical address line is set without any check, so its view stays visible even
        // when the value is empty.
        physicalAddress1TextView.setText(district.physicalAddress1);

        if(district.physicalAddress2.equals("")){
            physicalAddress2TextView.setVisibility(View.GONE);
        }else{
            physicalAddress2TextView.setText(district.physicalAddress2);
        }

        if(district.physicalAddress3.equals("")){
            physicalAddress3TextView.setVisibility(View.GONE);
        }else{
            physicalAddress3TextView.setText(district.physicalAddress3);
        }

        if(district.physicalAddressCity.equals("")){
            cityTextView.setVisibility(View.GONE);
        }else{
            cityTextView.setText(district.physicalAddressCity);
        }

        // An empty first postal line hides the postal icon, the second postal line and the postal
        // city as well. The postal city text is only filled in when the first line is present.
        if(district.postalAddress1.equals("")){
            postalAddress1TextView.setVisibility(View.GONE);
            postalAddressImageView.setVisibility(View.GONE);
            postalAddress2TextView.setVisibility(View.GONE);
            postalCityTextView.setVisibility(View.GONE);
        }else{
            postalAddress1TextView.setText(district.postalAddress1);
            postalCityTextView.setText(district.postalAddressCity);
        }

        // If the first postal line was empty, postalAddress2TextView is already GONE. This branch
        // only sets its text and never makes it visible again, so a non-empty second line then
        // stays hidden.
        if(district.postalAddress2.equals("")){
            postalAddress2TextView.setVisibility(View.GONE);
        }else{
            postalAddress2TextView.setText(district.postalAddress2);
        }

        // An empty first telephone hides the icon and all four phone views. The later checks for
        // telephones two to four only set text, so those numbers remain hidden in that case.
        if(district.telephone1.equals("")){
            phone1TextView.setVisibility(View.GONE);
            phone2TextView.setVisibility(View.GONE);
            phone3TextView.setVisibility(View.GONE);
            phone4TextView.setVisibility(View.GONE);
            phoneImageView.setVisibility(View.GONE);
        }else{
            phone1TextView.setText(district.telephone1);
        }

        if(district.telephone2.equals("")){
            phone2TextView.setVisibility(View.GONE);
        }else{
            phone2TextView.setText(district.telephone2);
        }

        if(district.telephone3.equals("")){
            phone3TextView.setVisibility(View.GONE);
        }else{
            phone3TextView.setText(district.telephone3);
        }

        if(district.telephone4.equals("")){
            phone4TextView.setVisibility(View.GONE);
        }else{
            phone4TextView.setText(district.telephone4);
        }

        // The fax icon is hidden together with its text when there is no fax number.
        if(district.fax.equals("")){
            faxTextView.setVisibility(View.GONE);
            faxImageView.setVisibility(View.GONE);
        }else{
            faxTextView.setText(district.fax);
        }
    }

}
