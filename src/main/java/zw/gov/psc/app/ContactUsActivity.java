/*
 * Lists districts from the local DBFlow database in a grid, sorted by name. As the user types in
 * the search view, the list narrows to names that contain the typed text. Tapping a district opens
 * DistrictInfoActivity with that district's name.
 */
package zw.gov.psc.app;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import java.util.List;

import zw.gov.psc.R;
import zw.gov.psc.adapter.DistrictsListAdapter;
import zw.gov.psc.model.District;
import zw.gov.psc.utils.DB;

public class ContactUsActivity extends AppCompatActivity {

    @Bind(R.id.districtGridView)
    GridView districtGridView;

    @Bind(R.id.logoImageView)
    ImageView logoImageView;

    @Bind(R.id.noResultsTextView)
    TextView noResultsTextView;

    /**
     * Holds the latest search text; it starts empty so the first load shows every district.
     */
    String query = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        filterDistrict(query);
    }


    public void filterDistrict(String query) {

        List<District> districts;
        // A null or empty query gives the full list in ascending name order; otherwise the text is
        // wrapped in % wildcards, so "har" becomes "%har%" and matches any name containing it.
        if (query != null && !query.isEmpty()) {
            districts = DB.findAllBy(District.class, "name", "like", "%" + query + "%");
        } else {
            districts = DB.findAllOrderBy(District.class, "name", true);
        }

        // The grid is looked up here directly, so filtering works without ButterKnife binding.
        districtGridView = (GridView) findViewById(R.id.districtGridView);
        // A fresh adapter replaces the grid's contents on every call, and its override sends taps
        // to the district detail screen.
        districtGridView.setAdapter(new DistrictsListAdapter(this, districts) {

            @Override
            public void onDistrictClicked(District district) {
                Intent intent = new Intent(ContactUsActivity.this, DistrictInfoActivity.class);
                intent.putExtra("DISTRICT_NAME", district.name);
                ContactUsActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.district_search_menu, menu);

        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        MenuItem activeSearchItem = menu.findItem(R.id.districtsSearchView);
        SearchView search = (SearchView) activeSearchItem.getActionView();
        // Connects the search view to this activity's searchable configuration from the system
        // SearchManager.
        search.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView carry out its default submit action; filtering
                // already happened while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                query = newText;
                // Filtering runs on every keystroke, including when the text is cleared, which
                // restores the full list.
                filterDistrict(newText);
                return false;
            }
        });
        // Returning true makes the menu, and with it the search view, appear.
        return true;
    }

}
