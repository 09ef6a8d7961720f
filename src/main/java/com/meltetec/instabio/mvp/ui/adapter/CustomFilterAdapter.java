/*
 * Backs an auto-complete list of strings where matching looks only at the text from the first "@"
 * onward. performFiltering matches that tail, ignoring case, against a snapshot of the starting
 * list taken in the constructor, and puts the text typed before "@" in front of each hit.
 * publishResults then writes those hits into the adapter's displayed list, which getView reads by
 * position. Because the displayed list is overwritten in place, the snapshot is what lets later
 * typing match entries that an earlier filter removed.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Suggests completions for the part of the input starting at "@",
 * keeping the text typed before it.
 */
public class CustomFilterAdapter extends ArrayAdapter<String> {

    private final int layoutResId;
    /**
     * The same list object is handed to the superclass, so clear() and add() in publishResults
     * change this list, and getView reads the changed contents.
     */
    private final ArrayList<String> items;
    /**
     * A copy made once at construction and never changed, so every filter run sees the full
     * starting entries.
     */
    private final ArrayList<String> itemsAll;
    private final ArrayList<String> suggestions;

    public CustomFilterAdapter(@NonNull Context context, int layoutResId, ArrayList<String> list) {
        super(context, layoutResId, list);
        this.items = list;
        itemsAll = new ArrayList<>(items);
        suggestions = new ArrayList<>();
        this.layoutResId = layoutResId;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(layoutResId, null);
        }
        String item = items.get(position);
        if (item != null) {
            // The root of the row layout must itself be a TextView, because the inflated view is
            // cast to one here.
            TextView itemToBeShown = (TextView) view;
            if (itemToBeShown != null) {
                itemToBeShown.setText(item);
            }
        }
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @NonNull
        @Override
        public String convertResultToString(@Nullable Object resultValue) {
            // Each result already holds the full text, including the part before "@", so it is
            // returned unchanged.
            return (String) (resultValue);
        }

        @NonNull
        @Override
        protected FilterResults performFiltering(@Nullable CharSequence constraint) {
            if (constraint != null) {
                String typeStr = constraint.toString();
                if(typeStr.contains("@")) {
                    // For input "hi @ma", typeStr becomes "@ma" and startStr becomes "hi ", so an
                    // entry "@mail" matches and is offered as "hi @mail".
                    typeStr = typeStr.substring(typeStr.indexOf("@"));
                    String startStr;
                    try {
                        startStr = constraint.toString().substring(0, constraint.toString().indexOf("@"));
                    } catch (Exception e) {
                        startStr = "";
                    }
                    // A fresh list on each run so earlier matches do not carry over.
                    ArrayList<String> suggestions = new ArrayList<>();
                    for (String name : itemsAll) {
                        if (name.toLowerCase().startsWith(typeStr.toLowerCase())) {
                            suggestions.add(startStr + name);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;
                }
            }
            // Null input, or input with no "@", gives a result with zero entries.
            return new FilterResults();
        }

        @Override
        protected void publishResults(@Nullable CharSequence constraint, FilterResults results) {
            @SuppressWarnings("unchecked")
            ArrayList<String> filterList = (ArrayList<String>) results.values;
            // When there are no matches, the previous list stays on screen instead of being
            // emptied.
            if (results.count > 0) {
                clear();
                for (String string : filterList) {
                    add(string);
                }
                notifyDataSetChanged();
            }
        }
    };
}
