/*
 * Binds the main profile layout to the fragment. It assigns nine view fields and routes clicks on
 * the picture, marital status, gender and birth date views to fragment handlers through debouncing
 * listeners. The constructor must find every id in source, or it throws at the first one missing
 * or of the wrong type. The four click views are also stored privately so that unbind can detach
 * their listeners after nulling the fragment's fields. A second unbind throws.
 */
package com.synodex.jojoutilitieslib.screen.fragment.profile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;

public final class JJUProfileFragment_ViewBinding implements Unbinder {
  private JJUProfileFragment target;

  /**
   * Stored for unbind alone. The fragment's profilePictureView points to the same view but is
   * cleared separately.
   */
  private View pictureClickView;

  private View maritalClickView;

  private View genderClickView;

  private View birthDateClickView;

  @UiThread
  public JJUProfileFragment_ViewBinding(final JJUProfileFragment target, View source) {
    this.target = target;

    View view;
    // The picture is cast to CircularImageView from the shape image view library. A layout that
    // uses a plain ImageView here would fail the cast at construction.
    view = Utils.findRequiredView(source, R.id.profile_picture_image_view, "field 'profilePictureView' and method 'pictureClicked'");
    target.profilePictureView = Utils.castView(view, R.id.profile_picture_image_view, "field 'profilePictureView'", CircularImageView.class);
    pictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pictureClicked();
      }
    });
    // These four text fields get no listener, so a single typed lookup assigns each one directly.
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.profile_first_name_edit_text, "field 'firstNameEditText'", JJUEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.profile_last_name_edit_text, "field 'lastNameEditText'", JJUEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.profile_email_edit_text, "field 'emailEditText'", JJUEditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.profile_phone_number_edit_text, "field 'phoneNumber'", JJUEditText.class);
    // The field is named as a button but bound as a JJUEditText. Taps go to maritalClicked rather
    // than opening text entry, since the click listener is attached to it.
    view = Utils.findRequiredView(source, R.id.marriage_status_edit_text, "field 'marriageStatusButton' and method 'maritalClicked'");
    target.marriageStatusButton = Utils.castView(view, R.id.marriage_status_edit_text, "field 'marriageStatusButton'", JJUEditText.class);
    maritalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.maritalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_gender, "field 'genderEditText' and method 'genderClicked'");
    target.genderEditText = Utils.castView(view, R.id.select_gender, "field 'genderEditText'", JJUEditText.class);
    genderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_work_select_date_of_birth_edit_text, "field 'dateBirthEditText' and method 'birthDateClicked'");
    target.dateBirthEditText = Utils.castView(view, R.id.profile_work_select_date_of_birth_edit_text, "field 'dateBirthEditText'", JJUEditText.class);
    birthDateClickView = view;
    // Debouncing keeps a quick double tap from calling birthDateClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthDateClicked();
      }
    });
    target.placeBirthEditText = Utils.findRequiredViewAsType(source, R.id.profile_work_place_of_birth_edit_text, "field 'placeBirthEditText'", JJUEditText.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and checks it, so an unbind after an earlier one throws instead of
    // nulling fields twice.
    JJUProfileFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All nine fields are set to null, both those that had click handlers and those that did not,
    // so the fragment keeps no reference to views from the layout being torn down.
    target.profilePictureView = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.emailEditText = null;
    target.phoneNumber = null;
    target.marriageStatusButton = null;
    target.genderEditText = null;
    target.dateBirthEditText = null;
    target.placeBirthEditText = null;

    // Each stored click view has its listener removed and is then dropped. This runs after the
    // fragment fields are cleared, because these private references stay valid independently.
    pictureClickView.setOnClickListener(null);
    pictureClickView = null;
    maritalClickView.setOnClickListener(null);
    maritalClickView = null;
    genderClickView.setOnClickListener(null);
    genderClickView = null;
    birthDateClickView.setOnClickListener(null);
    birthDateClickView = null;
  }
}
