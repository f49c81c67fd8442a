package com.fentera.apollo;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * The app's entry to Glide, in the shape Glide's annotation processor gives it (the processor is
 * not run in this build): Glide.with, whose request managers are GlideRequests
 * (GeneratedAppGlideModuleImpl makes them so).
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
}
