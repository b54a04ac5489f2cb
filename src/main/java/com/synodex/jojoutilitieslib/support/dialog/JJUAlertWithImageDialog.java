/*
 * A single-button alert that shows an icon, a title and an HTML-formatted message from its own
 * layout, and closes when the OK button is tapped. Each setter stores its value and, if the views
 * have already been looked up, also writes it to the view, so the setters work both before and
 * after show. Values stored beforehand are applied once by initiateDefaultValue at the end of
 * onCreate.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUAlertWithImageDialog extends AlertDialog implements View.OnClickListener {
    private ImageView iconImage;
    private JJUTextView title, description;
    private JJUButton okButton;

    /**
     * 0 means no icon; any other value is passed to setImageResource as a drawable resource id.
     */
    private int imageRsource;
    // Empty means "not set"; the dialog can be shown without title, message or color
    private String descrpitionTeks = "", titleTeks = "", colorTittle = "";

    public JJUAlertWithImageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_alert_with_image);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The keyboard is kept hidden here, whereas the action and change-password dialogs ask for
        // it to be visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));

        loadView();

        initiateDefaultValue();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.alert_with_image_ok_button) {
            dismiss();
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);

        descrpitionTeks = (String) message;

        if (description != null) {
            description.setText(descrpitionTeks);
        }
    }

    public void setColorTittle(CharSequence color) {
        colorTittle = (String) color;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        titleTeks = (String) title;

        if (this.title != null) {
            this.title.setText(titleTeks);
        }
    }

    @Override
    public void setIcon(int iconId) {
        super.setIcon(iconId);

        imageRsource = iconId;

        if (iconImage != null) {
            iconImage.setImageResource(imageRsource);
        }
    }

    private void loadView() {
        iconImage = findViewById(R.id.alert_with_image_image);
        title = findViewById(R.id.alert_with_image_title);
        description = findViewById(R.id.alert_with_image_description);
        okButton = findViewById(R.id.alert_with_image_ok_button);
    }

    private void initiateDefaultValue() {
        if (!titleTeks.equalsIgnoreCase("")) {
            title.setText(titleTeks);
            // The colour is stored without a leading hash, which is added here, so it must be hex
            // digits that Color.parseColor accepts; it is applied only when a title is set.
            if (!colorTittle.equalsIgnoreCase(""))
                title.setTextColor(Color.parseColor("#" + colorTittle));
        }

        // Only a message set before onCreate is parsed as HTML; setMessage after creation writes
        // the raw string to the view.
        if (!descrpitionTeks.equalsIgnoreCase(""))
            description.setText(Html.fromHtml(descrpitionTeks));

        if (imageRsource != 0)
            iconImage.setImageResource(imageRsource);

        // The dialog itself handles the OK click, and onClick dismisses only for that button's id.
        okButton.setOnClickListener(this);
    }
}
