/*
 * ButterKnife binding for MiLocalizacion: it finds the back view under the given root and routes
 * its clicks to target.back. unbind detaches that listener and drops both references.
 */
package com.garravel.phone.ubication.land.instant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MiLocalizacion_ViewBinding implements Unbinder {
    private MiLocalizacion target;

    private View backView;

    @UiThread
    public MiLocalizacion_ViewBinding(MiLocalizacion target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MiLocalizacion_ViewBinding(final MiLocalizacion target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout has no view with this id, and the message names
        // "method 'back'".
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // The debouncing listener ignores rapid repeat taps, so target.back is not run twice for
        // one quick double tap.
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
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
