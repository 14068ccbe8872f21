/*
 * Binds a layout whose root is its only bound view. bind casts the given view once and stores it
 * in both fields, so getRoot and viewStubContainer return the same FrameLayout.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.item_timeline_event_view_stubs_container, whose root is
 * viewStubContainer.
 */
public final class ItemTimelineEventViewStubsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewStubContainer;

  private ItemTimelineEventViewStubsContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewStubContainer) {
    this.rootView = rootView;
    this.viewStubContainer = viewStubContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineEventViewStubsContainerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null passed from Java is rejected here with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout viewStubContainer = (FrameLayout) rootView;
    return new ItemTimelineEventViewStubsContainerBinding((FrameLayout) rootView, viewStubContainer);
  }
}
