/*
 * Reacts to an animator's start, end and cancel events in one listener, with the byte type
 * choosing both how target is cast and what happens. Types 0, 3 and 4 clear references held by the
 * target when the animation ends, and type 0 does the same on cancel. Type 1 re-tints a drawable
 * from its entries at start and end. Type 2 restarts the controller on end, and type 5 finishes
 * the view and detaches this listener. Type 6 disables a group view and its child while running,
 * and re-enables both on end or cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.ArrayList;

public final class AnimatorCallback extends AnimatorListenerAdapter {
  public final Object target;
  /**
   * Each branch casts target without a check, so a type that does not match the target's class
   * throws ClassCastException.
   */
  public final byte type;

  public AnimatorCallback(Object target, byte type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    int i = 0;
    switch (this.type) {
      case 0:
        ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
        actionBarOverlayLayout.M = null;
        actionBarOverlayLayout.z = false;
        return;
      case 1:
        TintableDrawable drawable = (TintableDrawable) this.target;
        // The loop walks a snapshot, so it is not affected if tintEntries changes while
        // setTintList runs.
        ArrayList entries = new ArrayList(drawable.tintEntries);
        int size = entries.size();
        while (i < size) {
          ColorStateList colorStateList = ((TintEntry) entries.get(i)).source.tintList;
          if (colorStateList != null) {
            // Each non-null list replaces the previous one, so the last entry with a list decides
            // the final tint.
            drawable.setTintList(colorStateList);
          }
          i++;
        }
        return;
      case 2:
        AnimationController controller = (AnimationController) this.target;
        // Preparing before each start makes every end begin a new run, so the animation repeats
        // until the animator's listeners change.
        controller.prepare();
        controller.animator.start();
        return;
      case 3:
        ((HideBottomViewOnScrollBehavior) this.target).k = null;
        return;
      case 4:
        ((HideViewOnScrollBehavior) this.target).k = null;
        return;
      case 5:
        ((AnimatedView) this.target).finishAnimation();
        // Detaching stops a later end of the same animator from calling finishAnimation again.
        animator.removeListener(this);
        return;
      default:
        // Every type not matched above ends up here, including 6, so an unexpected type is cast to
        // ActionGroupView.
        ActionGroupView groupView = (ActionGroupView) this.target;
        groupView.setEnabled(true);
        groupView.childView.setEnabled(true);
        return;
    }
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    switch (this.type) {
      case 0:
        ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
        actionBarOverlayLayout.M = null;
        actionBarOverlayLayout.z = false;
        return;
      case 6:
        ActionGroupView groupView = (ActionGroupView) this.target;
        groupView.setEnabled(true);
        groupView.childView.setEnabled(true);
        return;
      default:
        // Types without a cancel action fall through to the adapter's empty implementation.
        super.onAnimationCancel(animator);
        return;
    }
  }

  @Override
  public void onAnimationStart(Animator animator) {
    int i = 0;
    switch (this.type) {
      case 1:
        TintableDrawable drawable = (TintableDrawable) this.target;
        ArrayList entries = new ArrayList(drawable.tintEntries);
        int size = entries.size();
        while (i < size) {
          TintSource source = ((TintEntry) entries.get(i)).source;
          ColorStateList colorStateList = source.tintList;
          if (colorStateList != null) {
            // At start a single colour is applied: the list's colour for the source's drawable
            // state, or its default colour when that state has none.
            drawable.setTint(colorStateList.getColorForState(source.drawableState, colorStateList.getDefaultColor()));
          }
          i++;
        }
        return;
      case 6:
        ActionGroupView groupView = (ActionGroupView) this.target;
        groupView.setEnabled(false);
        groupView.childView.setEnabled(false);
        return;
      default:
        super.onAnimationStart(animator);
        return;
    }
  }
}
