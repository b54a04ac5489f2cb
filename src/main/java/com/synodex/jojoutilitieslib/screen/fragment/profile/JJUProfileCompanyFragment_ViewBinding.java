/*
 * Binds the company profile layout to the fragment: four text fields found by id, and a join date
 * field that also forwards debounced clicks to dateClicked. unbind reverses this by nulling the
 * fields and detaching the listener, and it throws if it is called a second time.
 */
package com.synodex.jojoutilitieslib.screen.fragment.profile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;

public final class JJUProfileCompanyFragment_ViewBinding implements Unbinder {
  private JJUProfileCompanyFragment target;

  /**
   * Held only so that unbind can remove the click listener. It refers to the same view as
   * target.joinDateEditText.
   */
  private View joinDateClickView;

  @UiThread
  public JJUProfileCompanyFragment_ViewBinding(final JJUProfileCompanyFragment target,
      View source) {
    this.target = target;

    View view;
    target.companyNameText = Utils.findRequiredViewAsType(source, R.id.companyNameText, "field 'companyNameText'", JJUEditText.class);
    target.employeeCodeEditText = Utils.findRequiredViewAsType(source, R.id.employeeCodeEditText, "field 'employeeCodeEditText'", JJUEditText.class);
    target.positionEditText = Utils.findRequiredViewAsType(source, R.id.positionEditText, "field 'positionEditText'", JJUEditText.class);
    target.teamEditText = Utils.findRequiredViewAsType(source, R.id.teamEditText, "field 'teamEditText'", JJUEditText.class);
    // A missing id or a view that is not a JJUEditText throws right away with this description. No
    // partial listener is attached in that case.
    view = Utils.findRequiredView(source, R.id.joinDateEditText, "field 'joinDateEditText' and method 'dateClicked'");
    target.joinDateEditText = Utils.castView(view, R.id.joinDateEditText, "field 'joinDateEditText'", JJUEditText.class);
    joinDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    JJUProfileCompanyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.companyNameText = null;
    target.employeeCodeEditText = null;
    target.positionEditText = null;
    target.teamEditText = null;
    target.joinDateEditText = null;

    // Detaching the listener breaks the view's reference to the fragment that the anonymous
    // listener captured.
    joinDateClickView.setOnClickListener(null);
    joinDateClickView = null;
  }
}
