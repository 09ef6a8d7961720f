// Stand-in for the Places SDK (com.google.android.libraries.places), not served here: only the members this app calls.
// The search screen answers from its input, as no Places service is reachable: a search field, and the typed text
// offered as the place (a row with its name, the text before the first comma, over its address, the whole text; no
// coordinates, no id). Tapping the row, or searching from the keyboard, ends with RESULT_OK and the place; back ends
// with RESULT_CANCELED.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private EditText search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        search = new EditText(this);
        search.setHint("Search");
        search.setSingleLine(true);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        LinearLayout offer = new LinearLayout(this);
        offer.setOrientation(LinearLayout.VERTICAL);
        offer.setPadding(32, 32, 32, 32);
        offer.setVisibility(View.GONE);
        offer.setOnClickListener(v -> pick());
        TextView name = new TextView(this);
        TextView address = new TextView(this);
        offer.addView(name);
        offer.addView(address);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                name.setText(s.toString().split(",")[0].trim());
                address.setText(s.toString().trim());
                offer.setVisibility(s.toString().trim().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        search.setOnEditorActionListener((v, actionId, event) -> {
            pick();
            return true;
        });
        root.addView(search);
        root.addView(offer);
        setContentView(root);
    }

    private void pick() {
        String text = search.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        if (fields == null) {
            fields = new ArrayList<>();
        }
        String name = text.split(",")[0].trim();
        Place place = new Place(null, fields.contains(Place.Field.NAME.name()) ? name : null,
                fields.contains(Place.Field.ADDRESS.name()) ? text : null, null, Collections.emptyList());
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }
}
