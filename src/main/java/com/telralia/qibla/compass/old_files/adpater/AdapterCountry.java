/*
 * Backs a list view of countries that shows each country's name, rendered from HTML, in one text
 * view, and narrows the list by a search query. The displayed list and a full snapshot live side
 * by side. filter() rebuilds the displayed list from the snapshot by a case-insensitive substring
 * match and then tells the view to redraw. getCount, getItem and getView always read the displayed
 * list, so they reflect the latest filter.
 */
package com.telralia.qibla.compass.old_files.adpater;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.old_files.model.Country;

import java.util.ArrayList;
import java.util.Locale;

public class AdapterCountry extends BaseAdapter {
    /**
     * Displayed, possibly filtered rows; after construction this is the same list object the
     * caller passed in.
     */
    private ArrayList<Country> countrylist = new ArrayList<>();
    LayoutInflater inflater;
    Context mContext;
    /**
     * Unfiltered source for filter(); it is never changed after the constructor fills it.
     */
    private ArrayList<Country> allCountries;

    /**
     * The given list is kept, not copied, so filter() clears and refills the caller's list;
     * allCountries is a snapshot of all items taken here.
     */
    public AdapterCountry(Context context, ArrayList<Country> countries) {
        this.mContext=context;
        this.countrylist=countries;
        inflater = LayoutInflater.from(mContext);
        this.allCountries = new ArrayList<Country>();
        this.allCountries.addAll(countrylist);
    }

    public int getCount() {
        return countrylist.size();
    }

    public Country getItem(int position) {
        return countrylist.get(position);
    }

    /**
     * The id is the position in the filtered list, so the same country can get a different id
     * after filtering.
     */
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        TextView rank;
        TextView country;
        TextView population;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A fresh row is inflated only when there is no recycled view; the holder is stored as the
        // view's tag so later binds skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.listview_item_country, null);
            holder.country = view.findViewById(R.id.country);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set the results into TextViews
       holder.country.setText(Html.fromHtml(countrylist.get(position).getName()));

        return view;
    }

    // Filter the list by name
    public void filter(String charText) {
        // Both the query and each name are lower-cased with the default locale, so "ind" matches
        // "India" and "Indonesia".
        charText = charText.toLowerCase(Locale.getDefault());
        countrylist.clear();
        // An empty query restores every country from the snapshot.
        if (charText.length() == 0) {
            countrylist.addAll(allCountries);
        }
        else
        {
            for (Country country : allCountries)
            {
                if (country.getName().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    countrylist.add(country);
                }
            }
        }
        // The displayed list was changed in place, so the view must be told to rebind its rows.
        notifyDataSetChanged();
    }
}
