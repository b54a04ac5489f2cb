/*
 * Shows a search box with a title, hint and icon, and passes non-empty text to a listener on OK.
 * The title, hint and icon setters only store values in fields. These are applied to the views in
 * onCreate, so they must be set before the dialog is first shown.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUSearchCompanyListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUSearch extends AlertDialog implements View.OnClickListener {

    private JJUEditText searchEditText;
    private JJUButton cancelButton, okButton;
    private JJUSearchCompanyListener listener;
    private JJUTextView titleSearch;

    private String hint;
    private String title;
    private Drawable iconSearch;// change icon if another needed
    private ImageView iconSearchImageView;

    public JJUSearch(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search);

        // Clearing these flags lets the search field take focus and show the soft keyboard, which
        // is forced visible on open over a transparent window background.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));

        loadView();
        initiateDefaultValue();
    }

    @Override
    public void onClick(View v) {

        // Empty text shows an error and returns early, keeping the dialog open; any other click,
        // including cancel, falls through to dismiss.
        if (v.getId() == R.id.search_company_ok_button) {
            if (searchEditText.getText().toString().equals("")) {
                searchEditText.setError(getContext().getString(R.string.search_eror));
                return;
            }
            // setListener must have been called before OK is pressed, since the listener is used
            // here without a null check.
            listener.onSearchCompany(searchEditText.getText().toString());
        }

        dismiss();
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
        if (searchEditText != null) searchEditText.setText(message);
    }

    public void setListener(JJUSearchCompanyListener listener) {
        this.listener = listener;
    }

    private void loadView() {
        searchEditText = findViewById(R.id.search_company_edit_text);
        cancelButton = findViewById(R.id.search_company_cancel_button);
        okButton = findViewById(R.id.search_company_ok_button);
        titleSearch = findViewById(R.id.search_title_text_view);
        iconSearchImageView = findViewById(R.id.dialog_search_icon);
        // Applied once here; setters called after the dialog is built update only the fields, not
        // the views.
        searchEditText.setHint(hint);
        titleSearch.setText(title);
        iconSearchImageView.setImageDrawable(iconSearch);
    }

    public void setTittleSearch(String title) {
        this.title = title;
    }

    public void setHintSearch(String hint) {
        this.hint = hint;
    }

    public void setImage(Drawable iconSearch) {
        this.iconSearch = iconSearch;
    }

    private void initiateDefaultValue() {

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

}
