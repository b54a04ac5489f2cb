/*
 * Finds each view of the advanced profile layout inside the given source view and stores it in the
 * fragment's fields. It also wires five of those views (issuing date, passport expiry, passport
 * issuing, nationality, bank name) to fragment handlers through debouncing click listeners. The
 * constructor does every lookup at once and stops with an exception on the first view that is
 * missing or of the wrong type. The clickable views are kept in private fields so that unbind can
 * detach their listeners later. unbind may succeed only once, because it clears the target that a
 * second call checks for.
 */
package com.synodex.jojoutilitieslib.screen.fragment.profile;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUProfileAdvanceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null. Its null state is what makes a
   * repeated unbind throw.
   */
  private JJUProfileAdvanceFragment target;

  /**
   * Kept only so that unbind can remove the listener later. The fragment field holding the same
   * view is nulled independently.
   */
  private View issuingDateClickView;

  private View passportExpiryClickView;

  private View passportIssuingClickView;

  private View nationalityClickView;

  private View bankNameClickView;

  @UiThread
  public JJUProfileAdvanceFragment_ViewBinding(final JJUProfileAdvanceFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description ends up in the exception message if the id is absent from source or
    // the view is not a JJUEditText. That makes a layout mismatch fail here, at construction time.
    target.identityNumberEditText = Utils.findRequiredViewAsType(source, R.id.identityNumberEditText, "field 'identityNumberEditText'", JJUEditText.class);
    target.bankAccountNameEdit = Utils.findRequiredViewAsType(source, R.id.bankAccountNameEdit, "field 'bankAccountNameEdit'", JJUEditText.class);
    target.bankAccountNumberEdit = Utils.findRequiredViewAsType(source, R.id.bankAccountNumberEdit, "field 'bankAccountNumberEdit'", JJUEditText.class);
    target.bankAccountBranchEdit = Utils.findRequiredViewAsType(source, R.id.bankAccountBranchEdit, "field 'bankAccountBranchEdit'", JJUEditText.class);
    target.employeeTypeEdit = Utils.findRequiredViewAsType(source, R.id.employeeTypeEdit, "field 'employeeTypeEdit'", JJUEditText.class);
    target.employeeStatusEdit = Utils.findRequiredViewAsType(source, R.id.employeeStatusEdit, "field 'employeeStatusEdit'", JJUEditText.class);
    target.passportNumberEdit = Utils.findRequiredViewAsType(source, R.id.passportNumberEdit, "field 'passportNumberEdit'", JJUEditText.class);
    // One lookup serves both the field and the click handler. So it uses the untyped find, then
    // casts separately, and the same View object gets the listener.
    view = Utils.findRequiredView(source, R.id.issuingDateEdit, "field 'issuingDateEdit' and method 'issuingDateClicked'");
    target.issuingDateEdit = Utils.castView(view, R.id.issuingDateEdit, "field 'issuingDateEdit'", JJUEditText.class);
    issuingDateClickView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so the handler
    // runs once per burst of taps. The anonymous listener captures target, which is why unbind
    // must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.issuingDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.passportExpirityEdit, "field 'passportExpiryEdit' and method 'expiradeDateClicked'");
    target.passportExpiryEdit = Utils.castView(view, R.id.passportExpirityEdit, "field 'passportExpiryEdit'", JJUEditText.class);
    passportExpiryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expiradeDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.passportIssuingEdit, "field 'passportIssuingEdit' and method 'passportIssuingClicked'");
    // Unlike the other date and nationality fields, this one is cast to JJUTextView. The layout
    // view must be that type or the cast fails at construction.
    target.passportIssuingEdit = Utils.castView(view, R.id.passportIssuingEdit, "field 'passportIssuingEdit'", JJUTextView.class);
    passportIssuingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passportIssuingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.nationalityEdit, "field 'nationalityEdit' and method 'nationalityClicked'");
    target.nationalityEdit = Utils.castView(view, R.id.nationalityEdit, "field 'nationalityEdit'", JJUEditText.class);
    nationalityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nationalityClicked();
      }
    });
    // These are ConstraintLayout Group views. They are bound only as fields with no listeners, so
    // the fragment can toggle the visibility of whole sets of views through them.
    target.biztravGroup = Utils.findRequiredViewAsType(source, R.id.biztravGroup, "field 'biztravGroup'", Group.class);
    target.expenseGroup = Utils.findRequiredViewAsType(source, R.id.expenseGroup, "field 'expenseGroup'", Group.class);
    target.timesGroup = Utils.findRequiredViewAsType(source, R.id.timesGroup, "field 'timesGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.nameBankEditText, "field 'bankNameEditText' and method 'openBank'");
    target.bankNameEditText = Utils.castView(view, R.id.nameBankEditText, "field 'bankNameEditText'", JJUEditText.class);
    bankNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBank();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of unbind can still null
    // the fragment's views after this.target is gone.
    JJUProfileAdvanceFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other work, so even a later failure leaves the binding marked as unbound.
    this.target = null;

    // Nulling every bound field stops the fragment from holding on to views from a layout that is
    // being torn down. Any access to these fields after this point gets null.
    target.identityNumberEditText = null;
    target.bankAccountNameEdit = null;
    target.bankAccountNumberEdit = null;
    target.bankAccountBranchEdit = null;
    target.employeeTypeEdit = null;
    target.employeeStatusEdit = null;
    target.passportNumberEdit = null;
    target.issuingDateEdit = null;
    target.passportExpiryEdit = null;
    target.passportIssuingEdit = null;
    target.nationalityEdit = null;
    target.biztravGroup = null;
    target.expenseGroup = null;
    target.timesGroup = null;
    target.bankNameEditText = null;

    // Removing each listener drops the reference from the view back to the fragment. This relies
    // on the constructor having set all five click views, which it always does or else throws.
    issuingDateClickView.setOnClickListener(null);
    issuingDateClickView = null;
    passportExpiryClickView.setOnClickListener(null);
    passportExpiryClickView = null;
    passportIssuingClickView.setOnClickListener(null);
    passportIssuingClickView = null;
    nationalityClickView.setOnClickListener(null);
    nationalityClickView = null;
    bankNameClickView.setOnClickListener(null);
    bankNameClickView = null;
  }
}
