/*
 * Shows District items as grid cells that display each district's name. A recycled row's
 * ViewHolder is kept in the view tag, so lookups happen once per row. Each cell's click goes to
 * onDistrictClicked, which does nothing unless a subclass overrides it.
 */
package zw.gov.psc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import zw.gov.psc.R;
import zw.gov.psc.model.District;

public class DistrictsListAdapter extends BaseListAdapter<District> {
    public DistrictsListAdapter(Context context, List<District> items) {
        super(context, items);
    }

    @Override
    public View initView(final int position, View row, ViewGroup parent, final District item, Context context) {
        ViewHolder holder;

        // A new row is inflated only when the parent has no recycled view to reuse.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.contact_us_grid_item, parent, false);
            holder = new ViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        holder.iconTextView.setText(item.name);

        // The listener is replaced on every bind, so a reused row reports the item it currently
        // shows, not the one it first held.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDistrictClicked(item);
            }
        });

        return row;

    }

    public void onDistrictClicked(District district) {
    }


    @Override
    public long getItemId(int position) {
        // Uses the district's database _id as the item id instead of the list position.
        return items.get(position)._id;
    }

    class ViewHolder {
        @Bind(R.id.iconTextView) TextView iconTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
