/*
 * Shows one menu entry in a RecyclerView row and reports taps on it. The constructor binds the
 * row's views and records the name colours and line background the layout starts with. bindData
 * then shows or hides the beta, version and new labels. It tints the name and line aqua for blue
 * entries or restores the recorded defaults, and sets the name and icon. The last bound model is
 * kept so that a tap on the container can pass it to the listener.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.R2;
import com.synodex.jojoutilitieslib.model.JJUMenuModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUMenuOnClickListener;

public class JJUMenuViewHolder extends RecyclerView.ViewHolder{

    /**
     * Set by bindData and null until the first bind, so a tap before then is ignored.
     */
    private JJUMenuModel model;
    private final JJUMenuOnClickListener listener;

    @BindView(R2.id.menu_name_text_view) protected TextView nameTextView;
    @BindView(R2.id.menu_beta_text_view) protected TextView betaTextView;
    @BindView(R2.id.menu_version_text_view) protected TextView versionTextView;
    @BindView(R2.id.menu_image_view) protected ImageView iconImageView;
    @BindView(R2.id.line_view) protected View lineView;
    @BindView(R2.id.new_label) protected TextView newLabel;

    /**
     * Captured once in the constructor, before any bindData call can change them. A recycled row
     * that was tinted aqua for a blue entry can then return to the layout's own colours.
     */
    private final ColorStateList defaultNameColors;
    private final Drawable.ConstantState defaultLineBackground;

    public JJUMenuViewHolder(View itemView, JJUMenuOnClickListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
        defaultNameColors = nameTextView.getTextColors();
        Drawable lineBackground = lineView.getBackground();
        // The layout may give the line no background; a null state here later clears the
        // background instead of rebuilding one.
        defaultLineBackground = lineBackground != null ? lineBackground.getConstantState() : null;
    }

    @SuppressLint("SetTextI18n")
    public void bindData(JJUMenuModel model){
        this.model = model;
        if(model.isBeta()){
            betaTextView.setVisibility(View.VISIBLE);
        }
        else {
            betaTextView.setVisibility(View.GONE);
        }

        // The blue case applies the aqua colour; otherwise the layout's name and line colours are
        // restored.
        if (model.isBlue()){
            nameTextView.setTextColor(nameTextView.getResources().getColor(R.color.light_aqua));
            lineView.setBackgroundColor(lineView.getResources().getColor(R.color.light_aqua));
        } else {
            nameTextView.setTextColor(defaultNameColors);
            // newDrawable builds a fresh Drawable from the saved state, so each bind gets its own
            // instance rather than one shared object.
            lineView.setBackground(defaultLineBackground != null ? defaultLineBackground.newDrawable(lineView.getResources()) : null);
        }

        if (model.isVersion()) {
            versionTextView.setVisibility(View.VISIBLE);

            // On a failed lookup only the stack trace is printed, and the version text keeps
            // whatever it held before.
            try {
                PackageInfo pInfo = versionTextView.getContext().getPackageManager().getPackageInfo(versionTextView.getContext().getPackageName(), 0);
                // Example: if the version string resource reads "Version" and versionName is
                // 1.2.0, the label shows "Version 1.2.0".
                versionTextView.setText(versionTextView.getContext().getString(R.string.version) + " " +pInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            versionTextView.setVisibility(View.GONE);
        }

        if (model.isNew()){
            newLabel.setVisibility(View.VISIBLE);
        } else {
            newLabel.setVisibility(View.GONE);
        }

        nameTextView.setText(model.getMenuName());
        iconImageView.setImageResource(model.getMenuImageId());
    }

    @OnClick(R2.id.container_linear_layout)
    public void onClickMenu(View view){
        // Both checks matter: the listener may be passed in as null, and the container can be
        // tapped before bindData has stored a model.
        if(listener != null && model != null) {
            listener.onClickMenu(model);
        }
    }
}
