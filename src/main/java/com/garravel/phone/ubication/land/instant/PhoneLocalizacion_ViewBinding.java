/*
 * Connects PhoneLocalizacion to its layout: it fills the phone field from the view with id
 * etphonen and sends clicks on the buscar and back views to the activity's methods of the same
 * names. The constructor must run after the layout is set, and unbind undoes each binding once.
 */
package com.garravel.phone.ubication.land.instant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhoneLocalizacion_ViewBinding implements Unbinder {
  private PhoneLocalizacion target;

  private View view7e030008;

  private View view7e030007;

  @UiThread
  public PhoneLocalizacion_ViewBinding(PhoneLocalizacion target) {
    // Uses the window's decor view as the root, so each id is searched across the whole inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLocalizacion_ViewBinding(final PhoneLocalizacion target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, fails at bind time, and the quoted text names the
    // field in the error.
    target.phone = Utils.findRequiredViewAsType(source, R.id.etphonen, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buscar, "method 'buscar'");
    view7e030008 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // starts a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buscar(clicked);
      }
    });
    // The activity's own listener, set after bind, replaces this one on the same view.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7e030007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLocalizacion target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;

    // Detaching the listeners and dropping the views releases the references to the activity that
    // the anonymous listeners hold.
    view7e030008.setOnClickListener(null);
    view7e030008 = null;
    view7e030007.setOnClickListener(null);
    view7e030007 = null;
  }
}
