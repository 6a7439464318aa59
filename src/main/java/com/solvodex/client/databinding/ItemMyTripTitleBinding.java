/*
 * Binds the item_my_trip_title layout, whose root is a single AppCompatTextView, to a typed
 * holder. Both inflate overloads end in bind, which casts the root and stores it as both getRoot
 * and textView.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solvodex.client.R;

public final class ItemMyTripTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemMyTripTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards still lets the parent supply layout
    // params.
    View root = inflater.inflate(R.layout.item_my_trip_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripTitleBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is reported here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the title text view.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ItemMyTripTitleBinding(textView, textView);
  }
}
