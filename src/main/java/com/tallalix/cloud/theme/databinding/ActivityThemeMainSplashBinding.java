/*
 * Binds a layout's views to typed fields. inflate creates the view tree and passes it to bind,
 * which looks up each required child by id and builds the binding. If a child cannot be found,
 * bind throws and names the first missing one.
 */
package com.tallalix.cloud.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityThemeMainSplashBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout layoutFirst;
   @NonNull
   public final RelativeLayout layoutSecond;
   @NonNull
   public final RelativeLayout layoutThird;
   @NonNull
   public final RelativeLayout root;
   @NonNull
   public final ImageView splashImage;

   public ActivityThemeMainSplashBinding(@NonNull RelativeLayout root, @NonNull ImageView splashImage, @NonNull RelativeLayout layoutFirst, @NonNull RelativeLayout layoutSecond, @NonNull RelativeLayout layoutThird) {
      this.root = root;
      this.splashImage = splashImage;
      this.layoutFirst = layoutFirst;
      this.layoutSecond = layoutSecond;
      this.layoutThird = layoutThird;
   }

   @NonNull
   public static ActivityThemeMainSplashBinding bind(@NonNull View rootView) {
      // id always holds the view currently being looked up, so the exception below names the one
      // that was missing.
      int id = 2131362617;
      ImageView splashImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362617);
      if (splashImage != null) {
         id = 2131364094;
         RelativeLayout layoutFirst = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131364094);
         if (layoutFirst != null) {
            // The root itself is passed as layoutSecond, so that field and root refer to the same
            // RelativeLayout. bind fails with ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout)rootView;
            id = 2131364096;
            RelativeLayout layoutThird = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131364096);
            if (layoutThird != null) {
               return new ActivityThemeMainSplashBinding((RelativeLayout)rootView, splashImage, layoutFirst, rootLayout, layoutThird);
            }
         }
      }

      // Reached only when one of the three lookups returned null.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityThemeMainSplashBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityThemeMainSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching and added afterwards. When attachToParent is true, parent must
      // be non-null, or addView throws NullPointerException.
      View root = inflater.inflate(2131558462, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.root;
   }
}
