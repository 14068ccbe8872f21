/*
 * Gives typed, non-null references to the child views of the message bubble layout, so callers can
 * use fields instead of repeated lookups. inflate adds the layout to a given parent and then hands
 * that parent to bind. bind looks up each required view by ID in a fixed order, and the first one
 * missing stops the process with a NullPointerException naming its resource. The nested view-stub
 * container is wrapped in its own binding rather than exposed as a plain view. The stored root is
 * whatever view bind searched, which after inflate is the caller's parent, not a new child.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import im.vector.app.R;
import im.vector.app.core.platform.CheckableView;
import im.vector.app.core.ui.views.SendStateImageView;
import im.vector.app.core.ui.views.ShieldImageView;
import im.vector.app.features.home.room.detail.timeline.view.MessageBubbleContentLayout;

/**
 * Instances exist only if every required view was found, because bind, the sole caller of the
 * private constructor, throws before constructing when any lookup fails.
 */
public final class ViewMessageBubbleBinding implements ViewBinding {
  /**
   * The view that bind searched. getRoot returns it, and after inflate it is the parent group the
   * layout was attached to.
   */
  @NonNull
  private final View rootView;

  /**
   * Like every view field below, this is final and non-null for the object's lifetime, because
   * construction happens only after all lookups have succeeded.
   */
  @NonNull
  public final View additionalTopSpace;

  @NonNull
  public final MessageBubbleContentLayout bubbleView;

  @NonNull
  public final FrameLayout bubbleWrapper;

  @NonNull
  public final Space decorationSpace;

  @NonNull
  public final ProgressBar eventSendingIndicator;

  @NonNull
  public final LinearLayout informationBottom;

  @NonNull
  public final ImageView messageAvatarImageView;

  @NonNull
  public final ShieldImageView messageE2EDecoration;

  @NonNull
  public final View messageEndGuideline;

  @NonNull
  public final TextView messageMemberNameView;

  @NonNull
  public final ImageView messageMenuButton;

  @NonNull
  public final View messageOverlayView;

  @NonNull
  public final CheckableView messageSelectedBackground;

  @NonNull
  public final SendStateImageView messageSendStateImageView;

  @NonNull
  public final View messageStartGuideline;

  @NonNull
  public final ConstraintLayout messageThreadSummaryConstraintLayout;

  @NonNull
  public final FrameLayout messageThreadSummaryContainer;

  @NonNull
  public final TextView messageTimeView;

  @NonNull
  public final FlexboxLayout reactionsContainer;

  /**
   * Holds a nested binding built from the view with ID viewStubContainer, not the raw view, so the
   * stubs inside it are reached through that binding's own fields.
   */
  @NonNull
  public final ItemTimelineEventViewStubsContainerBinding viewStubContainer;

  /**
   * Private so that no instance can be built without the checks in bind. Arguments arrive in the
   * same order as the fields are declared.
   */
  private ViewMessageBubbleBinding(@NonNull View rootView, @NonNull View additionalTopSpace,
      @NonNull MessageBubbleContentLayout bubbleView, @NonNull FrameLayout bubbleWrapper,
      @NonNull Space decorationSpace, @NonNull ProgressBar eventSendingIndicator,
      @NonNull LinearLayout informationBottom, @NonNull ImageView messageAvatarImageView,
      @NonNull ShieldImageView messageE2EDecoration, @NonNull View messageEndGuideline,
      @NonNull TextView messageMemberNameView, @NonNull ImageView messageMenuButton,
      @NonNull View messageOverlayView, @NonNull CheckableView messageSelectedBackground,
      @NonNull SendStateImageView messageSendStateImageView, @NonNull View messageStartGuideline,
      @NonNull ConstraintLayout messageThreadSummaryConstraintLayout,
      @NonNull FrameLayout messageThreadSummaryContainer, @NonNull TextView messageTimeView,
      @NonNull FlexboxLayout reactionsContainer,
      @NonNull ItemTimelineEventViewStubsContainerBinding viewStubContainer) {
    this.rootView = rootView;
    this.additionalTopSpace = additionalTopSpace;
    this.bubbleView = bubbleView;
    this.bubbleWrapper = bubbleWrapper;
    this.decorationSpace = decorationSpace;
    this.eventSendingIndicator = eventSendingIndicator;
    this.informationBottom = informationBottom;
    this.messageAvatarImageView = messageAvatarImageView;
    this.messageE2EDecoration = messageE2EDecoration;
    this.messageEndGuideline = messageEndGuideline;
    this.messageMemberNameView = messageMemberNameView;
    this.messageMenuButton = messageMenuButton;
    this.messageOverlayView = messageOverlayView;
    this.messageSelectedBackground = messageSelectedBackground;
    this.messageSendStateImageView = messageSendStateImageView;
    this.messageStartGuideline = messageStartGuideline;
    this.messageThreadSummaryConstraintLayout = messageThreadSummaryConstraintLayout;
    this.messageThreadSummaryContainer = messageThreadSummaryContainer;
    this.messageTimeView = messageTimeView;
    this.reactionsContainer = reactionsContainer;
    this.viewStubContainer = viewStubContainer;
  }

  /**
   * Returns the searched view, which is not necessarily a freshly inflated child. After inflate it
   * is the parent that was passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the layout is always attached to it. The explicit check fails
   * with NullPointerException("parent") before any inflation happens.
   */
  @NonNull
  public static ViewMessageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and does not return them
    // here. That is why parent, rather than a new view, becomes the root that bind searches.
    inflater.inflate(R.layout.view_message_bubble, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMessageBubbleBinding bind(@NonNull View rootView) {
    // Set to the ID about to be looked up before each lookup, so after a break it still identifies
    // the view that was not found.
    int id;
    // Each break missingId jumps past the return to the error path after this block. The block
    // ends normally only through its return, so reaching the code after it always means a lookup
    // failed.
    missingId: {
      id = R.id.additionalTopSpace;
      // findChildViewById searches the descendants of rootView. The result is assigned to the
      // declared type, so a view with a matching ID but a different class fails at this assignment
      // rather than being reported as missing.
      View additionalTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (additionalTopSpace == null) {
        break missingId;
      }

      // Lookups run in this fixed order. When several views are absent, only the first one in this
      // order appears in the error message.
      id = R.id.bubbleView;
      MessageBubbleContentLayout bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.bubbleWrapper;
      FrameLayout bubbleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bubbleWrapper == null) {
        break missingId;
      }

      id = R.id.decorationSpace;
      Space decorationSpace = ViewBindings.findChildViewById(rootView, id);
      if (decorationSpace == null) {
        break missingId;
      }

      id = R.id.eventSendingIndicator;
      ProgressBar eventSendingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventSendingIndicator == null) {
        break missingId;
      }

      id = R.id.informationBottom;
      LinearLayout informationBottom = ViewBindings.findChildViewById(rootView, id);
      if (informationBottom == null) {
        break missingId;
      }

      id = R.id.messageAvatarImageView;
      ImageView messageAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageAvatarImageView == null) {
        break missingId;
      }

      id = R.id.messageE2EDecoration;
      ShieldImageView messageE2EDecoration = ViewBindings.findChildViewById(rootView, id);
      if (messageE2EDecoration == null) {
        break missingId;
      }

      id = R.id.messageEndGuideline;
      View messageEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (messageEndGuideline == null) {
        break missingId;
      }

      id = R.id.messageMemberNameView;
      TextView messageMemberNameView = ViewBindings.findChildViewById(rootView, id);
      if (messageMemberNameView == null) {
        break missingId;
      }

      id = R.id.messageMenuButton;
      ImageView messageMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (messageMenuButton == null) {
        break missingId;
      }

      id = R.id.messageOverlayView;
      View messageOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (messageOverlayView == null) {
        break missingId;
      }

      id = R.id.messageSelectedBackground;
      CheckableView messageSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageSelectedBackground == null) {
        break missingId;
      }

      id = R.id.messageSendStateImageView;
      SendStateImageView messageSendStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageSendStateImageView == null) {
        break missingId;
      }

      id = R.id.messageStartGuideline;
      View messageStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (messageStartGuideline == null) {
        break missingId;
      }

      id = R.id.messageThreadSummaryConstraintLayout;
      ConstraintLayout messageThreadSummaryConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadSummaryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.messageThreadSummaryContainer;
      FrameLayout messageThreadSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadSummaryContainer == null) {
        break missingId;
      }

      id = R.id.messageTimeView;
      TextView messageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeView == null) {
        break missingId;
      }

      id = R.id.reactionsContainer;
      FlexboxLayout reactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactionsContainer == null) {
        break missingId;
      }

      id = R.id.viewStubContainer;
      // Looked up as a plain View because only its ID matters here. Its own contents are checked
      // by the nested bind call that follows.
      View viewStubContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContainer == null) {
        break missingId;
      }
      // Binding the container can throw on its own if the container lacks the views that binding
      // requires, even though every lookup in this method succeeded.
      ItemTimelineEventViewStubsContainerBinding binding_viewStubContainer = ItemTimelineEventViewStubsContainerBinding.bind(viewStubContainer);

      // Reached only when all twenty lookups returned views, which upholds the non-null guarantee
      // of every field.
      return new ViewMessageBubbleBinding(rootView, additionalTopSpace, bubbleView, bubbleWrapper,
          decorationSpace, eventSendingIndicator, informationBottom, messageAvatarImageView,
          messageE2EDecoration, messageEndGuideline, messageMemberNameView, messageMenuButton,
          messageOverlayView, messageSelectedBackground, messageSendStateImageView,
          messageStartGuideline, messageThreadSummaryConstraintLayout,
          messageThreadSummaryContainer, messageTimeView, reactionsContainer, binding_viewStubContainer);
    }
    // Converts the failed numeric ID into its resource name so the exception names the missing
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null result, so callers never
    // receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
