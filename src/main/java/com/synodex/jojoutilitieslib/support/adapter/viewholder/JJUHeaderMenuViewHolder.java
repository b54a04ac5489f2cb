/*
 * Fills the header row of a menu with the current user's photo, first name, company and position
 * from JJUGlobalValue, plus a notification badge whose count comes from the
 * JJUMenuOnClickListener. Taps on the notification icon and the profile image become onClickMenu
 * calls, using menu models that the listener supplies. bindData reads the global state each time
 * it runs, so it must be called again to show a changed user or count.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUUserModel;
import com.synodex.jojoutilitieslib.model.JJUUserProfileModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUMenuOnClickListener;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.nostra13.universalimageloader.core.ImageLoader;

public class JJUHeaderMenuViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.profile_image_view)
    public CircularImageView profileImageView;
    @BindView(R.id.count_notification_text_view)
    public TextView notifCountTextView;
    @BindView(R.id.position_name_text_view)
    public TextView positionNameTextView;
    @BindView(R.id.user_name_text_view)
    public TextView nameTextView;
    @BindView(R.id.company_name_text_view)
    public TextView companyTextView;

    JJUMenuOnClickListener listener;

    public JJUHeaderMenuViewHolder(View v, JJUMenuOnClickListener listener){
        super(v);
        this.listener = listener;
        ButterKnife.bind(this,v);
    }

    @OnClick(R.id.notification_image_view)
    public void onClickNotification(View view) {
        // No click is reported when the listener returns no notification model; the model is
        // fetched twice, once to test it and once to pass it.
        if(listener != null && listener.getNotificationMenuModel() != null) {
            listener.onClickMenu(listener.getNotificationMenuModel());
        }
    }

    @OnClick(R.id.profile_image_view)
    public void onClickProfile(View view) {
        if(listener != null && listener.getProfileMenuModel() != null)
            listener.onClickMenu(listener.getProfileMenuModel());
    }

    public void bindData() {
        JJUUserModel userModel = JJUGlobalValue.getCurrentUser();
        if(userModel != null){
            JJUUserProfileModel userProfile = userModel.getUserProfile();
            // An empty photo URL shows the default profile drawable instead of starting a
            // download.
            if (userProfile.getUserPhotoUrl().equalsIgnoreCase("")) {
                profileImageView.setImageResource(R.drawable.ic_profile_default);
            } else {
                ImageLoader.getInstance().displayImage(userProfile.getUserPhotoUrl(), profileImageView);
            }

            nameTextView.setText(userProfile.getUserFirstName());

            // Company and position are set only when a company name exists; otherwise both views
            // keep whatever text they already had.
            if(!userModel.getCompany().getCompanyName().equals("")){
                companyTextView.setText(userModel.getCompany().getCompanyName());
                positionNameTextView.setText(userModel.getUserProfile().getPositionName());
            }
        }

        if(listener != null){
            int countNotification = listener.getNotificationCount();
            // A count below 1 hides the badge but keeps its space; counts from 1 to 98 show the
            // number, so 7 shows 7; a count of 99 or more shows the max_notif_count string.
            if (countNotification > 0) {
                notifCountTextView.setVisibility(View.VISIBLE);
                if(countNotification < 99){
                    notifCountTextView.setText(String.valueOf(listener.getNotificationCount()));
                }else{
                    notifCountTextView.setText(notifCountTextView.getResources().getString(R.string.max_notif_count));
                }
            } else {
                notifCountTextView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
